// Stand-in for the ads library's ad request (the ads are not rebuilt): its builder makes an empty
// request.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
