package app.remote.ir

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Keeps the loaded interstitial in IrCodesCloseUp2.interstitial until MainActivity shows it. */
class AdLoadCallback(val kind: Int) : InterstitialAdLoadCallback() {
    /**
     * Overwrites any ad still waiting, so only the latest load is kept.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        IrCodesCloseUp2.interstitial = ad
    }
}
