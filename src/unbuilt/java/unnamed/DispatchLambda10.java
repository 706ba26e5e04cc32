/*
 * Holds four captured values and a kind byte that picks one of five three-argument bodies sharing
 * this class. Kinds 0 and 1 are composable box contents, and kind 2 is a composable modifier
 * factory that returns a Modifier2 instead of Unit. Kind 3 launches a rotation-offset animation,
 * and any other kind launches an expand animation. Each case casts the captured fields to its own
 * types, so an instance built with a given kind must hold values of matching types or the casts
 * throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda10 implements SuspendFunction {
    /**
     * Picks the case in invoke; every value outside 0 to 3 falls through to the default case.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchLambda10(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.a;
        Modifier2 modifier = ModifierCompanion.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0: {
                HeaderData headerData = (HeaderData) first;
                MediaItem2 mediaItem2 = (MediaItem2) second;
                String str = (String) third;
                String str2 = (String) fourth;
                BoxScopeWithSize boxScope = (BoxScopeWithSize) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                boxScope.getClass();
                // When bits 6 are unset the composer is asked whether boxScope changed and the
                // answer is stored as 4 or 2, so X can skip an unchanged call.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).f(boxScope) ? 4 : 2;
                }
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.X(changed & 1, (changed & 19) != 18)) {
                    // Density scale is the value Constraints.h reads from the box constraints
                    // divided by 300, with font scale 1; e.g. 900 gives 3.0 and 150 gives 0.5.
                    // Header content sees this density through the provided composition local.
                    float scale = Constraints.h(boxScope.b) / 300.0f;
                    Density3 density3 = new Density3(scale, 1.0f);
                    LocalProvider.a(CompositionLocals.d.a(density3), ComposableLambdaFactory.g(-1849575435, new HeaderContent(headerData, mediaItem2, str, str2), comp), comp, 56);
                } else {
                    comp.a0();
                }
                return unit;
            }
            case 1: {
                TextEditorState textEditorState = (TextEditorState) first;
                Function1 function1 = (Function1) second;
                Function1 function12 = (Function1) third;
                AppColors appColors = (AppColors) fourth;
                BoxScopeWithSize boxScope = (BoxScopeWithSize) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                boxScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).f(boxScope) ? 4 : 2;
                }
                ComposerImpl comp = (ComposerImpl) composer;
                if (comp.X(changed & 1, (changed & 19) != 18)) {
                    // Size comes from box width: subtract 116 (32 plus 84), take a quarter, double
                    // it and add 28. A 360 width gives (244 / 4) * 2 + 28 = 150. Both the editor
                    // and the control aligned by FlagHolder.w receive the same size.
                    float size = ((boxScope.d() - 32.0f + 0.0f - 84.0f + 0.0f) / 4.0f + 0.0f) * 2.0f + 0.0f + 28.0f + 0.0f;
                    Modifier2 alignedModifier = boxScope.a(modifier, FlagHolder.v);
                    TextEditorState defaultState = TextEditorState.DEFAULT;
                    TextEditor.b(alignedModifier, textEditorState, size, function1, function12, comp, 0);
                    // Second control is aligned by FlagHolder.w, padded with appColors.i, and
                    // given the state's relative font size and the same function12 as the editor.
                    SharedConstants.g(PaddingModifiers.m(boxScope.a(modifier, FlagHolder.w), 0.0f, 0.0f, appColors.i, 0.0f, 11), textEditorState.fontSizeRelative, size, function12, comp, 0);
                } else {
                    comp.a0();
                }
                return unit;
            }
            case 2: {
                BorderBrush borderBrush = (BorderBrush) first;
                LayoutState layoutState = (LayoutState) second;
                Caption caption = (Caption) third;
                IndexMapper indexMapper = (IndexMapper) fourth;
                Modifier2 baseModifier = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                ComposerImpl comp = (ComposerImpl) composer;
                // Both branches below open and close their own group inside this one, so the group
                // structure stays balanced whichever branch runs.
                comp.h0(-84507373);
                boolean enabled = ((Boolean) comp.j(CompositionLocals.t)).booleanValue();
                boolean enabledChanged = comp.g(enabled);
                Object remembered = comp.S();
                EmptyMarker empty = ComposerEmpty.a;
                // BoolHolder is remade when the enabled flag from CompositionLocals.t changes, so
                // the effect and draw callback keyed on the holder see the new flag.
                if (enabledChanged || remembered == empty) {
                    remembered = new BoolHolder(enabled);
                    comp.r0(remembered);
                }
                BoolHolder holder = (BoolHolder) remembered;
                // Drawing happens only when the window is focused, layoutState.b() holds, the
                // caption's range is collapsed, and the brush is null or its a value is not 16.
                // Otherwise the empty companion modifier is returned and baseModifier is not used.
                boolean notSixteen = borderBrush == null || borderBrush.a != 16L;
                if (((WindowFocusInfo) comp.j(CompositionLocals.o)).a() && layoutState.b() && (PackedTextRange.isCollapsed(caption.b) && notSixteen)) {
                    comp.h0(-707487962);
                    EditableText editableText = caption.a;
                    long range = caption.b;
                    PackedTextRange packedTextRange = new PackedTextRange(range);
                    boolean holderChanged = comp.h(holder);
                    Object effect = comp.S();
                    // Effect is keyed on the text and the range, so it restarts on each edit or
                    // cursor move; its lambda is rebuilt only when the holder changes.
                    if (holderChanged || effect == empty) {
                        effect = new SelectionLambda(holder, null, (byte) 2);
                        comp.r0(effect);
                    }
                    EffectRunner.g(editableText, packedTextRange, (Function2) effect, comp);
                    boolean argsChanged = comp.h(holder) | comp.h(indexMapper) | comp.f(caption) | comp.h(layoutState) | comp.f(borderBrush);
                    Object callback = comp.S();
                    // Draw callback is rebuilt when holder, indexMapper, caption, layoutState or
                    // borderBrush changes, and it is attached on top of baseModifier.
                    if (argsChanged || callback == empty) {
                        DispatchLambda2 lambda = new DispatchLambda2(holder, indexMapper, caption, layoutState, borderBrush, (byte) 16);
                        comp.r0(lambda);
                        callback = lambda;
                    }
                    modifier = DrawingUtils.f(baseModifier, (Function1) callback);
                    comp.q(false);
                } else {
                    comp.h0(-705473241);
                    comp.q(false);
                }
                comp.q(false);
                return modifier;
            }
            case 3: {
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) first;
                Animatable animatable = (Animatable) second;
                Animatable animatable2 = (Animatable) third;
                Animatable animatable3 = (Animatable) fourth;
                float fromValue = ((Float) obj).floatValue();
                DurationValue animationSpec = (DurationValue) obj2;
                float toValue = ((Float) obj3).floatValue();
                // Launches one coroutine with the three animatables, the start and target values
                // and the spec; invoke returns before the animation finishes.
                CoroutineBuildersKt.e(coroutineContextProvider, null, null, new RotatedOffsetAnimation(animatable, fromValue, animatable2, toValue, animatable3, animationSpec, null), 3);
                return unit;
            }
            default: {
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) first;
                MutableState offsetState = (MutableState) second;
                Animatable animatable = (Animatable) third;
                Animatable animatable2 = (Animatable) fourth;
                float value = ((Float) obj).floatValue();
                DurationValue animationSpec = (DurationValue) obj2;
                ((Float) obj3).getClass();
                // Nothing is launched while the stored offset is zero (packed 0L); the third
                // argument is only type-checked.
                if (Offset.a(((Offset) offsetState.getValue()).a, 0L)) {
                    return unit;
                }
                CoroutineBuildersKt.e(coroutineContextProvider, null, null, new ExpandAnimation(animatable, animationSpec, value, animatable2, offsetState, null), 3);
                return unit;
            }
        }
    }
}
