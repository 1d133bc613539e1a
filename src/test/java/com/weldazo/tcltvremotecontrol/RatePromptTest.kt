/*
 * Tests of the rate prompt on the main screen. They check which entrances show the prompt and what
 * its "maybe later" and rate buttons do to the stored count, the rated flag and the screen that is
 * started.
 */
package com.weldazo.tcltvremotecontrol

import android.content.Intent
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

class RatePromptTest : AppTest() {
    /** Opens the app on its [entrance]th entrance, by [rated] or not, and gives the prompt's visibility. */
    private fun promptOn(entrance: Int, rated: Boolean = false): MainActivity {
        // Stores one entrance fewer because launch itself adds one: promptOn(5) stores 4, and the
        // launch makes it 5. The function returns the launched main screen.
        prefs("UserChoise").edit().putInt("Numberentrances", entrance - 1).putBoolean("UserRated", rated).commit()
        return launch()
    }

    private fun MainActivity.prompt() = findViewById<View>(R.id.rate_us_popup_screen).visibility

    @Test
    fun showsOnEveryFifthEntranceOfAnUnratedUserOnly() {
        assertEquals(View.VISIBLE, promptOn(5).prompt())
        assertEquals(View.GONE, promptOn(6).prompt())
        assertEquals(View.GONE, promptOn(10, rated = true).prompt())
    }

    @Test
    fun maybeLaterHidesThePromptAndCountsTheEntrance() {
        val main = promptOn(5)
        main.findViewById<View>(R.id.maybe_later_btn).performClick()
        // Idles for one second so that any work the button leaves on the main looper has run
        // before the visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.GONE, main.prompt())
        assertEquals(6, prefs("UserChoise").getInt("Numberentrances", 0))
    }

    @Test
    fun rateStoresTheChoiceAndOpensTheStorePage() {
        val main = promptOn(5)
        main.findViewById<View>(R.id.rate_pupup_btn).performClick()
        assertTrue(prefs("UserChoise").getBoolean("UserRated", false))
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.weldazo.tcltvremotecontrol", store.dataString)
    }
}
