/*
 * Shared singleton qn0 whose a() reports 0 and whose b() wraps po0.a through gr0.p1.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements qn0 {
    public static final oo0 a = new oo0();

    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final s6.a_2 b() {
        return gr0.p1(po0.a);
    }
}
