/*
 * Packs two composable bodies into one ComposeFunction3 and chooses between them by kind, which
 * the constructor used sets to 0 or 1. The shared fields change meaning with kind and are cast
 * back to their real types inside invoke. invoke receives a box scope that reports its maximum
 * height, the composer and the changed-flag bits, and runs its body only when the flag check
 * allows; otherwise it skips to the group end. Kind 0 shows a placeholder or an image above a
 * scrim footer. Kind 1 lays out a header row with a search input, optional suggestions and a
 * weighted result list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreviewSlot implements ComposeFunction3 {

    // Selects which of the two composable bodies invoke() runs
    public final byte kind;

    /**
     * Scale factor for sizes and text in kind 0. In kind 1 it is the amount subtracted from the
     * scope's maximum height to get the header height.
     */
    public final float sizeArg;

    /**
     * Nullable PreviewImage for kind 0; nullable header click function for kind 1.
     */
    public final Object primaryArg;

    public final Dimens dimens;

    public final ColorScheme2 colorScheme;

    /**
     * Placeholder text in kind 0; in kind 1 an optional title, drawn only when it is not null.
     */
    public final String label;

    public final Typography typography;

    /**
     * PreviewContent for kind 0; SearchPanelState for kind 1.
     */
    public final Object secondaryArg;

    /**
     * ImageOptions for kind 0; the event callback for kind 1.
     */
    public final Object tertiaryArg;

    /**
     * Builds the kind 0 slot, which shows the image preview with a placeholder and footer.
     */
    public PreviewSlot(PreviewImage image, PreviewContent content, String label, Typography typography, float sizeArg, Dimens dimens, ImageOptions options, ColorScheme2 colorScheme) {
        this.kind = (byte) 0;
        this.primaryArg = image;
        this.secondaryArg = content;
        this.label = label;
        this.typography = typography;
        this.sizeArg = sizeArg;
        this.dimens = dimens;
        this.tertiaryArg = options;
        this.colorScheme = colorScheme;
    }

    /**
     * Builds the kind 1 slot, which shows the search panel.
     */
    public PreviewSlot(float sizeArg, Function1 onHeaderClick, Dimens dimens, ColorScheme2 colorScheme, String label, Typography typography, SearchPanelState state, Function1 onEvent) {
        this.kind = (byte) 1;
        this.sizeArg = sizeArg;
        this.primaryArg = onHeaderClick;
        this.dimens = dimens;
        this.colorScheme = colorScheme;
        this.label = label;
        this.typography = typography;
        this.secondaryArg = state;
        this.tertiaryArg = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Object tertiaryArg = this.tertiaryArg;
        Object secondaryArg = this.secondaryArg;
        Typography typography = this.typography;
        ColorScheme2 colorScheme = this.colorScheme;
        Dimens dimens = this.dimens;
        Object primaryArg = this.primaryArg;
        float sizeArg = this.sizeArg;
        // Only the two constructors set kind, so default handles exactly kind 1.
        switch (kind) {
            case 0:
                {
                    PreviewImage image = (PreviewImage) primaryArg;
                    PreviewContent content = (PreviewContent) secondaryArg;
                    ImageOptions options = (ImageOptions) tertiaryArg;
                    BoxScopeWithSize scope = (BoxScopeWithSize) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    scope.getClass();
                    // If the caller left the scope's changed bits (mask 6) unset, the composer is
                    // asked: 4 means the scope changed, and 2 means it did not.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    // shouldRun is false only when, within mask 0x13, exactly bits 1 and 4 are
                    // set, as with flags 18. Flags 20 give 20 & 0x13 = 16, which is not 18, so the
                    // body runs.
                    boolean shouldRun = (changedFlags & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When this call returns false, the whole body is skipped through
                    // skipToGroupEnd.
                    if (composerImpl.X(changedFlags & 1, shouldRun)) {
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        // Each branch opens a replace group with its own key, so Compose tracks
                        // the placeholder and image layouts as separate groups.
                        if (image == null) {
                            composerImpl.startReplaceGroup(1707792237);
                            Modifier fullWidth = SizeKt.e(base, 1.0F);
                            // The placeholder fills 68% of the available height; for example, a
                            // maximum height of 500 gives 340.
                            float placeholderHeight = scope.getMaxHeight() * 0.68F + 0.0F;
                            Modifier placeholderModifier = LayoutModifiers.layout(fullWidth, new HeightLambda(placeholderHeight, (byte) 0));
                            long baseSize = typography.baseFontSize;
                            TextUnitKt.b(baseSize);
                            // The text size is the value read from the base font size, doubled and
                            // then multiplied by sizeArg; for example, 14 at sizeArg 0.5 gives 14.
                            // Masking with 0xff00000000L carries the input's unit bits into each
                            // new packed value.
                            long doubledSize = TextUnitKt.g(TextUnit.c(baseSize) * 2.0F, baseSize & 0xff00000000L);
                            TextUnitKt.b(doubledSize);
                            long textSize = TextUnitKt.g(TextUnit.c(doubledSize) * sizeArg, 0xff00000000L & doubledSize);
                            float spacing = dimens.placeholderSpacing * sizeArg + 0.0F;
                            PreviewComposables.placeholder(placeholderModifier, content, this.label, textSize, spacing, composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.startReplaceGroup(1708081126);
                            // The image is aligned within the scope, pushed down by topSpacing
                            // scaled by sizeArg, and padded horizontally by contentPadding, which
                            // is not scaled.
                            ImageComposables.image(PaddingKt.k(PaddingKt.m(scope.align(base, Alignment.f), 0.0F, dimens.topSpacing * sizeArg + 0.0F, 0.0F, 0.0F, 13), dimens.contentPadding, 0.0F, 2), image,
                                    options, composerImpl, 0, 0);
                            composerImpl.q(false);
                        }
                        // The footer sits over a scrim background in the scheme's shape. Its
                        // height is (footerLineHeight + footerGap) * sizeArg, so (20 + 4) * 1.5 =
                        // 36, and it receives sizeArg * 1.625 as a size argument.
                        PreviewComposables.footer(BackgroundKt.b(SizeKt.g(SizeKt.e(PaddingKt.m(PaddingKt.k(scope.align(base, Alignment.L), dimens.footerPadding * sizeArg + 0.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                dimens.footerPadding * sizeArg + 0.0F, 7), 1.0F), (dimens.footerLineHeight + dimens.footerGap + 0.0F) * sizeArg + 0.0F), Palette.scrim, colorScheme.shape), content, sizeArg * 1.625F,
                                false, true, composerImpl, 24576, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 onHeaderClick = (Function1) primaryArg;
                    SearchPanelState state = (SearchPanelState) secondaryArg;
                    Function1 onEvent = (Function1) tertiaryArg;
                    BoxScopeWithSize scope = (BoxScopeWithSize) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = (Integer) obj3;
                    scope.getClass();
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (changedFlags & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.X(changedFlags & 1, shouldRun)) {
                        composerImpl.startReplaceGroup(669284546);
                        // Example: a maximum height of 800 and a sizeArg of 120 give a header 680
                        // tall that fills the full width.
                        float headerHeight = scope.getMaxHeight() - sizeArg + 0.0F;
                        ModifierCompanion base = ModifierCompanion.INSTANCE;
                        Modifier header = SizeKt.e(SizeKt.g(base, headerHeight), 1.0F);
                        // rememberedValue returns this sentinel when nothing has been stored yet.
                        // Each callback below is therefore created on first composition and
                        // rebuilt whenever its source function changes.
                        HubSpotChatConfig empty = MailController.EMPTY;
                        // Without a header click function, the header gets no callback modifier
                        // and no slot is remembered for it.
                        if (onHeaderClick != null) {
                            boolean headerClickChanged = composerImpl.changed(onHeaderClick);
                            Object headerCallback = composerImpl.rememberedValue();
                            if (headerClickChanged || headerCallback == empty) {
                                headerCallback = new TaggedCallback(onHeaderClick, (byte) 17);
                                composerImpl.updateRememberedValue(headerCallback);
                            }
                            header = header.then(CallbackModifiers.withCallback(base, (Function1) headerCallback));
                        }
                        composerImpl.q(false);
                        float headerPadding = dimens.headerPadding;
                        float sidePadding = dimens.sidePadding;
                        Modifier paddedHeader = InsetModifiers.inset(headerPadding, headerPadding, header);
                        long backgroundColor = ColorKt.c(4278190080L);
                        Shapes7 shape = DialogDefaults.shape;
                        Modifier rowModifier = ScrollToBottom.insetsPadding(MobileRouterImpl.barsPadding(BackgroundKt.b(paddedHeader, backgroundColor, shape)));
                        VerticalAlignment centerVertically = Alignment.R;
                        // The following steps lay out the row inline: a centered-vertical measure
                        // policy, the current composition locals and the row's materialized
                        // modifier are collected before its node is emitted.
                        MeasurePolicy measurePolicy = RowKt.a(Arrangement.c, centerVertically, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.U);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.c(composerImpl, rowModifier);
                        ComposeUiNode.l.getClass();
                        Function0 factory = ComposeUiNodeCompanion.factory;
                        composerImpl.startReusableNode();
                        // While inserting, a fresh node is created from the factory; on
                        // recomposition the existing node is reused. The setters below then apply
                        // the measure policy, locals, key hash and modifier to that node.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.d(composerImpl, measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy);
                        Updater.d(composerImpl, localMap, ComposeUiNodeCompanion.setLocalMap);
                        Updater.d(composerImpl, keyHash, ComposeUiNodeCompanion.setKeyHash);
                        Updater.c(composerImpl, ComposeUiNodeCompanion.onReconcile);
                        Updater.d(composerImpl, materialized, ComposeUiNodeCompanion.setModifier);
                        // A spacer of headerSpacerHeight comes before the handle drawn next, which
                        // is tinted at 0.25 and sized by handleWidth and handleHeight.
                        Spacers.spacer(composerImpl, SizeKt.g(base, dimens.headerSpacerHeight));
                        BoxKt.a(TintModifiers.tint(4294967295L, 0.25F, ClipKt.a(SizeKt.g(SizeKt.o(new VerticalAlignElement(centerVertically), dimens.handleWidth), dimens.handleHeight), colorScheme.shape), shape), composerImpl, 0);
                        String label = this.label;
                        // The else branch still opens and closes an empty group, so the group
                        // structure stays the same whether or not a label is present.
                        if (label != null) {
                            composerImpl.startReplaceGroup(1929987104);
                            TextKt.b(label, PaddingKt.m(base, 0.0F, dimens.headerPadding, 0.0F, 0.0F, 13), ColorKt.c(4294967295L), typography.titleFontSize, null, FontWeight.w, null,
                                    0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
                            composerImpl.q(false);
                        } else {
                            composerImpl.startReplaceGroup(1930193006);
                            composerImpl.q(false);
                        }
                        Modifier fieldModifier = PaddingKt.k(PaddingKt.m(SizeKt.e(base, 1.0F), 0.0F, dimens.searchTopPadding, 0.0F, 0.0F, 13), sidePadding, 0.0F, 2);
                        QueryField query = state.query;
                        String hint = StringResourcesKt.g((StringResource) AppStrings.inputHint.getValue(), composerImpl, 0);
                        // The query field and the suggestion row each remember their own wrapper
                        // around onEvent, tagged 18 and 16, so each one checks changed(onEvent)
                        // against its own slot.
                        boolean eventChanged = composerImpl.changed(onEvent);
                        Object queryCallback = composerImpl.rememberedValue();
                        if (eventChanged || queryCallback == empty) {
                            queryCallback = new TaggedCallback(onEvent, (byte) 18);
                            composerImpl.updateRememberedValue(queryCallback);
                        }
                        TelephonyReceiver.inputField(fieldModifier, false, query, hint, (Function1) queryCallback, composerImpl, 0);
                        // Suggestions appear only when the item list is non-empty and no item is
                        // selected; for example, three items with a selection show no suggestions.
                        if (!((Collection) state.items).isEmpty() && state.selection == null) {
                            composerImpl.startReplaceGroup(1930614358);
                            Modifier itemsModifier = PaddingKt.m(base, 0.0F, dimens.topSpacing, 0.0F, 0.0F, 13);
                            List items = state.items;
                            ItemState itemState = state.itemState;
                            boolean itemEventChanged = composerImpl.changed(onEvent);
                            Object itemCallback = composerImpl.rememberedValue();
                            if (itemEventChanged || itemCallback == empty) {
                                itemCallback = new TaggedCallback(onEvent, (byte) 16);
                                composerImpl.updateRememberedValue(itemCallback);
                            }
                            SearchComposables.suggestionRow(itemsModifier, items, itemState, (Function1) itemCallback, composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            composerImpl.startReplaceGroup(1930852686);
                            composerImpl.q(false);
                        }
                        Modifier resultsModifier = SizeKt.e(base, 1.0F);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.a("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set makes the result list take the remaining
                        // space, and it receives the whole state and onEvent directly, without a
                        // remembered wrapper.
                        SearchComposables.resultList(resultsModifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), state,
                                PaddingKt.c(0.0F, dimens.contentPadding, 0.0F, sidePadding, 5), null, null, null, onEvent, composerImpl, 64, 56);
                        composerImpl.q(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
