/*
 * Receives the ads library's call once its set-up is complete and only prints a line to standard
 * output; the status is never read.
 */
package app.remote.ir

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told when the ads are set up. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        println(" Mobile ads initialized.")
    }
}
