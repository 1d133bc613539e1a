package ui

import android.app.Activity
import android.view.View

/** Back button of a close-up screen (kinds 4 to 8): closes [screen]. */
class BackButtonListener(val kind: Int, val screen: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Returns to the previous activity on the back stack, if one remains.
        screen.finish()
    }
}
