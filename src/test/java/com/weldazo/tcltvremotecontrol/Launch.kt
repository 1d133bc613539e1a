package com.weldazo.tcltvremotecontrol

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.remote.ir.IrCodesCloseUp1

import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app in Robolectric as a user opens it, and prints the screen in front:
 * mvn -q test -Dtest=Launch
 */
class Launch : AppTest() {
    @Test
    fun start() {
        val main = launch()
        // Runs pending posts so the pager lays out its pages.
        ShadowLooper.idleMainLooper()
        // The first child of a ViewPager2 is its internal RecyclerView.
        val pager = IrCodesCloseUp1.viewPager2.getChildAt(0) as RecyclerView
        // Null until the current page is laid out, and then the !! throws.
        val front = pager.findViewHolderForAdapterPosition(IrCodesCloseUp1.viewPager2.currentItem)!!.itemView as ImageView
        println("In front: ${main.javaClass.simpleName}")
        println("Toolbar title: ${main.supportActionBar?.title}")
        println("Picture in front: " + main.resources.getResourceEntryName(shadowOf(front.drawable).createdFromResId))
    }
}
