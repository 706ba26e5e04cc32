/*
 * Holds captured style, density, model and callbacks, and runs as a composable body inside an
 * anchored-draggable box. It splits the box's maximum height into header and body sizes in dp,
 * converts them to pixels, and draws a clickable header surface. Unless `showHeader` is set and
 * the status text is null or empty, it then lays out a labeled field at the bottom-left. The
 * field's size and offset come from remembered state and handlers. Each remembered object is
 * rebuilt only when the composer reports that its inputs changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogBodyContent implements SuspendFunction {
    public final AppColors style;
    public final Density2 density;
    public final Function1 onDismiss;
    public final UserInfo model;
    public final AvatarPreview contentArrangement;
    public final Color2 placement;
    public final boolean showHeader;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    public final float offset;

    public DialogBodyContent(AppColors style, Density2 density, Function1 onDismiss, UserInfo model,
                             AvatarPreview contentArrangement, Color2 color2, boolean showHeader, Function0 onCancel,
                             Function0 onConfirm, Function1 onSelect, float offset) {
        this.style = style;
        this.density = density;
        this.onDismiss = onDismiss;
        this.model = model;
        this.contentArrangement = contentArrangement;
        this.placement = color2;
        this.showHeader = showHeader;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.offset = offset;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object receiverObj, Object composer, Object changedObj) {
        BoxScopeWithSize $this$AnchoredDraggableBox = (BoxScopeWithSize) receiverObj;
        Composer composer2 = (Composer) composer;
        int $changed = (Integer) changedObj;
        // When the caller supplied no stability bits for the receiver, the composer is asked
        // directly: 4 marks it changed and 2 marks it unchanged.
        if ((6 & $changed) == 0) {
            $changed |= ((ComposerImpl) composer2).changed($this$AnchoredDraggableBox) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // If the composer says the body can be skipped, the else branch calls `skipToGroupEnd` so
        // the slot table stays aligned.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            float v1 = this.style.headerExtent;
            float v3 = this.style.minBodyHeight;
            // The header offset is half of (max height + header extent) minus the top inset; for
            // example (600 + 40) / 2 − 20 = 300. The added 0.0f terms do not change the value.
            float v22 = ($this$AnchoredDraggableBox.getMaxHeight() + v1 + 0.0f) / 2.0f + 0.0f - this.style.topInset + 0.0f;
            // This is the space left below the header; with the numbers above and a bottom inset
            // of 16 it is 600 − 300 − 16 = 284.
            float v19 = $this$AnchoredDraggableBox.getMaxHeight() - v22 + 0.0f - this.style.bottomInset + 0.0f;
            Dp boxed = new Dp(v19);
            Dp other = new Dp(v3);
            // The body height is the larger of that space and `minBodyHeight`, so the body is
            // never shorter than the minimum.
            Dp bodyHeight = boxed.compareTo(other) < 0 ? other : boxed;
            float v14 = v3 + this.style.bodySpacing + 0.0f;
            Density2 $this$dataOffset = this.density;
            int headerOffsetPx = $this$dataOffset.dpToRoundPx(v22);
            int bodyOffsetPx = $this$dataOffset.dpToRoundPx(v14);
            int radiusPx = $this$dataOffset.dpToRoundPx(this.style.cornerRadius);
            int dialogHeaderState = ProfileComposables2.measureHeight(composerImpl);
            float contentGap = this.style.contentGap;
            // The content offset adds the extra offset, the content gap and the body offset before
            // rounding to pixels.
            int dialogContentOffsetPx = $this$dataOffset.dpToRoundPx(this.offset + contentGap + 0.0f + v14 + 0.0f);
            AlignmentValue headerAlignment = FlagHolder.HEADER_ALIGNMENT;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier headerModifier = SizeModifiers.withHeight($this$AnchoredDraggableBox.align(modifierCompanion, headerAlignment), v1);
            Function1 onDismiss = this.onDismiss;
            boolean dismissChanged = composerImpl.changed(onDismiss);
            UserInfo model = this.model;
            dismissChanged |= composerImpl.changedInstance(model);
            // `rememberedValue` reads the next slot and returns EMPTY on first composition; each
            // remember below follows this read-check-update pattern.
            Object dismissAction = composerImpl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // The dismiss callback is rebuilt when either `onDismiss` or the model instance
            // changes, so a click always sees the current pair.
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new DismissCallback(onDismiss, model, (byte) 0);
                composerImpl.updateRememberedValue(dismissAction);
            }
            ProfileComposables2.DialogSurface(ClickModifiers.clickable(headerModifier, (Function0) dismissAction, composerImpl, 0), model, this.contentArrangement, this.placement, composerImpl, 0);
            if (this.showHeader) {
                UserStatus uVar = model.status;
                String headerText = uVar != null ? uVar.text : null;
                // In this case an empty replace group is opened and closed under a different key
                // than the field's group, so the composer can tell which branch ran. The method
                // then returns without drawing the field.
                if (headerText == null || headerText.length() == 0) {
                    composerImpl.startReplaceGroup(2092953696);
                    composerImpl.end(false);
                    return Unit.INSTANCE;
                }
            }
            composerImpl.startReplaceGroup(2091721694);
            Object radiusState = composerImpl.rememberedValue();
            // The radius and offset states are created from the pixel values only on first
            // composition; later changes to those values do not reset them here.
            if (radiusState == empty) {
                radiusState = androidx.compose.runtime.e.i(radiusPx);
                composerImpl.updateRememberedValue(radiusState);
            }
            MutableState radiusPxState = (MutableState) radiusState;
            Object offsetState = composerImpl.rememberedValue();
            if (offsetState == empty) {
                offsetState = androidx.compose.runtime.e.i(dialogContentOffsetPx);
                composerImpl.updateRememberedValue(offsetState);
            }
            ReadableState dialogOffsetPx$delegate = (MutableState) offsetState;
            UserStatus uVar2 = model.status;
            float fontSize;
            // A status font size is used only if it is positive. Otherwise the default is
            // 0.18749999 × 28 + 12 ≈ 17.25.
            if (uVar2 != null && uVar2.fontSize > 0.0f) {
                fontSize = uVar2.fontSize;
            } else {
                // default size when the status sets none
                fontSize = BuilderUtil.coerceIn(0.18749999f, 0.0f, 1.0f) * 28.0f + 12.0f;
            }
            // The visible page count depends on the current value of the offset state, the
            // measured header height and the chosen font size.
            int pageCount = ProfileComposables2.visiblePageCount($this$dataOffset, ((Number) dialogOffsetPx$delegate.getValue()).intValue(), dialogHeaderState, fontSize);
            Modifier modifier$iv$iv = $this$AnchoredDraggableBox.align(modifierCompanion, FlagHolder.BOTTOM_LEFT);
            // The non-short-circuit `|` makes both change checks run on every composition, keeping
            // the composer's slot order fixed. The size handler is rebuilt if either pixel offset
            // changed.
            boolean offsetsChanged = composerImpl.changedInt(headerOffsetPx) | composerImpl.changedInt(bodyOffsetPx);
            Object sizeHandler = composerImpl.rememberedValue();
            if (offsetsChanged || sizeHandler == empty) {
                sizeHandler = new SizeChangeHandler(headerOffsetPx, bodyOffsetPx, radiusPxState, (byte) 0);
                composerImpl.updateRememberedValue(sizeHandler);
            }
            Modifier sized = ClipModifierFactory.onSizeChanged(modifier$iv$iv, (Function1) sizeHandler);
            Object offsetLambda = composerImpl.rememberedValue();
            if (offsetLambda == empty) {
                // The offset lambda has no change key and is built once; it shares `radiusPxState`
                // with the size handler.
                offsetLambda = new OffsetLambda(radiusPxState, (byte) 0);
                composerImpl.updateRememberedValue(offsetLambda);
            }
            Modifier shape = OffsetModifiers.offset(sized, (Function1) offsetLambda);
            UserStatus uVar3 = model.status;
            String statusText = uVar3 != null ? uVar3.text : null;
            // A null status text becomes an empty label, and the font name falls back to `"inter"`
            // when it is null or empty.
            String label = statusText == null ? "" : statusText;
            String d = uVar3 != null ? uVar3.fontName : null;
            if (d == null || d.length() <= 0) {
                d = "inter";
            }
            String cancelLabel = ComposeUtils3.rememberLocalizedString((StringResource) AppStrings.cancel.getValue(), composerImpl, 0);
            // The field gets a cancel action only when the header is hidden; otherwise null is
            // passed.
            Function0 cancelAction = this.showHeader ? null : this.onCancel;
            Function0 onConfirm = this.onConfirm;
            boolean callbacksChanged = composerImpl.changed(onConfirm);
            Function1 onSelect = this.onSelect;
            callbacksChanged |= composerImpl.changed(onSelect);
            Object cached = composerImpl.rememberedValue();
            if (callbacksChanged || cached == empty) {
                // The remembered lambda captures both callbacks and the offset state, and is
                // rebuilt when either callback changes.
                cached = new TaggedLambda(onConfirm, onSelect, dialogOffsetPx$delegate, (byte) 1);
                composerImpl.updateRememberedValue(cached);
            }
            ProfileComposables2.LabeledField(shape, bodyHeight.value, pageCount, label, d, fontSize, cancelLabel, cancelAction, (Function1) cached, composerImpl, 0);
            // This closes the replace group opened before the remembered states.
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
