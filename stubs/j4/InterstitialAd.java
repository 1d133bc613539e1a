// Stand-in for the ads library's full-screen interstitial (the ads are not rebuilt): load answers
// at once with an ad for the unit, without any network, and show only records where it was shown.
package j4;

import android.app.Activity;
import android.content.Context;

import z3.AdRequest;

public final class InterstitialAd {
    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);
    }

    public final String unitId;
    public Activity shownOn;

    private InterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, LoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(unitId));
    }

    public void show(Activity activity) {
        shownOn = activity;
    }
}
