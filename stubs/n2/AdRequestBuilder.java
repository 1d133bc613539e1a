// Stand-in for the ads library's ad request builder (the ads are not rebuilt): it holds its kind.
package n2;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
