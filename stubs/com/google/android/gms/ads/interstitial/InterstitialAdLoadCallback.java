// Stand-in for the ads library's interstitial load callback (the ads are not rebuilt).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    /**
     * This stub has no failure callback; the real class also has onAdFailedToLoad.
     */
    public abstract void onAdLoaded(InterstitialAd ad);
}
