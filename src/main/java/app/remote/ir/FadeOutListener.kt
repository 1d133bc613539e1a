/*
 * Listener for a fade-out animation: once the animation ends, it sets the view to GONE, so the
 * view no longer takes up space in the layout.
 */
package app.remote.ir

import android.view.View
import android.view.animation.Animation

/** Hides [view] when its fade-out ends. */
class FadeOutListener(val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
    }
}
