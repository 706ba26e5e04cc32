/*
 * Holds a label, confirm and cancel callbacks and an enabled flag. When invoked as a two-argument
 * function, it renders them through one of three row composables chosen by kind: 0 uses
 * ComposeUtils.renderButtonRow, 1 uses ActionRow.render, and any other value uses
 * ActionRowDefault.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final byte kind;
    public final String label;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean isEnabled;

    /**
     * The int argument is accepted but never stored, so only kind decides which renderer runs.
     */
    public ActionLambda(String label, Function0 onConfirm, Function0 onCancel, boolean isEnabled, int changed, byte kind) {
        this.kind = kind;
        this.label = label;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.isEnabled = isEnabled;
    }

    /**
     * Always sets kind to 1, so instances built with this constructor render through
     * ActionRow.render.
     */
    public ActionLambda(String label, boolean isEnabled, Function0 onConfirm, Function0 onCancel, int i) {
        this.kind = 1;
        this.label = label;
        this.isEnabled = isEnabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    /**
     * The first argument must be a Composer and the second is ignored. Every branch passes
     * BitMaskUtils.mask(1) as the change flags and returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = BitMaskUtils.mask(1);
                ComposeUtils.renderButtonRow(changed, composer, this.label, this.onConfirm, this.onCancel, this.isEnabled);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p1;
                changed = BitMaskUtils.mask(1);
                ActionRow.render(changed, composer, this.label, this.onConfirm, this.onCancel, this.isEnabled);
                return Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                changed = BitMaskUtils.mask(1);
                ActionRowDefault.render(changed, composer, this.label, this.onConfirm, this.onCancel, this.isEnabled);
                return Unit.INSTANCE;
        }
    }
}
