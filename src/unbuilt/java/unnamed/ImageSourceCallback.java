/*
 * Forwards a picked id to the stored two-argument callback and tags it with CAMERA for kind 0 or
 * with GALLERY for any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageSourceCallback implements Function1 {
    public final byte kind;
    public final Function2 callback;

    public ImageSourceCallback(Function2 function2, byte b) {
        this.kind = b;
        this.callback = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Function2 function2 = this.callback;
        String value = null;
        switch (b) {
            case 0:
                IdWrapper idWrapper = (IdWrapper) obj;
                // A null wrapper, or a wrapper whose value is null, skips the callback, and Unit
                // is returned in both cases.
                if (idWrapper != null) {
                    value = idWrapper.value;
                }
                if (value != null) {
                    // The callback gets a new IdWrapper holding the same value, not the wrapper
                    // that was received.
                    function2.invoke(new IdWrapper(value), PickSource.CAMERA);
                }
                return Unit.INSTANCE;
            default:
                IdWrapper idWrapper2 = (IdWrapper) obj;
                if (idWrapper2 != null) {
                    value = idWrapper2.value;
                }
                if (value != null) {
                    function2.invoke(new IdWrapper(value), PickSource.GALLERY);
                }
                return Unit.INSTANCE;
        }
    }
}
