package com.weldazo.tcltvremotecontrol

import android.app.Activity
import android.content.Context
import android.hardware.IConsumerIrService

import app.remote.ir.IrCodesCloseUp1
import app.remote.ir.IrCodesCloseUp2

import device.IrEmitter

import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager

import java.util.concurrent.TimeUnit

/** Each test starts as a new process would, on a device with an IR emitter, and opens the app as a user does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * One emitter per test; its fields record the last transmit call.
     */
    val emitter = IrEmitter()
    /** The controller of the screen that [start] opened last. */
    lateinit var controller: ActivityController<out Activity>

    @Before
    fun newProcess() {
        // Robolectric keeps the objects' state from one test to the next; a new process has none.
        IrCodesCloseUp2.initialized = false
        IrCodesCloseUp2.sharedPreferences = null
        IrCodesCloseUp2.interstitial = null
        IrCodesCloseUp1.currentIndex = 0
        // Cleared so a test never reaches the previous test's screen.
        MainActivity.instance = null
        // Registered before each launch so the app finds an IR service; a test may still mark it
        // unavailable afterwards.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
    }

    /**
     * Opens the same files the app writes, e.g. "UserChoise" and "MyPrefs".
     */
    fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The splash, then the MainActivity that it starts once its icon has faded in. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // 2.1 s covers the splash icon's fade-in, after which the splash asks for MainActivity.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        return start(splash) as MainActivity
    }

    /** Starts the activity that [from] asked for last. */
    fun start(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // Builds whatever class the intent names, so close-ups open through this same call.
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        controller = Robolectric.buildActivity(screen, intent).setup()
        return controller.get()
    }
}
