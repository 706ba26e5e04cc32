/*
 * A two-way Function2 adapter that stores the arguments of one composable call and replays them
 * when it is invoked with a composer. kind is fixed by the constructor used: 0 calls
 * DrawableButtons.Render with a drawable and a Function0, and 1 calls SignInContent.Body with a
 * Function1 and a Function2. The content and callback fields are shared between both kinds and are
 * cast back to the matching type inside invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final Object content;
    public final LambdaSlot callback;
    public final boolean alwaysVisible;
    public final boolean singleLine;
    public final String text;
    /**
     * changed is kept as a short and defaults as a byte. Constructor arguments are narrowed, so
     * any bits above 16 and 8 respectively are dropped.
     */
    public final short changed;
    public final byte defaults;
    public final byte kind;

    public TextFieldLambda(DrawableResource resource, String text, boolean singleLine, boolean alwaysVisible, Function0 function0, int changed, int defaults) {
        this.kind = 0;
        this.content = resource;
        this.text = text;
        this.singleLine = singleLine;
        this.alwaysVisible = alwaysVisible;
        this.callback = function0;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to the default branch. Only the two constructors set kind,
        // to 0 and 1.
        switch (this.kind) {
            case 0: {
                DrawableResource resource = (DrawableResource) this.content;
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before Changed.updateFlags is applied, and the
                // result is passed as the call's changed argument.
                int updatedChanged = Changed.updateFlags(this.changed | 1);
                DrawableButtons.Render(resource, this.text, this.singleLine, this.alwaysVisible, function0, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = (Function1) this.content;
                Function2 function2 = (Function2) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = Changed.updateFlags(this.changed | 1);
                SignInContent.Body(this.text, this.singleLine, this.alwaysVisible, function1, function2, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public TextFieldLambda(String text, boolean singleLine, boolean alwaysVisible, Function1 function1, Function2 function2, int changed, int defaults) {
        this.kind = 1;
        this.text = text;
        this.singleLine = singleLine;
        this.alwaysVisible = alwaysVisible;
        this.content = function1;
        this.callback = function2;
        this.changed = (short) changed;
        this.defaults = (byte) defaults;
    }
}
