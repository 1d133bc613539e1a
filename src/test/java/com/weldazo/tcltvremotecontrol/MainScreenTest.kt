/*
 * Tests of the main screen. The arrow buttons step the endless carousel and keep
 * IrCodesCloseUp1.currentIndex in step. The toolbar icon and a menu selection open and close the
 * drawer. The drawer's vibrate switch is stored in "MyPrefs" and read back by a new main screen.
 */
package com.weldazo.tcltvremotecontrol

import android.view.View
import android.widget.ImageButton
import android.widget.Switch

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2

import app.remote.ir.IrCodesCloseUp1

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

class MainScreenTest : AppTest() {
    private fun vibrateSwitch(main: MainActivity) =
        main.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.vibrate).actionView as Switch

    @Test
    fun arrowsMoveThePagerAndTheLeftOneStopsAtZero() {
        val main = launch()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)
        // The pager starts at 250, a multiple of the five pictures, so page 250 shows picture 0.
        // The indexes checked below follow the same way: 251 % 5 = 1 and 249 % 5 = 4.
        assertEquals(250, pager.currentItem)
        main.findViewById<View>(R.id.buttonRight).performClick()
        assertEquals(251, pager.currentItem)
        assertEquals(1, IrCodesCloseUp1.currentIndex)
        main.findViewById<View>(R.id.buttonLeft).performClick()
        main.findViewById<View>(R.id.buttonLeft).performClick()
        assertEquals(249, pager.currentItem)
        assertEquals(4, IrCodesCloseUp1.currentIndex)
        pager.setCurrentItem(0, false)
        // At page 0 the left arrow leaves the pager where it is instead of going to a negative
        // page.
        main.findViewById<View>(R.id.buttonLeft).performClick()
        assertEquals(0, pager.currentItem)
    }

    /** Robolectric draws no frames: let the clock pass and run the drawer's slide as a frame would. */
    private fun settle(drawer: DrawerLayout) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        drawer.computeScroll()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun toolbarToggleOpensTheDrawerAndSelectingAnItemClosesIt() {
        val main = launch()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        val toolbar = main.findViewById<MaterialToolbar>(R.id.materialToolBar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Selecting the vibrate row goes through ItemSelectedListener. That listener flips the
        // switch from its default of on to off and closes the drawer.
        main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.vibrate, 0)
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(vibrateSwitch(main).isChecked)
    }

    @Test
    fun vibrateSwitchIsSavedAndShownByTheNextMainScreen() {
        val main = launch()
        assertTrue(vibrateSwitch(main).isChecked)
        vibrateSwitch(main).isChecked = false
        assertFalse(prefs("MyPrefs").getBoolean("vibrate", true))
        // A fresh MainActivity, built directly without the splash, must show the saved off state.
        assertFalse(vibrateSwitch(Robolectric.buildActivity(MainActivity::class.java).setup().get()).isChecked)
    }
}
