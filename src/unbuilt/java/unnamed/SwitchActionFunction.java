/*
 * Renders one of several composables with a stored EditorState and Function1 action, picked by the
 * kind byte fixed at construction. invoke receives the Composer to render into and returns Unit.
 * Kinds 0 to 2 call PageComposables, while kinds 3 to 7 and any other value call WidgetComponents.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchActionFunction implements Function2 {
    public final byte kind;
    public final EditorState scope;
    /**
     * Passed unchanged as the second argument to every composable branch.
     */
    public final Function1 action;

    public SwitchActionFunction(final EditorState scope, final Function1 action, final int n, final byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
    }

    public final Object invoke(final Object o, final Object o2) {
        byte kind = this.kind;
        final Composer composer = (Composer) o;
        ((Integer)o2).intValue();
        // Kinds 3 and 5 both render EditorItem.
        switch (kind) {
            case 0: {
                // Every branch passes the changed-bits value from updateChangedFlags with the same
                // constant, 9.
                final int changed = BitMaskUtils.updateChangedFlags(9);
                PageComposables.PageContent(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                PageComposables.PageActions(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                PageComposables.PageInfoPanel(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                WidgetComponents.EditorItem(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                WidgetComponents.EditorSection(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                WidgetComponents.EditorItem(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                WidgetComponents.DirectionPicker(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                WidgetComponents.PhotoPlusItem(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind not listed above, such as 8 or a negative byte, renders DetailItem.
            default: {
                final int changed = BitMaskUtils.updateChangedFlags(9);
                WidgetComponents.DetailItem(scope, this.action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
