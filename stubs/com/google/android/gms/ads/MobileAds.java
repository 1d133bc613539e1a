// Stand-in for the ads library's set-up call (the ads are not rebuilt): it sets nothing up and
// tells the listener at once that it is done.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public interface InitListener {
        void onInitialized();
    }

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized();
    }
}
