/*
 * Tests of the close-up screens against the IrEmitter that AppTest registers. Each picture opens
 * its screen, and each button sends a pattern whose frame decode reads back. A device without an
 * emitter gets toasts instead, the back button closes a screen, and key presses vibrate only while
 * the setting is on.
 */
package com.weldazo.tcltvremotecontrol

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.Switch

import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.TimeUnit

class RemoteCloseUpTest : AppTest() {
    /** Reads back the RCA-38 frame of a sent pattern: device, function and their complements. */
    private fun decode(pattern: IntArray): List<Int> {
        // Lead-in pair first, then one on/off pair a bit: a long off is a 1.
        val bits = (0 until 24).map { if (pattern[3 + 2 * it] > 1300) 1 else 0 }
        // Splits the 24 bits into groups of 4, 8, 4 and 8 and folds each group most significant
        // bit first. For example, bits 1,1,1,1 give 15, the device.
        return listOf(0..3, 4..11, 12..15, 16..23).map { r -> r.fold(0) { v, i -> v * 2 + bits[i] } }
    }

    /**
     * Set by openCloseUp so that a test can reach the main screen behind its close-up.
     */
    private lateinit var main: MainActivity

    /** Opens the app, then the close-up of the picture in front. */
    private fun openCloseUp(): Activity {
        main = launch()
        main.findViewById<View>(R.id.image1).performClick()
        return start(main)
    }

    @Test
    fun eachCloseUpOpensFromItsPictureAndSendsItsCodes() {
        main = launch()
        val pressed = listOf(
            Triple(RemoteCloseUp::class.java, R.id.power, 42), Triple(RemoteCloseUp2::class.java, R.id.volumeUp, 47),
            Triple(RemoteCloseUp3::class.java, R.id.ok, 244), Triple(RemoteCloseUp4::class.java, R.id.num7, 55),
            Triple(RemoteCloseUp5::class.java, R.id.playPause, 232)
        )
        for ((index, button) in pressed.withIndex()) {
            // Each click of the right arrow brings the next picture to the front, so the click on
            // image1 in round index opens close-up number index.
            if (index > 0) main.findViewById<View>(R.id.buttonRight).performClick()
            main.findViewById<View>(R.id.image1).performClick()
            assertEquals(index, shadowOf(main).peekNextStartedActivity().getIntExtra("id", -1))
            val screen = start(main)
            assertEquals(button.first, screen.javaClass)
            assertNotNull(screen.findViewById<AdView>(R.id.adView).request)
            screen.findViewById<View>(button.second).performClick()
            assertEquals(38739, emitter.carrierFrequency)
            // A frame holds the device 15, then the function, then the complements of both. For
            // power, 42 gives a last field of 255 - 42 = 213, and the 4-bit complement of 15 is 0.
            assertEquals(listOf(15, button.third, 0, 255 - button.third), decode(emitter.pattern))
        }
    }

    @Test
    fun withoutEmitterTheScreenSaysSoAndPressesToast() {
        // Takes the consumer-IR service away before the app starts, so opening a close-up shows
        // the toast that onRemoteScreenCreated gives.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false)
        val screen = openCloseUp()
        assertEquals("This device has no IR emitter", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.power).performClick()
        assertEquals("Device does not support IR", ShadowToast.getTextOfLatestToast())
        // The press must leave the registered emitter without any pattern.
        assertNull(emitter.pattern)
    }

    @Test
    fun backClosesTheScreen() {
        val screen = openCloseUp()
        screen.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pressesVibrateOnlyWhileTheSettingIsOn() {
        val screen = openCloseUp()
        val vibrator = shadowOf(screen.getSystemService(Vibrator::class.java))
        screen.findViewById<View>(R.id.mute).performClick()
        assertTrue(vibrator.isVibrating)
        // onKeyPress vibrates for 50 ms, so letting one second pass on the clock ends the
        // vibration.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(vibrator.isVibrating)
        val navView = main.findViewById<NavigationView>(R.id.navView)
        (navView.menu.findItem(R.id.vibrate).actionView as Switch).isChecked = false
        screen.findViewById<View>(R.id.mute).performClick()
        assertFalse(vibrator.isVibrating)
    }
}
