package app.remote.ir

import android.content.Intent
import android.net.Uri
import android.view.View

import com.weldazo.tcltvremotecontrol.MainActivity

/** Buttons of the rate prompt: kind 0 rates, 1 (maybe later) and 2 (close) hide the prompt. */
class RatePopupClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0 only hides the prompt.
        if (kind == 0) {
            activity.sharedPreferences.edit().putBoolean("UserRated", true).apply()
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        }
        activity.hideRatePopup()
    }
}
