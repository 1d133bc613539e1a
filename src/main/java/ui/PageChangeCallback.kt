package ui

import androidx.viewpager2.widget.ViewPager2

import app.remote.ir.IrCodesCloseUp1

import com.weldazo.tcltvremotecontrol.MainActivity

/** Keeps IrCodesCloseUp1.currentIndex on the picture in front of mainActivity's carousel. */
class PageChangeCallback(val mainActivity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Wraps the carousel position: with 5 pictures, page 251 gives 1 and page 249 gives 4.
        IrCodesCloseUp1.currentIndex = position % IrCodesCloseUp1.imageList.size
    }
}
