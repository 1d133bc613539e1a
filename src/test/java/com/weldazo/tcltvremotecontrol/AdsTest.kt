/*
 * Robolectric tests of the main screen's banner and interstitial. Each test launches the app
 * through the splash and lets the main looper's clock run past 18 seconds. It then checks which
 * screen the interstitial was shown on and whether another one was loaded.
 */
package com.weldazo.tcltvremotecontrol

import app.remote.ir.IrCodesCloseUp1
import app.remote.ir.IrCodesCloseUp2

import com.google.android.gms.ads.AdView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

import ui.ScreenTask

class AdsTest : AppTest() {
    @Test
    fun bannerLoadsAndTheInterstitialIsShownOnceAfter18sThenReloaded() {
        val main = launch()
        assertNotNull(main.findViewById<AdView>(R.id.adView).request)
        val first = IrCodesCloseUp2.interstitial!!
        ShadowLooper.idleMainLooper(18, TimeUnit.SECONDS)
        assertEquals(main, first.shownOn)
        val second = IrCodesCloseUp2.interstitial!!
        assertNotSame(first, second)

        // With no interstitial loaded, running the show task must show nothing and leave none
        // loaded.
        IrCodesCloseUp2.interstitial = null
        IrCodesCloseUp1.handler.post(ScreenTask(17, main))
        ShadowLooper.idleMainLooper()
        assertNull(second.shownOn)
        assertNull(IrCodesCloseUp2.interstitial)
    }

    @Test
    fun mainRecreatedBefore18sShowsTheInterstitialOnceOnTheNewScreen() {
        launch()
        val first = IrCodesCloseUp2.interstitial!!
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // Recreating at 10 seconds replaces the screen before its show task runs. The first ad
        // must still be shown once, on the new screen.
        val recreated = controller.recreate().get()
        ShadowLooper.idleMainLooper(18, TimeUnit.SECONDS)
        assertEquals(recreated, first.shownOn)
        assertNull(IrCodesCloseUp2.interstitial!!.shownOn)
    }
}
