// Stand-in for the ads library's set-up status (the ads are not rebuilt): it holds nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
