/*
 * A three-argument composable lambda that renders RecapComposables.recapList. The constructor
 * captures ten values as fields, and invoke passes them through unchanged together with the
 * composer. Its arguments are the item scope, the composer and an int of change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements ThreeArgFunction {
    public final ButtonColors backgroundColor;
    public final Function2 contentPadding;
    public final boolean enabled;
    public final SwitchLambda onClick;
    public final Function1 onDismissRequest;
    public final Function1 onValueChange;
    public final long rippleColor;
    public final ProfileState shape;
    public final ContentShape style;
    public final boolean visible;

    public ContentRenderer(long j, ButtonColors buttonColors, ProfileState profileState, boolean z, boolean z2, Function1 function1, SwitchLambda switchLambda, ContentShape contentShape, Function2 function2, Function1 function12) {
        this.rippleColor = j;
        this.backgroundColor = buttonColors;
        this.shape = profileState;
        this.enabled = z;
        this.visible = z2;
        this.onValueChange = function1;
        this.onClick = switchLambda;
        this.style = contentShape;
        this.contentPadding = function2;
        this.onDismissRequest = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemKey2 itemScope = (ItemKey2) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        ComposerHandle composerHandle = (ComposerHandle) composer;
        // The second argument is false only when changed masked with 17 equals 16. For example,
        // changed = 16 gives false while 17 or 0 gives true. When shouldExecute returns false, the
        // group is skipped.
        if (composerHandle.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Shape shape = ButtonDefaults.DEFAULT_SHAPE;
            // The long stored in rippleColor becomes the background colour, drawn with the default
            // button shape. The nine other captured fields and the composer follow in constructor
            // order.
            RecapComposables.recapList(BackgroundKt.background(modifier, this.rippleColor, shape), this.backgroundColor, this.shape, this.enabled, this.visible, this.onValueChange, this.onClick, this.style, this.contentPadding, this.onDismissRequest, composerHandle, 512);
        } else {
            composerHandle.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
