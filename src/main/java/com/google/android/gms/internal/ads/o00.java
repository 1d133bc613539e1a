/*
 * Returns, on each b() call, the m00's u field cast to g40.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements qh1 {
    public final m00 a;

    public o00(m00 a) {
        this.a = a;
    }

    @Override
    public final Object b() {
        return (g40) this.a.u;
    }
}
