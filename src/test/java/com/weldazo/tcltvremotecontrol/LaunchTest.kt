/*
 * Tests of the splash. A full launch counts one entrance in "UserChoise" and loads an
 * interstitial, while a splash closed mid-fade starts no screen.
 */
package com.weldazo.tcltvremotecontrol

import app.remote.ir.IrCodesCloseUp2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

class LaunchTest : AppTest() {
    @Test
    fun splashOpensMainCountsEntranceAndLoadsInterstitial() {
        launch()
        assertEquals(1, prefs("UserChoise").getInt("Numberentrances", 0))
        assertEquals("interstitial-stand-in", IrCodesCloseUp2.interstitial!!.unitId)
        // The count grows by one for each launch, and MainActivity.instance moves to the newest
        // main screen.
        val second = launch()
        assertEquals(2, prefs("UserChoise").getInt("Numberentrances", 0))
        assertEquals(MainActivity.instance, second)
    }

    @Test
    fun splashLeftBeforeItsFadeEndsOpensNothing() {
        // Frames are stepped by hand, so the fade is half done when the splash is left.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // 60 steps of 16 ms make 960 ms, well short of the 2100 ms that launch waits for the
        // splash to open the main screen.
        repeat(60) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        splash.pause().stop().destroy()
        repeat(100) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
