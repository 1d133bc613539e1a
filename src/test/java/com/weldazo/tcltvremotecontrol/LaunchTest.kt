package com.weldazo.tcltvremotecontrol

import app.remote.ir.IrCodesCloseUp2

import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchTest : AppTest() {
    @Test
    fun splashOpensMainCountsEntranceAndLoadsInterstitial() {
        launch()
        assertEquals(1, prefs("UserChoise").getInt("Numberentrances", 0))
        assertEquals("interstitial-stand-in", IrCodesCloseUp2.interstitial!!.unitId)
        val second = launch()
        assertEquals(2, prefs("UserChoise").getInt("Numberentrances", 0))
        assertEquals(MainActivity.instance, second)
    }
}
