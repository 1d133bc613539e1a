package ui

import android.app.Activity
import android.content.Intent

import com.weldazo.tcltvremotecontrol.MainActivity

/** Task of [target]: kind 17 shows MainActivity's interstitial; kind 18 ends the splash. */
class ScreenTask(val kind: Int, val target: Activity) : Runnable {
    override fun run() {
        when (kind) {
            // Throws ClassCastException unless target is a MainActivity.
            17 -> (target as MainActivity).showInterstitialAd()
            18 -> {
                target.startActivity(Intent(target, MainActivity::class.java))
                // Finishing the splash keeps Back from returning to it.
                target.finish()
            }
        }
    }
}
