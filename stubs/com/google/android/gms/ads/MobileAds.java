// Stand-in for the ads library's set-up call (the ads are not rebuilt): it sets nothing up and
// tells the listener at once that it is done.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once; the real MobileAds calls back only after an asynchronous set-up.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
