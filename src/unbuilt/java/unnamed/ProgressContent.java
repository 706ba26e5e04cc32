/*
 * Lays out a column-based list of cards inside a composable box; invoke is the body that receives
 * the box scope, the composer and a change bitmask. It derives the column count and per-column
 * width from maxLines, the two side paddings and the gap. It then remembers the id of the first
 * unselected card in widthShare, and a ContactListContent built from all fields. That content is
 * passed to ProgressIndicator.show as the item lambda. All state between passes lives in the
 * composer's remembered slots; the fields are set once by the constructor.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements ScopedContent {
    /**
     * Item count the layout plans for; it drives the column count, the odd flag and the flag
     * passed to show for counts above 6.
     */
    public final int maxLines;
    /**
     * Side padding: subtracted from the width together with maxIconSize, and applied as padding in
     * show.
     */
    public final float minIconSize;
    public final float maxIconSize;
    /**
     * Gap between columns; used in the width calculation and in both SpacedArrangements.
     */
    public final float defaultElevation;
    public final HourBucket widthShare;
    public final AppColors maxLineSpan;
    /**
     * Stored from the constructor's int argument, where any nonzero value means true.
     */
    public final boolean minLineSpan;
    public final ChatSplitState shadowElevation;
    public final MessageSender defaultEvaluation;
    public final FocusHolder minEvaluation;
    public final Function2 maxEvaluation;
    public final Function1 visibility;
    public final Function2 animatedVisibility;
    public final Function1 layoutShifter;
    public final Function1 push;
    public final Function1 onClickListener;
    public final Function1 id;
    public final Function1 markdownContentColor;
    public final Function1 markdownTextStyle;
    public final Function2 markdownCodeTheme;
    public final Function1 markdownSyntaxTheme;
    public final boolean markdownUseCodeTheme;
    public final FriendAction markdownFonts;
    public final boolean markdownBackground;
    public final Function0 markdownForeground;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScopeWithSize boxScopeWithSize = (BoxScopeWithSize) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Bits 1 and 2 carry the box scope's change state. When the caller left both at 0, the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.changed(boxScopeWithSize) ? 4 : 2;
        }
        // Skipping is possible only when the bits masked by 19 equal 18, meaning unchanged state
        // plus bit 16; otherwise shouldExecute is told to run, and bit 1 is passed separately.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            int i = this.maxLines;
            boolean compact = i <= 3;
            // Up to 3 items get one column per item, at least 1; larger counts get half, rounded
            // up, clamped to 1..3. Examples: 5 items give (5+1)/2 = 3 columns, 4 give 2, 10 give 5
            // clamped to 3, and 0 or negative counts give 1.
            int columns = compact ? i < 1 ? 1 : i : MathUtils.coerceIn((i + 1) / 2, 1, 3);
            // width left for each column after the side padding and the gaps, never below zero
            DpValue cellWidth = new DpValue((boxScopeWithSize.maxWidth() - this.minIconSize + 0.0f - this.maxIconSize + 0.0f - ((columns - 1) * this.defaultElevation + 0.0f) + 0.0f) / columns + 0.0f);
            // Example: width 360, paddings 16 and 16, gap 8 and 3 columns give (360 - 16 - 16 -
            // 2*8) / 3 = 104. A box narrower than the paddings and gaps gives a negative width,
            // which is clamped to 0 below.
            DpValue zeroWidth = new DpValue(0.0f);
            if (cellWidth.compareTo(zeroWidth) < 0) {
                cellWidth = zeroWidth;
            }
            // For negative counts i % 2 is -1, so they count as even.
            boolean oddCount = i % 2 == 1;
            HourBucket hourBucket = this.widthShare;
            // The first unselected card is recomputed only when the cards object changes or the
            // slot is still empty.
            boolean changed = composerImpl.changed(hourBucket.cards);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.instance) {
                // remembers the id of the first card whose flag is not set
                Iterator it = ((Iterable) hourBucket.cards).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // An empty list, or one where every card is selected, leaves null
                        // remembered, so selectedId below is null.
                        rememberedValue = null;
                        break;
                    }
                    rememberedValue = it.next();
                    if (!((LabelHolder) rememberedValue).selected) {
                        break;
                    }
                }
                LabelHolder labelHolder = (LabelHolder) rememberedValue;
                // A card with null text also yields a null id, the same as having no card.
                String text = labelHolder != null ? labelHolder.text : null;
                rememberedValue = text != null ? new ItemId(text) : null;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ItemId itemId = (ItemId) rememberedValue;
            String selectedId = itemId != null ? itemId.value : null;
            int lineSpanFlag = this.minLineSpan ? 1 : 0;
            float cellWidthValue = cellWidth.value;
            // Any change among the derived values, the fields or the selected id forces a new
            // ContactListContent. Non-short-circuit | is used so that every changed() call runs on
            // each pass.
            boolean changed2 = composerImpl.changedInstance(hourBucket) | composerImpl.changed(lineSpanFlag) | composerImpl.changed(compact) | composerImpl.changed(oddCount) | composerImpl.changed(cellWidthValue) | composerImpl.changedInstance(this.shadowElevation) | composerImpl.changedInstance(this.defaultEvaluation) | composerImpl.changedInstance(this.minEvaluation) | composerImpl.changed(this.maxEvaluation) | composerImpl.changed(this.visibility) | composerImpl.changed(this.animatedVisibility) | composerImpl.changed(this.layoutShifter) | composerImpl.changed(this.push) | composerImpl.changed(this.onClickListener) | composerImpl.changed(this.id) | composerImpl.changed(this.markdownContentColor) | composerImpl.changed(this.markdownTextStyle) | composerImpl.changed(this.markdownCodeTheme) | composerImpl.changed(this.markdownSyntaxTheme) | composerImpl.changed(selectedId != null ? new ItemId(selectedId) : null) | composerImpl.changed(this.markdownUseCodeTheme) | composerImpl.changedInstance(this.markdownFonts) | composerImpl.changed(this.markdownBackground) | composerImpl.changed(this.markdownForeground);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == ComposerEmpty.instance) {
                boolean useCodeTheme = this.markdownUseCodeTheme;
                ChatSplitState chatSplitState = this.shadowElevation;
                MessageSender messageSender = this.defaultEvaluation;
                FocusHolder focusHolder = this.minEvaluation;
                Function2 function2 = this.maxEvaluation;
                Function1 function1 = this.visibility;
                Function2 animatedVisibilityFunction = this.animatedVisibility;
                Function1 layoutShifterFunction = this.layoutShifter;
                Function1 pushFunction = this.push;
                Function1 clickFunction = this.onClickListener;
                Function1 idFunction = this.id;
                Function1 contentColorFunction = this.markdownContentColor;
                Function1 textStyleFunction = this.markdownTextStyle;
                Function2 codeThemeFunction = this.markdownCodeTheme;
                Function1 syntaxThemeFunction = this.markdownSyntaxTheme;
                FriendAction friendAction = this.markdownFonts;
                boolean background = this.markdownBackground;
                Function0 function0 = this.markdownForeground;
                // Built from the same derived numbers used above, so the item lambda and the slot
                // count agree on the column layout.
                rememberedValue2 = new ContactListContent(hourBucket, useCodeTheme, friendAction, background, lineSpanFlag, compact, oddCount, cellWidthValue, chatSplitState, messageSender, focusHolder, function2, function1, animatedVisibilityFunction, layoutShifterFunction, pushFunction, clickFunction, idFunction, contentColorFunction, textStyleFunction, codeThemeFunction, syntaxThemeFunction, selectedId, function0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Shows as many slots as there are columns, filling weight 1 with the background
            // colour of maxLineSpan and padded by minIconSize and maxIconSize. Both arrangements
            // use the defaultElevation gap, and the remembered content supplies the items.
            ProgressIndicator.show(new ProgressSlots(columns), PaddingModifiers.background(FillModifiers.weight(ModifierCompanion.INSTANCE, 1.0f), this.maxLineSpan.background, 0.0f, 2), null, PaddingModifiers.padding(0.0f, this.minIconSize, 0.0f, this.maxIconSize, 5), new SpacedArrangement(this.defaultElevation, true, new CoroutineErrors((byte) 6)), new SpacedArrangement(this.defaultElevation, true, new CoroutineErrors((byte) 6)), null, i > 6, null, null, (Function1) rememberedValue2, composerImpl, 0, 1684);
        } else {
            // Nothing relevant changed, so the composer reuses this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        // Always returns Unit; the work is done through the composer.
        return Unit.INSTANCE;
    }

    /**
     * minLineSpan arrives as an int and is stored as a boolean; every other argument is stored as
     * given.
     */
    public ProgressContent(int maxLines, float minIconSize, float maxIconSize, float defaultElevation, HourBucket widthShare, AppColors maxLineSpan, int minLineSpan, ChatSplitState shadowElevation, MessageSender defaultEvaluation, FocusHolder minEvaluation, Function2 maxEvaluation, Function1 visibility, Function2 animatedVisibility, Function1 layoutShifter, Function1 push, Function1 onClickListener, Function1 id, Function1 markdownContentColor, Function1 markdownTextStyle, Function2 markdownCodeTheme, Function1 markdownSyntaxTheme, boolean markdownUseCodeTheme, FriendAction markdownFonts, boolean markdownBackground, Function0 markdownForeground) {
        this.maxLines = maxLines;
        this.minIconSize = minIconSize;
        this.maxIconSize = maxIconSize;
        this.defaultElevation = defaultElevation;
        this.widthShare = widthShare;
        this.maxLineSpan = maxLineSpan;
        this.minLineSpan = minLineSpan != 0;
        this.shadowElevation = shadowElevation;
        this.defaultEvaluation = defaultEvaluation;
        this.minEvaluation = minEvaluation;
        this.maxEvaluation = maxEvaluation;
        this.visibility = visibility;
        this.animatedVisibility = animatedVisibility;
        this.layoutShifter = layoutShifter;
        this.push = push;
        this.onClickListener = onClickListener;
        this.id = id;
        this.markdownContentColor = markdownContentColor;
        this.markdownTextStyle = markdownTextStyle;
        this.markdownCodeTheme = markdownCodeTheme;
        this.markdownSyntaxTheme = markdownSyntaxTheme;
        this.markdownUseCodeTheme = markdownUseCodeTheme;
        this.markdownFonts = markdownFonts;
        this.markdownBackground = markdownBackground;
        this.markdownForeground = markdownForeground;
    }
}
