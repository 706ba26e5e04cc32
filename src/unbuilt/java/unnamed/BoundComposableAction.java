/*
 * Re-invokes one of two composables with arguments captured at construction, as a Function2 of
 * composer and Integer. The painter constructor sets kind 1, and invoke then calls
 * IconComposables.Icon. The resource constructor sets kind 0, and invoke then calls Emitter.emit.
 * The fields target and callback hold different types for each kind and are cast back in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundComposableAction implements Function2 {
    public final byte kind;
    public final Modifier2 modifier;
    public final Object target;
    public final long timeout;
    public final Object callback;
    public final int flags;
    public final byte mode;

    public BoundComposableAction(Painter painter, String str, Modifier2 modifier2, long j, int i, int i2) {
        kind = 1;
        this.target = painter;
        this.callback = str;
        this.modifier = modifier2;
        this.timeout = j;
        this.flags = i;
        this.mode = (byte) i2;
    }

    public BoundComposableAction(Modifier2 modifier2, DrawableResource drawableResource, long j, Function0 function0, int i, int i2) {
        kind = 0;
        this.modifier = modifier2;
        this.target = drawableResource;
        this.timeout = j;
        this.callback = function0;
        this.flags = i;
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // flags | 1 sets the force bit, so the re-invoked composable runs instead of
                // skipping; mode keeps only the low 8 bits of the int given to the constructor.
                Emitter.emit((Modifier2) modifier, (DrawableResource) target, timeout, (Function0) callback, (Composer) composer, BitMaskUtils.updateChangedFlags(flags | 1), mode);
                break;
            default:
                IconComposables.Icon((Painter) target, (String) callback, (Modifier2) modifier, timeout, (Composer) composer, BitMaskUtils.updateChangedFlags(flags | 1), mode);
                break;
        }
        return Unit.INSTANCE;
    }
}
