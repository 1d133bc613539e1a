package ui

import android.view.View

import androidx.viewpager2.widget.ViewPager2

/** Puts a 16dp gap between the carousel's pages. */
class BasicPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 1 shifts 16 dp right, e.g. 32 px at density 2.
        page.translationX = position * 16 * page.resources.displayMetrics.density
    }
}
