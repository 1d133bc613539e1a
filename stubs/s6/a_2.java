// Stand-in for an ads library internal type that oo0 returns (the ads are not rebuilt): it holds
// the value it was made from.
package s6;

public final class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
