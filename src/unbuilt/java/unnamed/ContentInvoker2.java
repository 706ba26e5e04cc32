/*
 * A two-argument function object that carries a profile style, a profile state, a room state, a
 * profile handler and a long row of callbacks. When invoked, it renders
 * ProfileComposables.ProfileBody with all of them. Its first argument is taken as the Composer and
 * the second is not read. The fields are only handed on, so the object keeps no other state and
 * its result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final ProfileStyle a;
    public final ProfileState b;
    public final RoomState c;
    public final Function0 d;
    public final Function0 e;
    public final Function1 f;
    public final Function0 g;
    public final Function0 i;
    public final Function0 v;
    public final Function0 w;
    public final Function0 K;
    public final Function0 L;
    public final Function0 M;
    public final Function1 N;
    public final Function2 O;
    public final Function2 P;
    public final Function1 Q;
    public final Function1 R;
    public final Function1 S;
    public final ProfileHandler T;
    public final Function1 U;
    public final Function0 V;
    public final Function1 W;
    public final Function1 X;
    public final Function0 Y;
    public final Function0 Z;
    public final Function0 a0;
    public final Function0 b0;
    public final Function0 c0;
    public final Function1 d0;
    public final Function1 e0;
    public final Function2 f0;
    public final Function1 g0;
    public final Function1 h0;
    public final Function1 i0;
    public final Function1 j0;
    public final Function1 k0;
    public final Function1 l0;
    public final Function1 m0;
    public final Function2 n0;
    public final Function1 o0;
    public final Function1 p0;
    public final Function0 q0;
    public final Function0 r0;
    public final Function2 s0;
    public final Function1 t0;
    public final Function0 u0;

    /**
     * Each argument is stored in the field of the same name, and invoke passes those fields in
     * this same order. A new or moved callback therefore has to go in at the matching position
     * both here and in that call. Otherwise a value of the same function type could land in the
     * wrong slot of ProfileBody without any type error.
     */
    public ContentInvoker2(ProfileStyle a, ProfileState b, RoomState c, Function0 d, Function0 e, Function1 f,
            Function0 g, Function0 i, Function0 v, Function0 w, Function0 K, Function0 L, Function0 M, Function1 N,
            Function2 O, Function2 P, Function1 Q, Function1 R, Function1 S, ProfileHandler T, Function1 U,
            Function0 V, Function1 W, Function1 X, Function0 Y, Function0 Z, Function0 a0, Function0 b0,
            Function0 c0, Function1 d0, Function1 e0, Function2 f0, Function1 g0, Function1 h0, Function1 i0,
            Function1 j0, Function1 k0, Function1 l0, Function1 m0, Function2 n0, Function1 o0, Function1 p0,
            Function0 q0, Function0 r0, Function2 s0, Function1 t0, Function0 u0, int changed) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.i = i;
        this.v = v;
        this.w = w;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.a0 = a0;
        this.b0 = b0;
        this.c0 = c0;
        this.d0 = d0;
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
        this.h0 = h0;
        this.i0 = i0;
        this.j0 = j0;
        this.k0 = k0;
        this.l0 = l0;
        this.m0 = m0;
        this.n0 = n0;
        this.o0 = o0;
        this.p0 = p0;
        this.q0 = q0;
        this.r0 = r0;
        this.s0 = s0;
        this.t0 = t0;
        this.u0 = u0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        // The flags handed to ProfileBody come from BitMaskUtils.updateFlags applied to the
        // constant 577, not from anything stored in this object.
        int flags = BitMaskUtils.updateFlags(577);
        // The composer and flags go last, after the captured values in field order.
        ProfileComposables.ProfileBody(a, b, c, d, e, f, g, i, v, w, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y,
                Z, a0, b0, c0, d0, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, p0, q0, r0, s0, t0, u0, composer,
                flags);
        return Unit.INSTANCE;
    }
}
