package app.remote.ir

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * IrCodesCloseUp2
 * State shared by the app's screens, the key press and screen hooks of the close-ups, and the IR
 * codes of close-up 2 (Pronto raw strings, RCA-38 protocol, device 15). Each code's name is the id
 * of its Button in activity_remote_close_up2.
 */
object IrCodesCloseUp2 {
    var activity: Activity? = null
    /** "MyPrefs": holds the vibrate setting. */
    var sharedPreferences: SharedPreferences? = null
    /**
     * Starts false, so onRemoteScreenCreated warns until something sets it true.
     */
    var hasIrEmitter = false
    /**
     * Lives for the whole process; the tests reset it to false as a new process would.
     */
    var initialized = false
    /** The interstitial that the splash loads and MainActivity shows. */
    @JvmField
    var interstitial: InterstitialAd? = null
    var numberOfEntraces = 0

    /** Gives a short vibration while the vibrate setting is on (the default). */
    fun onKeyPress(context: Context) {
        // Vibrates while the prefs are unset or the key is missing; only a stored false turns it
        // off.
        if (sharedPreferences?.getBoolean("vibrate", true) ?: true) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists from API 26, so this needs at least that SDK level.
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    /** Tells the user when the device has no IR emitter to send the codes with. */
    @JvmStatic
    fun onRemoteScreenCreated(screen: Activity) {
        // Only warns: the screen still opens and its buttons stay tappable.
        if (!hasIrEmitter) {
            Toast.makeText(screen, "This device has no IR emitter", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same header and trailer as the IrCodesCloseUp1 codes; only the 24 bit pairs differ from code
     * to code.
     */
    const val volumeUp = "0000 006B 0000 001A 008F 008F 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0047 0012 0024 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0047 0012 0047 0012 0024 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 011D"
    const val volumeDown = "0000 006B 0000 001A 008F 008F 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0047 0012 0024 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0024 0012 0047 0012 0047 0012 0024 0012 0047 0012 0024 0012 0024 0012 0024 0012 0047 0012 011D"
    const val channelUp = "0000 006B 0000 001A 008F 008F 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0047 0012 0024 0012 0047 0012 0047 0012 0024 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0047 0012 0047 0012 0024 0012 0047 0012 0024 0012 0024 0012 0047 0012 0024 0012 011D"
    const val channelDown = "0000 006B 0000 001A 008F 008F 0012 0047 0012 0047 0012 0047 0012 0047 0012 0024 0012 0024 0012 0047 0012 0024 0012 0047 0012 0047 0012 0024 0012 0024 0012 0024 0012 0024 0012 0024 0012 0024 0012 0047 0012 0047 0012 0024 0012 0047 0012 0024 0012 0024 0012 0047 0012 0047 0012 011D"
}
