// Stand-in for the ads library's ad request (the ads are not rebuilt): it holds its builder.
package z3;

import n2.AdRequestBuilder;

public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
