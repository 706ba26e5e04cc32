/*
 * Function2 that forwards its stored modifier, theme, enabled flag and click action, plus the
 * current composer, to a WidgetRenderer function chosen by kind. Kind 0 picks WidgetRenderer.a,
 * and any other value picks WidgetRenderer.c.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierActionInvoker implements Function2 {
    public final byte kind;
    public final Modifier2 modifier;
    public final DrawableResource theme;
    public final boolean enabled;
    public final Function0 onClick;

    public ModifierActionInvoker(Modifier2 modifier, DrawableResource theme, boolean enabled, Function0 onClick, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.theme = theme;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int k = kind;
        switch (k) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int c = BitMaskUtils.c(1);
                WidgetRenderer.a(modifier, theme, enabled, onClick, composer, c);
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int c = BitMaskUtils.c(1);
                WidgetRenderer.c(modifier, theme, enabled, onClick, composer, c);
                break;
            }
        }
        // Returns Unit.INSTANCE whichever renderer ran.
        return Unit.INSTANCE;
    }
}
