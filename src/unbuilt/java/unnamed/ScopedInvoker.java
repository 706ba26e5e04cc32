/*
 * Two-argument function that hands its captured scope, items, context and callback to one of two
 * composable calls. The kind byte chooses the call. The first argument is cast to the composer, a
 * change mask is built from a constant, and the result is always Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
    public final byte kind;
    public final Modifier2 scope;
    public final List items;
    public final Color2 context;
    public final Function1 callback;

    /**
     * kind is fixed here and alone decides which call invoke makes.
     */
    public ScopedInvoker(Modifier2 scope, List items, Color2 context, Function1 callback, int appendTrailer, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 renders the item list; every other kind value falls through to the avatar image
        // call.
        switch (this.kind) {
            case 0:
                var composer = (qa3) p1;
                int appendFlag = ((Integer) p2).intValue();
                int mask = BitMaskUtils.changed(3121);
                ComposeListsKt.ItemList(this.scope, this.items, this.context, this.callback, composer, mask);
                return Unit.INSTANCE;
            default:
                var imageComposer = (qa3) p1;
                int imageChanges = ((Integer) p2).intValue();
                int imageMask = BitMaskUtils.changed(1);
                AvatarPermissionUi.AvatarImage(this.scope, this.items, this.context, this.callback, imageComposer, imageMask);
                return Unit.INSTANCE;
        }
    }
}
