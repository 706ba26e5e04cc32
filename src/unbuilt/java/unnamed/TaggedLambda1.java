/*
 * Turns a no-argument block into a one-argument function whose behavior is picked by the type byte
 * fixed at construction. Many cases only cast or null-check the argument, call block and return
 * Unit. The gpe cases read block's result as a float and feed it to layer setters. Cases 2, 12 and
 * 13 pass block and the argument to a helper and return the helper's result. Case 19 draws a
 * gradient background with a pulsing glow.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.util.collections.ConcurrentMap;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Lambda wrapper tagged with integer id, dispatched by switch
public final class TaggedLambda1 implements Function1 {
    /**
     * Some cases call it once and others twice. The cases that read a number need it to return a
     * Number.
     */
    public final Function0 block;
    public final byte type;

    public TaggedLambda1(Function0 block, byte type) {
        this.type = type;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p) {
        // Each case casts the argument to the type it expects. A wrong type throws
        // ClassCastException before block runs.
        switch (this.type) {
            case 11: {
                ((Boolean) p).booleanValue();
                // Cases 0, 1, 11, 16, 17 and 22 unbox the boolean only as a type check. Its value
                // never decides whether block runs.
                block.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                // Cases 24, 28 and the default cast to PositionInfo only as a check, then ignore
                // it.
                PositionInfo ignored = (PositionInfo) p;
                block.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                gpe layer = (gpe) p;
                // getClass() here only forces a null check. A null layer throws before block is
                // called.
                layer.getClass();
                // Cases 3, 4, 5, 7, 8, 9 and 10 all do the same thing: block's number is narrowed
                // to float and passed to N.
                layer.N(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 4: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.N(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 15: {
                ToggleEvent ignored = (ToggleEvent) p;
                block.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // This returns the helper's result instead of Unit.
                return ByteWriteChannelOperationsKt.a(block, (Throwable) p);
            }
            case 14: {
                SwipeEvent ignored = (SwipeEvent) p;
                block.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ((ActionScope) p).getClass();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                gpe layer = (gpe) p;
                layer.getClass();
                // block is invoked separately for x and z. A block that changes between calls can
                // give the two setters different values.
                layer.x(((Number) block.invoke()).floatValue());
                layer.z(((Number) block.invoke()).floatValue());
                layer.G(k7f.a);
                layer.e(true);
                return Unit.INSTANCE;
            }
            case 20: {
                gpe layer = (gpe) p;
                layer.getClass();
                // The scale stays within 0.975 to 1.025. For example, t = π/2 gives sin(t) = 1, so
                // 1 × 0.025 + 1 = 1.025.
                float scale = (float) Math.sin(((Number) block.invoke()).floatValue()) * 0.025F + 1.0F;
                layer.x(scale);
                layer.z(scale);
                // The value passed to u uses half of t, so it swings between -1.5 and 1.5 half as
                // fast as the scale. For example, t = π gives sin(π/2) × 1.5 = 1.5.
                layer.u((float) Math.sin(((Number) block.invoke()).floatValue() / 2.0F) * 1.5F);
                layer.L(w3l.c(0.5F, 1.0F));
                return Unit.INSTANCE;
            }
            case 13: {
                return DelegatedCallKt.c(block, (HttpResponse) p);
            }
            case 19: {
                is4 scope = (is4) p;
                scope.getClass();
                // There are three stops: top at 0, the value derived from top and bottom with
                // factor 0.45 at 0.55, and bottom at 1.
                Pair[] backgroundStops = new Pair[3];
                long top = Palette.gradientStart;
                long bottom = Palette.gradientEnd;
                long middle = erl.h(top, bottom, 0.45F);
                backgroundStops[0] = Outlines.colorStop(top, 0.0F);
                backgroundStops[1] = Outlines.colorStop(middle, 0.55F);
                backgroundStops[2] = Outlines.colorStop(bottom, 1.0F);
                is4.q0(scope, ahe.r(backgroundStops), 0L, 0L, 0.0F, null, null, 0, 126);
                g33[] glowColors = new g33[2];
                // Glow alpha pulses with the animated value
                float glowAlpha = (float) Math.sin(((Number) block.invoke()).floatValue()) * 0.12F + 0.5F;
                // glowAlpha lies between 0.38 and 0.62, that is 0.5 ± 0.12. The inner color passes
                // it to g33.b, and the outer color passes 0.
                long glow = Palette.glow;
                long innerGlow = g33.b(glowAlpha, glow);
                glowColors[0] = new g33(innerGlow);
                long outerGlow = g33.b(0.0F, glow);
                glowColors[1] = new g33(outerGlow);
                List colors = y23.j(glowColors);
                // The radius below is 0.62 of the width. For example, a width of 400 gives 248.
                long center = scope.k0();
                // Radius is a share of the width, taken from the high 32 bits of the packed size
                float radius = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) * 0.62F;
                is4.q0(scope, new jyd(colors, null, center, radius, 0), 0L, 0L, 0.0F, null, null, 0, 126);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Boolean) p).booleanValue();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                ((ItemEvent) p).getClass();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.u(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 24: {
                PositionInfo ignored = (PositionInfo) p;
                block.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.N(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 17: {
                ((Boolean) p).booleanValue();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.N(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 27: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.x(((Number) block.invoke()).floatValue());
                // This is the same double call as case 26, but it leaves G and e unset.
                layer.z(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.N(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 12: {
                // The argument is passed without a cast, and the helper's result is returned.
                return ConcurrentMap.b(block, p);
            }
            case 0: {
                ((Boolean) p).booleanValue();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.N(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) p).booleanValue();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                Lifecycle.Event event = (Lifecycle.Event) p;
                event.getClass();
                // Only ON_STOP and ON_DESTROY run block. Every other lifecycle event returns Unit
                // without calling it.
                switch (event) {
                    case ON_STOP:
                    case ON_DESTROY: {
                        block.invoke();
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ((Boolean) p).booleanValue();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                ((ItemEvent) p).getClass();
                block.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                gpe layer = (gpe) p;
                layer.getClass();
                layer.N(((Number) block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            // Cases cover every type from 0 to 28, so only bytes outside that range, including
            // negatives, reach this branch.
            default: {
                PositionInfo ignored = (PositionInfo) p;
                block.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
