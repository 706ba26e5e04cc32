/*
 * Implements one three-argument composable body in two forms, chosen by which constructor ran and
 * recorded in variant. Variant 0 draws a settings toggle row inside a box scope and adds a divider
 * at the bottom end. Variant 1 wraps a text field in a decoration box with a container. The
 * content, action, colors and shape fields hold different types in each form, so the casts in
 * invoke only work with the matching constructor. Both forms work out the composer change bits for
 * their first argument and skip to the group end when nothing needs to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements ComposeFunction3 {
    public final byte variant;
    public final String title;
    public final Object content;
    public final Object action;
    public final Object colors;
    public final boolean enabled;
    public final Object shape;

    public ComposeLambdaWrapper(String title, boolean enabled, FieldTransformation content, EventEmitter action, ShapeSpec shape, FieldColors colors) {
        this.variant = 1;
        this.title = title;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.shape = shape;
        this.colors = colors;
    }

    public ComposeLambdaWrapper(String title, Function1 content, Function0 action, Dimens colors, boolean enabled, Function0 shape) {
        this.variant = 0;
        this.title = title;
        this.content = content;
        this.action = action;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0: {
                Function1 function1 = (Function1) content;
                Function0 function0 = (Function0) action;
                Dimens dimens = (Dimens) colors;
                Function0 function02 = (Function0) shape;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int code = (Integer) p3;
                // When bits 1 and 2 are both clear, the change state of boxScope is unknown, so
                // the composer is asked: 4 marks it changed, 2 marks it unchanged.
                if ((code & 6) == 0) {
                    code |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                }
                // Only a masked value of 0x12 allows skipping, which needs bit 16 set as well as
                // 2; a code of 4 masks to 0 and a code of 2 masks to 2, so both run.
                boolean shouldRun = (code & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(code & 1, shouldRun)) {
                    String label = StringResources.stringResource((StringResource) SettingsStrings.toggleLabel.getValue(), composerImpl, 0);
                    boolean changed = composerImpl.changed(function0);
                    Object remembered = composerImpl.rememberedValue();
                    // The click callback is rebuilt only when function0 differs or nothing has
                    // been remembered yet; otherwise the stored instance is reused across
                    // recompositions.
                    if (changed || remembered == ComposerCompanion.empty) {
                        remembered = new ActionLambda(function0, (byte) 21);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    ModifierCompanion base = ModifierCompanion.instance;
                    Modifier modifier = ModifierHooks.withCallback(base, callback);
                    ComposableLambdaImpl trailing = ComposableLambdas.composableLambda(-2120580886, new ToggleContentLambda(this.enabled, function02, (byte) 8), composerImpl);
                    // code & 0xe forwards only boxScope's change bits to toggleRow.
                    SettingsRows.toggleRow(boxScope, label, title, function1, modifier, trailing, composerImpl, code & 0xe | 0x30000, 0);
                    SettingsRows.divider(0, 0, composerImpl, Paddings.all(boxScope.align(base, Alignments.bottomEnd), dimens.smallPadding));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FieldTransformation transformation = (FieldTransformation) content;
                EventEmitter emitter = (EventEmitter) action;
                ShapeSpec shapeSpec = (ShapeSpec) shape;
                FieldColors fieldColors = (FieldColors) colors;
                Function2 innerField = (Function2) p1;
                Composer composer = (Composer) p2;
                int code = (Integer) p3;
                // Same unknown-state check as variant 0, but it compares the inner field lambda by
                // instance.
                if ((code & 6) == 0) {
                    code |= ((ComposerImpl) composer).changedInstance(innerField) ? 4 : 2;
                }
                boolean shouldRun = (code & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(code & 1, shouldRun)) {
                    FieldDecorations decorations = FieldDecorations.INSTANCE;
                    boolean enabled = this.enabled;
                    ComposableLambdaImpl container = ComposableLambdas.composableLambda(-1118701585, new ContainerLambda(enabled, emitter, fieldColors, shapeSpec), composerImpl);
                    // Shifting left by 3 and masking with 0x70 moves innerField's change bits into
                    // the second argument's slot, so 4 becomes 32.
                    decorations.decorationBox(title, innerField, enabled, transformation, emitter, shapeSpec, fieldColors, null, container, composerImpl, code << 3 & 0x70);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
