/*
 * Composable content lambda with two shapes chosen by constructor, taking a scope, the composer
 * and an int of change flags. The kind 0 constructor sets up an effect: it remembers a
 * RestartLambda built from the captured providers and callback and hands it with the label to
 * EffectUtils.produceEffect. The kind 1 constructor lays out a full-width box sized from the
 * measured width, containing a bordered surface, a label and a status text chosen by enabled. Both
 * skip their body through skipToGroupEnd when the composer reports nothing to do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements SuspendFunction {
    public final byte kind;
    public final String label;
    /**
     * first, second and third hold the constructor's second, third and fourth arguments, typed per
     * kind and cast back in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    /**
     * Kind 0 puts the widget callback here, kind 1 the label style.
     */
    public final Object fifth;
    /**
     * Kind 0 puts the second mutable state here, kind 1 the text string.
     */
    public final Object fourth;

    public ContentLambda(String str, CoroutineContextProvider coroutineContextProvider, MutableStateHolder mutableStateHolder, MutableState mutableState, boolean z, WidgetUpdateCallback widgetUpdateCallback, MutableState mutableState2) {
        this.kind = (byte) 0;
        this.label = str;
        this.first = coroutineContextProvider;
        this.second = mutableStateHolder;
        this.third = mutableState;
        this.enabled = z;
        this.fifth = widgetUpdateCallback;
        this.fourth = mutableState2;
    }

    public ContentLambda(String str, AppDimens appDimens, AppColors appColors, Function0 function0, String str2, boolean z, LabelStyle labelStyle) {
        this.kind = (byte) 1;
        this.label = str;
        this.first = appDimens;
        this.second = appColors;
        this.third = function0;
        this.fourth = str2;
        this.enabled = z;
        this.fifth = labelStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.second;
        Object obj8 = this.first;
        String str = this.label;
        switch (b) {
            case 0:
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) obj8;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) obj7;
                MutableState mutableState = (MutableState) obj6;
                WidgetUpdateCallback widgetUpdateCallback = (WidgetUpdateCallback) obj4;
                MutableState mutableState2 = (MutableState) obj5;
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                weightModifiers.getClass();
                // shouldRun is false only when bit 16 is set and bit 1 is clear: flags 16 give
                // false, flags 17 give true.
                boolean shouldRun = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // Non-short-circuit | makes every changed check run on each pass regardless of
                    // what earlier checks returned.
                    boolean changed = composerImpl.changedInstance(coroutineContextProvider) | composerImpl.changedInstance(mutableStateHolder) | composerImpl.changed(mutableState);
                    boolean z = this.enabled;
                    boolean changed2 = changed | composerImpl.changed(z) | composerImpl.changedInstance(widgetUpdateCallback);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The effect lambda is rebuilt when any checked input changed or when nothing
                    // has been remembered yet, and otherwise the stored instance is reused.
                    if (changed2 || rememberedValue == emptyMarker) {
                        rememberedValue = new RestartLambda(coroutineContextProvider, mutableStateHolder, z, widgetUpdateCallback, mutableState, mutableState2);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    EffectUtils.produceEffect(str, (Function0) rememberedValue, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                AppDimens appDimens = (AppDimens) obj8;
                AppColors appColors = (AppColors) obj7;
                Function0 function0 = (Function0) obj6;
                String str2 = (String) obj5;
                LabelStyle labelStyle = (LabelStyle) obj4;
                BoxScopeWithSize boxScopeWithSize = (BoxScopeWithSize) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boxScopeWithSize.getClass();
                // When the scope's two change bits are unknown, they are filled in: 4 if the scope
                // changed, 2 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(boxScopeWithSize) ? 4 : 2;
                }
                // With the filled-in bits, flags 16 become 18 when unchanged, giving false and
                // allowing a skip, or 20 when changed, giving 20 & 19 = 16 and true.
                boolean shouldRun2 = (intValue2 & 19) != 18;
                int skipFlag = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(skipFlag, shouldRun2)) {
                    float width = boxScopeWithSize.getWidth();
                    // The box height is width divided by 3.425926, so a width of 370 gives a
                    // height of 108.
                    float f = 0.0f + (width / 3.425926f);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fillHeight = FillModifiers.fillHeight(FillModifiers.fillWidth(modifierCompanion, 1.0f), f);
                    // The label callback is keyed only on the label string, so a new label yields
                    // a new callback and modifier.
                    boolean changed3 = composerImpl2.changed(str);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new LabelCallback(str, (byte) 9);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Modifier labelled = ModifierExtensions.applyModifier(fillHeight, false, (Function1) rememberedValue2);
                    LayoutPolicy layoutPolicy = BoxPolicies.boxPolicy(FlagHolder.TOP_START, false);
                    int keyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocals locals = composerImpl2.currentLocals();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl2, labelled);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = NodeOps.constructor;
                    // Emits the layout node that hosts the box content
                    composerImpl2.startReusableNode();
                    // While inserting a new node is created with the constructor, otherwise the
                    // existing node at this position is reused.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Measure policy, locals, key hash, the attach hook and finally the
                    // materialized modifier are written to the node in this order.
                    NodeUpdater.set(composerImpl2, layoutPolicy, NodeOps.setMeasurePolicy);
                    NodeUpdater.set(composerImpl2, locals, NodeOps.setLocals);
                    NodeUpdater.set(composerImpl2, keyHash, NodeOps.setKeyHash);
                    NodeUpdater.apply(composerImpl2, NodeOps.onAttach);
                    NodeUpdater.set(composerImpl2, materialized, NodeOps.setModifier);
                    ModifierApplier modifierApplier = ModifierApplier.INSTANCE;
                    // The shape from appDimens both clips the surface and outlines it with a
                    // 1.0-wide border in the outline color.
                    Modifier clipped = ShapeModifiers.clipTo(modifierApplier.withDefaults(modifierCompanion), appDimens.shape);
                    Surfaces.surface(androidx.compose.foundation.b.b(BorderModifiers.border(1.0f, ColorValues.outline, clipped, appDimens.shape), false, null, function0, 15), composerImpl2, 0);
                    // The label gets a corner shape derived from the box height and shows the text
                    // string.
                    Labels.label(Surfaces.cornerShape(f), str2, null, null, composerImpl2, 0, 12);
                    // The text is 0.56 of the box width (207.2 for width 370), padded by
                    // appColors.spacing at the end, and shows the enabled or disabled string.
                    Widgets.text(PaddingModifiers.paddingSymmetric(FillModifiers.fillHeightFraction(FillModifiers.width(PaddingModifiers.padding(modifierApplier.applyStyle(modifierCompanion, FlagHolder.CENTER_RIGHT), 0.0f, 0.0f, appColors.spacing, 0.0f, 11), width * 0.56f + 0.0f), 1.0f), 0.0f, appColors.inset, 1),
                            ComposeStrings.rememberLocalizedString(this.enabled ? (StringResource) LocalizedStrings.enabledLabel.getValue() : (StringResource) LocalizedStrings.disabledLabel.getValue(), composerImpl2, 0), labelStyle,
                            ((Palette) composerImpl2.consume(Locals.palette)).color, appColors.spacing + appColors.gap + 0.0f, composerImpl2, 0);
                    // Closes the node opened by startReusableNode; the box content must stay
                    // between these two calls.
                    composerImpl2.end(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
