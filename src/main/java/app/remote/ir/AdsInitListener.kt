package app.remote.ir

import com.google.android.gms.ads.MobileAds

/** Told when the ads are set up. */
class AdsInitListener : MobileAds.InitListener {
    override fun onInitialized() {
        println(" Mobile ads initialized.")
    }
}
