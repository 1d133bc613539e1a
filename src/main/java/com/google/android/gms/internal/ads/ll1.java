package com.google.android.gms.internal.ads;

public final class ll1 implements ym0 {
    public final int t;
    public final nv u;

    /**
     * source is not stored; only kind and value are kept.
     */
    public ll1(al1 source, bj1 value, int kind) {
        this.t = kind;
        this.u = value;
    }

    @Override
    public final void f(Object obj) {
        // kind 0 only checks the type; any other kind forwards the stored value
        switch (this.t) {
            case 0:
                bl1 target = (bl1) obj;
                return;
            default:
                ((bl1) obj).a(this.u);
                return;
        }
    }
}
