package app.remote.ir

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/** Scales the pages beside the one in front down to 85%. */
class SliderPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The front page (0) gets 1.0, neighbours at ±0.5 get 0.925, and farther pages 0.85.
        page.scaleY = 0.85f + (1 - abs(position)).coerceAtLeast(0f) * 0.15f
    }
}
