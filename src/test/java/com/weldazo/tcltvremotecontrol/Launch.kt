package com.weldazo.tcltvremotecontrol

import android.content.Context
import android.hardware.IConsumerIrService
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.remote.ir.IrCodesCloseUp1

import device.IrEmitter

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager

import java.util.concurrent.TimeUnit

/**
 * Starts the app in Robolectric as a user opens it, and prints the screen in front:
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, IrEmitter())
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val pager = IrCodesCloseUp1.viewPager2.getChildAt(0) as RecyclerView
        val front = pager.findViewHolderForAdapterPosition(IrCodesCloseUp1.viewPager2.currentItem)!!.itemView as ImageView
        println("Splash finished: ${splash.isFinishing}; in front: ${main.javaClass.simpleName}")
        println("Toolbar title: ${main.supportActionBar?.title}")
        println("Picture in front: " + main.resources.getResourceEntryName(shadowOf(front.drawable).createdFromResId))
    }
}
