// Stand-in for the ads library's full-screen interstitial (the ads are not rebuilt): load answers
// at once with an ad for the unit, without any network, and show only records where it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public final String unitId;
    public Activity shownOn;

    private InterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Answers at once and never fails, unlike the real asynchronous network load.
        callback.onAdLoaded(new InterstitialAd(unitId));
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
