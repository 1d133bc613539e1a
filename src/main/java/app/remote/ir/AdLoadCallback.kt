package app.remote.ir

import j4.InterstitialAd

/** Keeps the loaded interstitial in IrCodesCloseUp2.interstitial until MainActivity shows it. */
class AdLoadCallback(val kind: Int) : InterstitialAd.LoadCallback {
    override fun onAdLoaded(ad: InterstitialAd) {
        IrCodesCloseUp2.interstitial = ad
    }
}
