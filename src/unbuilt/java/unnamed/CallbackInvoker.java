/*
 * Adapts two composable calls into a Function2 that takes a Composer and an Integer, with kind 0
 * selecting the debug-menu placeholder text field and any other kind selecting
 * ComposeHelpers3.renderState. Both pass the stored modifier, state and label unchanged. The
 * Integer is only null-checked, and a fixed flag value goes to the callee in its place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
    public final byte kind;
    public final MutableState state;
    public final Modifier2 modifier;
    public final String label;

    /**
     * The int argument is accepted but not stored.
     */
    public CallbackInvoker(Modifier2 modifier2, MutableState mutableState, String str, int i2, byte b) {
        this.kind = b;
        this.modifier = modifier2;
        this.state = mutableState;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DebugMenuComponents.showPlaceholderTextField(this.modifier, this.state, this.label, composer, ChangedFlags.update(433));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers3.renderState(this.modifier, this.state, this.label, composer2, ChangedFlags.update(49));
                return Unit.INSTANCE;
        }
    }
}
