/*
 * Holds fourteen tk6 constants created once at class load through wk6.g or wk6.f. Each call takes
 * a first object, default values, a number from 100 to 104, a zzi kind and a Java class. Within
 * any one first object the numbers never repeat, for example lpd.j0 uses 101, 102, 103 and 104.
 */
package unnamed;

public abstract class u89 {
    public static final tk6 a;
    public static final tk6 b;
    public static final tk6 c;
    public static final tk6 d;
    public static final tk6 e;
    public static final tk6 f;
    public static final tk6 g;
    public static final tk6 h;
    public static final tk6 i;
    public static final tk6 j;
    public static final tk6 k;
    public static final tk6 l;
    public static final tk6 m;
    public static final tk6 n;

    static {
        tzi messageType = zzi.MESSAGE;
        a = wk6.g(npd.v, m89.g, m89.g, 100, messageType, m89.class);
        b = wk6.g(aqd.U, m89.g, m89.g, 100, messageType, m89.class);
        // One boxed zero is shared as the default for every INT32 entry.
        Integer zero = 0;
        zzi int32Type = zzi.INT32;
        c = wk6.g(aqd.U, zero, null, 101, int32Type, Integer.class);
        d = wk6.g(iqd.U, o89.w, o89.w, 100, messageType, o89.class);
        e = wk6.g(iqd.U, zero, null, 101, int32Type, Integer.class);
        // Uses wk6.f, which takes one default argument where wk6.g takes two.
        f = wk6.f(sqd.T, ipd.g, 100, messageType, ipd.class);
        g = wk6.g(sqd.T, Boolean.FALSE, null, 101, zzi.BOOL, Boolean.class);
        h = wk6.f(xqd.M, ipd.g, 100, messageType, ipd.class);
        i = wk6.g(lpd.j0, zero, null, 101, int32Type, Integer.class);
        j = wk6.f(lpd.j0, iqd.U, 102, messageType, iqd.class);
        k = wk6.g(lpd.j0, zero, null, 103, int32Type, Integer.class);
        l = wk6.g(lpd.j0, zero, null, 104, int32Type, Integer.class);
        m = wk6.g(eqd.K, zero, null, 101, int32Type, Integer.class);
        n = wk6.f(eqd.K, iqd.U, 102, messageType, iqd.class);
    }
}
