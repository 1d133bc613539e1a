// Stand-in for the ads library's banner view (the ads are not rebuilt): a plain View that the
// layouts hold; it keeps the last request it was asked to load and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Only stores the request; the real AdView fetches and shows an ad.
        this.request = request;
    }
}
