// Stand-in for the ads library's internal types that ll1, o00 and oo0 use (the ads are not
// rebuilt): just those types and the members that the three files name.
package com.google.android.gms.internal.ads;

interface ym0 {
    void f(Object obj);
}

interface bl1 {
    void a(nv value);
}

interface qh1 {
    Object b();
}

interface qn0 {
    int a();

    s6.a_2 b();
}

class nv {
}

class bj1 extends nv {
}

class al1 {
}

class g40 {
}

class m00 {
    Object u;
}

class po0 {
    static final po0 a = new po0();
}

class gr0 {
    static s6.a_2 p1(Object value) {
        return new s6.a_2(value);
    }
}
