/*
 * Composable lambda with two variants, fixed by which constructor built it: invoke casts its first
 * argument to a Composer and forwards the captured values to TextEditorViews.textEditor or
 * ProtoUtil.foldableElement, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction2 implements Function2 {
    /**
     * Set to 0 by the text-editor constructor and 1 by the foldable constructor; invoke routes 0
     * to the editor and any other value to the foldable call.
     */
    public final byte classId;
    /**
     * The shared slots hold different types per variant, so the casts in invoke only hold when
     * they match the constructor that filled them.
     */
    public final Object function1;
    public final Object function3;
    public final float minVisibleLines;
    public final Object state;


    public DelegatingFunction2(TextEditorState textEditorState, float f, Function1 function1, Modifier2 modifier, int i) {
        this.classId = 0;
        this.function1 = textEditorState;
        this.minVisibleLines = f;
        this.state = function1;
        this.function3 = modifier;
    }

    public DelegatingFunction2(FoldableElement2 foldableElement2, ResourceColorProvider themeProvider, float rowHeight, ContentLambda arrangement, int i) {
        this.classId = 1;
        this.function1 = foldableElement2;
        this.state = themeProvider;
        this.minVisibleLines = rowHeight;
        this.function3 = arrangement;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // The second invoke argument is ignored, and the changed flags come from the
                // constant 1.
                TextEditorViews.textEditor((TextEditorState) this.function1, this.minVisibleLines, (Function1) this.state, (Modifier2) this.function3, composer, BitMaskUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // This branch derives its flags from the constant 24577.
                ProtoUtil.foldableElement((FoldableElement2) this.function1, (ResourceColorProvider) this.state, this.minVisibleLines, (ContentLambda) this.function3, composer2, BitMaskUtils.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}
