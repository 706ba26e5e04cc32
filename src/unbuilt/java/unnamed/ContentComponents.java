/*
 * Builds the row shown above a media-to-group screen and picks its layout from an
 * AddMediaToGroupState. drawContent checks, in order, whether any media is selected, the
 * split-inbox flag and the type of entry point, then calls one of drawSection, drawToggleRow,
 * drawMessage, drawAttachmentRow, drawFooter, drawIcon or drawEmptyState. drawSection in turn uses
 * drawActionButton and drawLabeledIcon. Every function passes one ComposerImpl along and wraps its
 * work in a restart group: it folds per-argument change bits into flags, then either emits its
 * nodes or skips to the group end, and finally stores a block that holds its original arguments so
 * the call can be rerun. Each layout node is emitted in one order: startReusableNode, create or
 * reuse, then measure policy, composition locals, key hash, attach action and resolved modifier,
 * then its children, then end(true). Every startReplaceGroup is closed by end(false) in the same
 * branch.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions and declares no fields, so the functions share nothing except the
 * ComposerImpl passed to them and the arguments they forward to each other.
 */
public abstract class ContentComponents {
    /**
     * Draws a full-width box with one header image centered in it. drawContent calls it when no
     * media is selected, the split-inbox flag is off and the entry point is an ActivitySurface.
     * Only the modifier is tracked for changes, so the skip test looks at bit 0 and the modifier's
     * slot alone.
     */
    public static final void drawIcon(Modifier2 modifier, Composer composer, int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the bottom. It is closed on both
        // the executed path and the skipped path, so the start and end always pair up.
        impl.startRestartGroup(823752931);
        int flags;
        // Bits 1–2 (mask 6) form the modifier's slot. If the caller left them empty, the composer
        // is asked and 4 (changed) or 2 (unchanged) is OR-ed in. For example, changedFlags 0 with
        // an unchanged modifier gives flags 2.
        if ((changedFlags & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // shouldExecute gets bit 0 and a changed test. The test is false only when flags & 3
        // equals 2, that is, bit 0 is clear and the modifier reported unchanged. With flags 2 from
        // the example above, the test is false.
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Dimens supplies iconTop and iconBottom, which set the padding of the image below.
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);

            Modifier2 filled = FillModifiers.fillWidth(modifier, 1.0F);
            Alignment4 boxPolicy = BoxAlign.measurePolicy(Alignments.CENTER, false);
            // The composite key hash is a long, so Long.hashCode folds it into the int the node
            // setter takes.
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, filled);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;

            // startReusableNode is matched by the end(true) after the image. While inserting, a
            // new node is built from the constructor; otherwise the node already at this position
            // is reused and only updated.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            // These five updates run in the same order as on every other node in this file:
            // measure policy, composition locals, key hash, attach action, modifier. Later nodes
            // pass the same LayoutNodeFactories setters.
            ComposeHelpers5.updateState(impl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(impl, compositionLocals, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(impl, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(impl, composed, LayoutNodeFactories.minIntrinsicWidth);

            // The image's modifier starts from the empty ModifierCompanion rather than the
            // caller's modifier, so the caller's modifier shapes only the outer box. iconTop is
            // passed to paddingSides and iconBottom to paddingStart, after the width is filled.
            Modifier2 iconModifier = FillModifiers.paddingStart(FillModifiers.fillWidth(PaddingModifiers.paddingSides(ModifierCompanion.INSTANCE, 0.0F, dimens.iconTop, 1), 1.0F), dimens.iconBottom);
            // The header image gets an empty string as its content description. The painter is
            // resolved from the lazily held headerIcon resource on each run of the body.
            ImageComposable.image(Painters.painterFor((DrawableResource) HeaderIcons.headerIcon.getValue(), impl, 0), "", iconModifier, null, SharedInstances.dimensionAdapter, 0.0F, null, impl, 24632, 104);
            impl.end(true);
        } else {
            // On a skip, the box and image emitted earlier stay as they are.
            impl.skipToGroupEnd();
        }
        // A non-null result receives a rerun block built from the original modifier and
        // changedFlags rather than the computed flags, so a rerun repeats the change checks from
        // scratch.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UpdateChangedLambda(modifier, changedFlags, (byte) 2);
        }
    }

    /**
     * Draws the reply row: a close button, a decorative bar, a column with the sender name and a
     * label, and an optional media thumbnail. The item's subtype sets title, label and media
     * through three separate instanceof chains. Each chain handles Media, ImageItem, VoiceItem and
     * UnknownItem. Any other type reaches throwUnsupported in the first chain, or
     * ComposerException in the other two.
     */
    public static final void drawMessage(Modifier2 modifier, Group group, ContentItem item, Function0 interactionHandler, Composer composer, int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1259503603);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Each later argument has its own three-bit slot: group at bits 4–6 (32 changed, 16 same),
        // item at bits 7–9 (256 or 128) and interactionHandler at bits 10–12 (2048 or 1024). Slots
        // the caller already filled are kept as passed. group, item and interactionHandler are
        // compared by instance.
        if ((changedFlags & 0x30) == 0) {
            flags |= impl.changedInstance(group) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changedInstance(item) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= impl.changedInstance(interactionHandler) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. The result equals 1170
        // (2+16+128+1024) only when all four arguments reported unchanged and bit 0 is clear. For
        // example, a changed item adds 256 instead of 128 and makes the test true.
        if (impl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) impl.consume(LocalContextValue.current);
            ColorScheme2 colors = (ColorScheme2) impl.consume(LocalColors.current);
            Objects.checkIndex(0, 5);
            // A null item reaches throwUnsupported before any subtype test or field read, and the
            // body returns right after that call.
            if (item == null) {
                CodecUtilsHandler.throwUnsupported();
                return;
            }
            // isMedia is computed once and reused by all three chains below, so Media is always
            // tested first.
            boolean isMedia = item instanceof Media;
            String title;
            // Title sources: a Media item gives its media's title, an ImageItem its content's
            // title, a VoiceItem its label and an UnknownItem null. The title is only used as the
            // key of the remembered state read later for the sender name.
            if (isMedia) {
                title = ((Media) item).media.title;
            } else if (item instanceof ImageItem) {
                title = ((ImageItem) item).content.title;
            } else if (item instanceof VoiceItem) {
                title = ((VoiceItem) item).label;
            } else {
                if (!(item instanceof UnknownItem)) {
                    CodecUtilsHandler.throwUnsupported();
                    return;
                }
                title = null;
            }
            Objects.checkIndex(0, 5);
            String label;
            // Label chain: only ImageItem produces a label here; the other three subtypes leave it
            // null. Even the branches that draw nothing open and close an empty replace group, so
            // each subtype has its own group key in this position.
            if (isMedia) {
                impl.startReplaceGroup(1038034250);
                impl.end(false);
                label = null;
            } else if (item instanceof ImageItem) {
                impl.startReplaceGroup(1038074148);
                ContentData contentData = ((ImageItem) item).content.contentData;
                Objects.checkIndex(0, 4);
                // For ImageItem content: Text2 gives its message directly, Audio maps to
                // mediaLabel, Video to linkLabel, and any other type falls back to
                // placeholderLabel. A null contentData also falls back to placeholderLabel, so an
                // ImageItem's label is never null after this block.
                if (contentData != null) {
                    if (contentData instanceof Text2) {
                        impl.startReplaceGroup(-797795238);
                        impl.end(false);
                        label = ((Text2) contentData).message;
                    } else if (contentData instanceof Audio) {
                        impl.startReplaceGroup(-797793749);
                        label = Strings.rememberLocalizedString((StringResource) ContentStrings.mediaLabel.getValue(), impl, 0);
                        impl.end(false);
                    } else if (contentData instanceof Video) {
                        impl.startReplaceGroup(-797790675);
                        label = Strings.rememberLocalizedString((StringResource) ContentStrings.linkLabel.getValue(), impl, 0);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(-797788343);
                        label = Strings.rememberLocalizedString((StringResource) ContentStrings.placeholderLabel.getValue(), impl, 0);
                        impl.end(false);
                    }
                } else {
                    // The null-content branch uses the same group key and string as the fallback
                    // branch above, because both draw the same placeholder text.
                    impl.startReplaceGroup(-797788343);
                    label = Strings.rememberLocalizedString((StringResource) ContentStrings.placeholderLabel.getValue(), impl, 0);
                    impl.end(false);
                }
                impl.end(false);
            } else {
                if (item instanceof VoiceItem) {
                    impl.startReplaceGroup(1038450890);
                    impl.end(false);
                } else {
                    if (!(item instanceof UnknownItem)) {
                        throw ComposerException.create(impl, -797799834, false);
                    }
                    impl.startReplaceGroup(1038480650);
                    impl.end(false);
                }
                label = null;
            }
            Objects.checkIndex(0, 5);
            GroupMedia media;
            // Media chain: a Media item gives its media directly. An ImageItem gives media only
            // when its contentData is an Album, and that media comes from remembered state.
            // VoiceItem and UnknownItem give null.
            if (isMedia) {
                impl.startReplaceGroup(-797782312);
                impl.end(false);
                media = ((Media) item).media;
            } else if (item instanceof ImageItem) {
                impl.startReplaceGroup(1038645013);
                ContentData contentData = ((ImageItem) item).content.contentData;
                Album album;
                // instanceof is false for null, so a null contentData ends up with album null, the
                // same as a non-Album one.
                if (contentData instanceof Album) {
                    album = (Album) contentData;
                } else {
                    album = null;
                }
                if (album == null) {
                    impl.startReplaceGroup(1038645012);
                    impl.end(false);
                    media = null;
                } else {
                    impl.startReplaceGroup(1038645013);
                    List items = album.items;
                    ItemSource itemSource = group.collection;
                    // A new MediaLoader is built when group or album changed by identity, or when
                    // nothing has been remembered yet (ComposerEmpty.VALUE). Otherwise the stored
                    // loader is reused, so an unchanged group and album keep the same loader
                    // instance.
                    boolean changed = impl.changedInstance(group) | impl.changedInstance(album);
                    Object rememberedValue = impl.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.VALUE) {
                        rememberedValue = new MediaLoader(group, album, null, (byte) 5);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    // The state is keyed on the album's items and the group's collection, and null
                    // is passed as its first argument. Its current value becomes media and may be
                    // null. A null value suppresses the thumbnail, while the ImageItem's
                    // placeholder label still shows.
                    media = (GroupMedia) StateHelpers.rememberStateWithTwoKeys(null, items, itemSource, (Function2) rememberedValue, impl, 6).getValue();
                    impl.end(false);
                }
                impl.end(false);
            } else {
                if (item instanceof VoiceItem) {
                    impl.startReplaceGroup(1038820906);
                    impl.end(false);
                } else {
                    if (!(item instanceof UnknownItem)) {
                        throw ComposerException.create(impl, -797783527, false);
                    }
                    impl.startReplaceGroup(1038850666);
                    impl.end(false);
                }
                media = null;
            }
            // The remembered state is keyed on title. Its value is read later as a UserInfo to get
            // the sender's display name.
            ReadableState valueState = Logger4.rememberStateOf(0, 2, impl, title);
            Modifier2 fillWidth = FillModifiers.fillWidth(modifier, 1.0F);
            IntrinsicSize2 minSize = IntrinsicSize2.Min;
            // The outer row fills the width, passes through UserPolicy.applyPolicy, gets spacing
            // padding on two sides, and then a surface background in the rectangle shape. The same
            // shape is reused for the decorative bar.
            Modifier2 policyModifier = UserPolicy.applyPolicy(fillWidth);
            float spacing = dimens.spacing;
            float gutter = dimens.gutter;
            float rowPadding = dimens.rowPadding;
            Modifier2 paddedModifier = Padding2.applyPadding(policyModifier, PaddingValuesFactory.of(spacing, spacing, 0.0F, 0.0F, 12));
            long surface = ColorScheme3.surface;
            ShapeValue shape = RectShapes.RECTANGLE;
            Modifier2 backgroundModifier = Background.background(paddedModifier, surface, shape);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // Row children start at the leading edge and are centered vertically.
            MultiAxisAlignment3 rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, backgroundModifier);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter policySetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(impl, rowPolicy, policySetter);
            NodeSetter localsSetter = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositionLocals, localsSetter);
            NodeSetter hashSetter = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositeKeyHash, hashSetter);
            NodeAction attachAction = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(impl, attachAction);
            NodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(impl, composed, modifierSetter);
            // The close button runs interactionHandler. flags & 0x1c00 forwards only the handler's
            // three change bits, and 0x180 sets bits 7–8 of the callee's flags.
            IconButtons.iconButton(null, (DrawableResource) ActionIcons.closeIcon.getValue(), ColorFactory.color(4278190080L), interactionHandler, impl, flags & 0x1c00 | 0x180, 1);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // The decorative bar between the button and the text column takes no arguments from
            // the caller. It changes only when Dimens or the color scheme does: rowPadding,
            // fillFraction, gutter offset, cardColor, then a background in the shared shape.
            BoxAlign.box(Background.background(Padding2.applyPadding(FillModifiers.offset(FillModifiers.fillFraction(PaddingModifiers.paddingSides(empty, 0.0F, rowPadding, 1), 1.0F), gutter), colors.cardColor), ColorFactory.color(4278190080L), shape), impl, 0);
            Spacing.updateContent(impl, FillModifiers.offset(empty, dimens.padding));
            // The text column's modifier starts from rowPadding, gets a WeightElement of 1.0 with
            // true, and then fills its height fraction. The column stacks the name and label from
            // the top, aligned to START.
            Modifier2 weightedModifier = FillModifiers.fillFraction(PaddingModifiers.paddingSides(empty, 0.0F, rowPadding, 1).then(new WeightElement(1.0F, true)), 1.0F);
            BoxState columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.START, impl, 6);
            int compositeKeyHash1 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals1 = impl.getCurrentCompositionLocalMap();
            Modifier2 composed1 = ModifierUtils.resolveModifierWithGroup(impl, weightedModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, columnPolicy, policySetter);
            ComposeHelpers5.updateState(impl, compositionLocals1, localsSetter);
            // KeyHashUpdater.update receives the hash together with the same hashSetter and
            // attachAction that the outer node used as two separate calls.
            KeyHashUpdater.update(compositeKeyHash1, impl, hashSetter, impl, attachAction);
            ComposeHelpers5.updateState(impl, composed1, modifierSetter);
            // Both a null state value and a null displayName give an empty sender name, so the
            // text call always gets a string.
            UserInfo user = (UserInfo) valueState.getValue();
            String displayName;
            if (user == null || (displayName = user.displayName) == null) {
                displayName = "";
            }
            long secondaryText = fontSizes.secondaryText;
            FontWeights bold = FontWeights.bold;
            TextComposable.composeText(displayName, null, ColorFactory.color(4278190080L), secondaryText, null, bold, null, 0L, null, 0L, 2, false, 1, 0, null, null, impl, 196992,
                    3120, 120786);
            Spacing.updateContent(impl, FillModifiers.paddingStart(empty, gutter));
            // Final label: a label that is already set (only possible for ImageItem) is kept.
            // Otherwise, when media exists, a StringValue serializedValue supplies the text and
            // anything else falls back to placeholderLabel. With no media at all, the label is
            // empty. For example, a VoiceItem has null label and null media, so an empty second
            // line is drawn.
            if (label != null) {
                impl.startReplaceGroup(421777400);
                impl.end(false);
            } else if (media != null) {
                impl.startReplaceGroup(190239550);
                SerializedValue serializedValue = media.serializedValue;
                StringValue stringValue;
                // This path is reached only for a Media item, because an ImageItem always arrives
                // with a label. A null serializedValue fails instanceof and is handled like a
                // non-string one.
                if (serializedValue instanceof StringValue) {
                    stringValue = (StringValue) serializedValue;
                } else {
                    stringValue = null;
                }
                if (stringValue != null) {
                    label = stringValue.value;
                } else {
                    label = null;
                }
                if (label == null) {
                    impl.startReplaceGroup(421780771);
                    label = Strings.rememberLocalizedString((StringResource) ContentStrings.placeholderLabel.getValue(), impl, 0);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(421778756);
                    impl.end(false);
                }
                impl.end(false);
            } else {
                impl.startReplaceGroup(190372817);
                impl.end(false);
                label = "";
            }
            long labelSize = fontSizes.secondaryText;
            FontWeights standard = FontWeights.standard;
            TextComposable.composeText(label, null, ColorFactory.color(4278190080L), labelSize, null, standard, null, 0L, null, 0L, 2, false, 1, 0, null, null, impl, 196992,
                    3120, 120786);
            // Closes the text column. The thumbnail below becomes its sibling inside the outer
            // row, not a child of the column.
            impl.end(true);
            // The thumbnail is drawn only when media is non-null: for a Media item, or for an
            // ImageItem whose album state has produced a value. The image is offset by -8 and
            // accentColor is applied through applyPadding.
            if (media != null) {
                impl.startReplaceGroup(401722571);
                Modifier2 imageModifier = WeightModifiers.weight(1.0F, FillModifiers.fillFraction(PaddingModifiers.paddingAll(PaddingModifiers.paddingSides(empty, 0.0F, rowPadding, 1), dimens.padding, 0.0F, 0.0F, 0.0F, 14), 1.0F), false);
                ImageComposables.AsyncImage(Padding2.applyPadding(OffsetModifiers.offsetBy(imageModifier, -8.0F), colors.accentColor), media, null, impl, 0, 4);
                impl.end(false);
            } else {
                impl.startReplaceGroup(401999339);
                impl.end(false);
            }
            // The trailing spacer reuses dimens.spacing, the value used for the row's outer
            // padding. The end(true) after it closes the outer row node opened at the top of the
            // body.
            Spacing.updateContent(impl, FillModifiers.offset(empty, dimens.spacing));
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // MessageUpdate keeps the four original arguments and the caller's changedFlags for a
        // rerun.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MessageUpdate(modifier, group, item, interactionHandler, changedFlags, (byte) 1);
        }
    }

    /**
     * Draws a row with a frosted close button, a centered column holding the group title and, for
     * FRIEND groups, a participant count, and a trailing box. drawContent uses it for an Exchange
     * entry point with no replyTo whose initialEntryPoint is not an OnboardingSurface.
     */
    public static final void drawFooter(Modifier2 modifier, Group group, Function0 toggleCallback, Composer composer, int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(904562444);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= impl.changedInstance(group) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changedInstance(toggleCallback) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of the three slots. 146 is 2+16+128, so the test is
        // false only when modifier, group and toggleCallback all reported unchanged.
        if (impl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) impl.consume(LocalContextValue.current);
            ColorScheme2 colors = (ColorScheme2) impl.consume(LocalColors.current);
            Modifier2 fillWidth = FillModifiers.fillWidth(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The row has three children in order: the button box, the title column and the
            // trailing box. They are arranged by BarArrangement.DEFAULT and centered vertically.
            MultiAxisAlignment3 rowPolicy = RowPolicies.rowMeasurePolicy(BarArrangement.DEFAULT, centerVertically, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, fillWidth);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter policySetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(impl, rowPolicy, policySetter);
            NodeSetter localsSetter = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositionLocals, localsSetter);
            NodeSetter hashSetter = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositeKeyHash, hashSetter);
            NodeAction attachAction = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(impl, attachAction);
            NodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(impl, composed, modifierSetter);
            float inset = dimens.inset;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // The button's box starts from the empty modifier with inset padding, is sized by
            // closeButtonSize and gets the frosted cardColor look. Its child aligns to
            // BOTTOM_LEFT.
            Modifier2 buttonModifier = CardModifiers.frosted(FillModifiers.size(PaddingModifiers.paddingSides(empty, inset, 0.0F, 2), dimens.closeButtonSize), colors.cardColor);
            Alignment4 boxPolicy = BoxAlign.measurePolicy(Alignments.BOTTOM_LEFT, false);
            int compositeKeyHash1 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals1 = impl.getCurrentCompositionLocalMap();
            Modifier2 composed1 = ModifierUtils.resolveModifierWithGroup(impl, buttonModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, boxPolicy, policySetter);
            ComposeHelpers5.updateState(impl, compositionLocals1, localsSetter);
            KeyHashUpdater.update(compositeKeyHash1, impl, hashSetter, impl, attachAction);
            ComposeHelpers5.updateState(impl, composed1, modifierSetter);
            // toggleCallback goes, together with a defaulted modifier carrying cardColor, into the
            // androidx.compose.foundation call. That result is padded by dimens.padding and
            // becomes the icon's modifier. The icon uses closeIcon with activityLabel as its
            // description.
            Modifier2 clickable = PaddingModifiers.paddingSides(androidx.compose.foundation.b.b(Padding2.applyPadding(ModifierApplier.INSTANCE.withDefaults(empty), colors.cardColor), false, null, toggleCallback, 15),
                    dimens.padding, 0.0F, 2);
            IconComposables.icon(Painters.painterFor((DrawableResource) ActionIcons.closeIcon.getValue(), impl, 0), Strings.rememberLocalizedString((StringResource) ActionStrings.activityLabel.getValue(), impl, 0), clickable,
                    ColorFactory.colorOf(0.0F, 0.0F, 0.0F, 0.0F, CurveTables.disabledTint), impl, 3080, 0);
            // end(true) closes the button box, so the column that follows is the row's second
            // child.
            impl.end(true);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTAL;
            BoxState columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, impl, 48);
            int compositeKeyHash2 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals2 = impl.getCurrentCompositionLocalMap();
            Modifier2 composed2 = ModifierUtils.resolveModifierWithGroup(impl, empty);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, columnPolicy, policySetter);
            ComposeHelpers5.updateState(impl, compositionLocals2, localsSetter);
            KeyHashUpdater.update(compositeKeyHash2, impl, hashSetter, impl, attachAction);
            ComposeHelpers5.updateState(impl, composed2, modifierSetter);
            // participants is read before the title branch but is used only in the FRIEND branch
            // further down.
            GroupType type = group.type;
            OwnerFlag participants = group.participants;
            String title;
            // SAVED groups show the localized saved label, and every other type shows
            // formatGroupName. flags >> 3 & 0xe moves the group's slot from bits 4–6 down to bits
            // 1–3. For example, 16 (unchanged) becomes 2.
            if (type == GroupType.SAVED) {
                impl.startReplaceGroup(41160560);
                title = Strings.rememberLocalizedString((StringResource) GroupStrings.savedLabel.getValue(), impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(41241005);
                title = GroupLabels.formatGroupName(group, impl, flags >> 3 & 0xe);
                impl.end(false);
            }
            long primaryText = fontSizes.primaryText;
            FontWeights bold = FontWeights.bold;
            TextComposable.composeText(title, null, ColorFactory.color(4294967295L), primaryText, null, bold, null, 0L, new BrushHolder(3), 0L, 2, false, 1, 0, null, null, impl,
                    196992, 3120, 120274);
            // Only FRIEND groups get the count line. Every other type opens an empty replace
            // group, so the column then holds only the title.
            if (group.type == GroupType.FRIEND) {
                impl.startReplaceGroup(41559871);
                // participants.getSize() is passed twice: once as its own argument and once as the
                // only entry of the format array.
                String memberCount = StringResources.stringResource((NamedSetHolder) ServiceProviders.lazySecond.getValue(), participants.getSize(), new Object[]{participants.getSize()}, impl);
                long secondaryText = fontSizes.secondaryText;
                FontWeights standard = FontWeights.standard;
                TextComposable.composeText(memberCount, null, ColorScheme3.onSurface, secondaryText, null, standard, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, impl, 196608,
                        0, 130514);
                impl.end(false);
            } else {
                impl.startReplaceGroup(41903196);
                impl.end(false);
            }
            impl.end(true);
            // The trailing box is sized by trailingSpace. The final end(true) closes the outer
            // row.
            BoxAlign.box(FillModifiers.size(empty, dimens.trailingSpace), impl, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // drawAttachmentRow builds its rerun block with the same RecomposeLambdaHolder type; only
        // the trailing byte differs, 1 here and 0 there.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeLambdaHolder(modifier, group, toggleCallback, changedFlags, (byte) 1);
        }
    }

    /**
     * Entry point of this file: picks one layout from state and forwards the modifier and
     * callbacks. In defaultMask, bit 0 means the caller omitted the modifier and bit 3 (8) means
     * it omitted toggleCallback. Inside the body, omitted values become the empty modifier and
     * null.
     */
    public static final void drawContent(Modifier2 modifier, AddMediaToGroupState state, Function0 interactionHandler, Function0 toggleCallback, Composer composer, int changedFlags, int defaultMask) {
        // selectedMedia is read before the restart group opens, so a null state fails here before
        // any group is started.
        List selectedMedia = state.selectedMedia;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1611953876);
        int modifierDefault = defaultMask & 1;
        // Unlike the other functions, every slot is filled here without first checking the
        // caller's bits. A defaulted modifier gets 6, state gets 32 or 16 and interactionHandler
        // gets 256 or 128, all OR-ed onto changedFlags.
        int flags = (modifierDefault != 0 ? changedFlags | 6 : changedFlags | (impl.changed(modifier) ? 4 : 2)) | (impl.changedInstance(state) ? 32 : 16) | (impl.changedInstance(interactionHandler) ? 256 : 128);
        int callbackDefault = defaultMask & 8;
        int allFlags;
        Function0 callback;
        // A defaulted toggleCallback fills its slot with 0xc00, which the skip test reads as
        // unchanged. Otherwise the slot gets 2048 or 1024. callback holds the argument for now and
        // is cleared only inside the body.
        if (callbackDefault != 0) {
            allFlags = flags | 0xc00;
            callback = toggleCallback;
        } else {
            callback = toggleCallback;
            allFlags = flags | (impl.changedInstance(toggleCallback) ? 2048 : 1024);
        }
        Modifier2 current;
        // As in drawMessage, 1170 means all four slots report unchanged and bit 0 is clear.
        if (impl.shouldExecute(allFlags & 1, (allFlags & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                current = ModifierCompanion.INSTANCE;
            } else {
                current = modifier;
            }
            Function0 noCallback = null;
            if (callbackDefault != 0) {
                // A defaulted callback becomes null. noCallback is always null and is the value
                // passed to drawSection whenever no action should be shown.
                callback = null;
            }
            EntryPoint entryPoint = state.entryPoint;
            // Priority: any selected media comes first, then the split-inbox flag, then the entry
            // point type (Exchange, ActivitySurface, anything else). Each branch wraps its call in
            // a replace group with its own key.
            if (!selectedMedia.isEmpty()) {
                impl.startReplaceGroup(-1395512729);
                // The section gets an action only when a callback exists and exactly one item is
                // selected. For example, two selected items pass null, so drawSection draws a
                // trailing box instead of the cancel button. allFlags & 0x38e forwards the
                // modifier slot and the handler slot (bits 7–9), but not state's slot, so
                // drawSection compares isSavingToGallery itself.
                drawSection(current, state.isSavingToGallery, interactionHandler, callback != null && selectedMedia.size() == 1 ? callback : noCallback, impl, allFlags & 0x38e);
                impl.end(false);
            } else if (state.isSplitInboxFlow) {
                impl.startReplaceGroup(-1395506007);
                // The toggle row shows its close button only when the entry point is not an
                // ActivitySurface. allFlags << 3 & 0x1c00 moves the handler slot from bits 7–9 up
                // to bits 10–12, drawToggleRow's fourth slot. For example, 128 << 3 = 1024.
                drawToggleRow(current, state.hasPostedToSaved, !(entryPoint instanceof ActivitySurface), interactionHandler, impl, allFlags & 0xe | allFlags << 3 & 0x1c00);
                impl.end(false);
            } else if (entryPoint instanceof Exchange) {
                impl.startReplaceGroup(-1395498057);
                Exchange exchange = (Exchange) entryPoint;
                Group group = exchange.group;
                // Inside an Exchange, a non-null replyTo draws the message row, an
                // OnboardingSurface initialEntryPoint draws the attachment row, and anything else
                // draws the footer. interactionHandler is forwarded to whichever one runs.
                if (exchange.replyTo != null) {
                    impl.startReplaceGroup(-1395496877);
                    // The handler's slot moves from bits 7–9 to bits 10–12. Slots 4–9 are left
                    // empty, so drawMessage compares group and replyTo itself.
                    drawMessage(current, exchange.group, exchange.replyTo, interactionHandler, impl, allFlags & 0xe | allFlags << 3 & 0x1c00);
                    impl.end(false);
                } else if (exchange.initialEntryPoint instanceof OnboardingSurface) {
                    impl.startReplaceGroup(-1395489327);
                    // 0x38e forwards the modifier slot and the handler slot, which lines up with
                    // toggleCallback's slot in drawAttachmentRow. The group's slot stays empty and
                    // is compared by the callee.
                    drawAttachmentRow(current, group, interactionHandler, impl, allFlags & 0x38e);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-1395484857);
                    drawFooter(current, group, interactionHandler, impl, allFlags & 0x38e);
                    impl.end(false);
                }
                impl.end(false);
            } else if (entryPoint instanceof ActivitySurface) {
                impl.startReplaceGroup(-1395479230);
                // Only the modifier slot (0xe) is forwarded, because drawIcon tracks no other
                // argument.
                drawIcon(current, impl, allFlags & 0xe);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1395477299);
                List allowedTypes = AddMediaToGroupState.ALLOWED_MEDIA_TYPES;
                // The state slot always carries 16 or 32 here, so drawEmptyState keeps these bits
                // and does not recompare state. 0x40 only sets the high bit of that slot. For
                // example, unchanged state gives 0x50 there.
                drawEmptyState(current, state, interactionHandler, impl, allFlags & 0xe | 0x40 | allFlags & 0x70 | allFlags & 0x380);
                impl.end(false);
            }
        } else {
            // On a skip, current takes the caller's modifier as passed. The original defaultMask
            // is stored as well, so a rerun applies the defaults again.
            impl.skipToGroupEnd();
            current = modifier;
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // current and callback may already hold the defaults applied in the body. They are
            // stored together with the original changedFlags and defaultMask.
            scopeUpdate.block = new ContentUpdate(current, state, interactionHandler, callback, changedFlags, defaultMask);
        }
    }

    /**
     * Uses the same layout as drawFooter: button box, centered title column, trailing box. The
     * difference is that titles of non-SAVED groups are wrapped in memberCountFormat.
     */
    public static final void drawAttachmentRow(Modifier2 modifier, Group group, Function0 toggleCallback, Composer composer, int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(767799281);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= impl.changedInstance(group) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changedInstance(toggleCallback) ? 256 : 128;
        }
        // As in drawFooter, 146 (2+16+128) means modifier, group and toggleCallback all reported
        // unchanged and bit 0 is clear.
        if (impl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) impl.consume(LocalContextValue.current);
            ColorScheme2 colors = (ColorScheme2) impl.consume(LocalColors.current);
            Modifier2 fillWidth = FillModifiers.fillWidth(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MultiAxisAlignment3 rowPolicy = RowPolicies.rowMeasurePolicy(BarArrangement.DEFAULT, centerVertically, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, fillWidth);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter policySetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(impl, rowPolicy, policySetter);
            NodeSetter localsSetter = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositionLocals, localsSetter);
            NodeSetter hashSetter = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositeKeyHash, hashSetter);
            NodeAction attachAction = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(impl, attachAction);
            NodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(impl, composed, modifierSetter);
            float inset = dimens.inset;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // The button box matches drawFooter's: inset padding, closeButtonSize, frosted
            // cardColor, child aligned to BOTTOM_LEFT.
            Modifier2 buttonModifier = CardModifiers.frosted(FillModifiers.size(PaddingModifiers.paddingSides(empty, inset, 0.0F, 2), dimens.closeButtonSize), colors.cardColor);
            Alignment4 boxPolicy = BoxAlign.measurePolicy(Alignments.BOTTOM_LEFT, false);
            int compositeKeyHash1 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals1 = impl.getCurrentCompositionLocalMap();
            Modifier2 composed1 = ModifierUtils.resolveModifierWithGroup(impl, buttonModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, boxPolicy, policySetter);
            ComposeHelpers5.updateState(impl, compositionLocals1, localsSetter);
            KeyHashUpdater.update(compositeKeyHash1, impl, hashSetter, impl, attachAction);
            ComposeHelpers5.updateState(impl, composed1, modifierSetter);
            // toggleCallback is passed into the foundation call, whose result, padded by
            // dimens.padding, becomes the icon's modifier.
            Modifier2 clickable = PaddingModifiers.paddingSides(androidx.compose.foundation.b.b(Padding2.applyPadding(ModifierApplier.INSTANCE.withDefaults(empty), colors.cardColor), false, null, toggleCallback, 15),
                    dimens.padding, 0.0F, 2);
            IconComposables.icon(Painters.painterFor((DrawableResource) ActionIcons.closeIcon.getValue(), impl, 0), Strings.rememberLocalizedString((StringResource) ActionStrings.activityLabel.getValue(), impl, 0), clickable,
                    ColorFactory.colorOf(0.0F, 0.0F, 0.0F, 0.0F, CurveTables.disabledTint), impl, 3080, 0);
            impl.end(true);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTAL;
            BoxState columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, impl, 48);
            int compositeKeyHash2 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals2 = impl.getCurrentCompositionLocalMap();
            Modifier2 composed2 = ModifierUtils.resolveModifierWithGroup(impl, empty);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, columnPolicy, policySetter);
            ComposeHelpers5.updateState(impl, compositionLocals2, localsSetter);
            KeyHashUpdater.update(compositeKeyHash2, impl, hashSetter, impl, attachAction);
            ComposeHelpers5.updateState(impl, composed2, modifierSetter);
            GroupType type = group.type;
            OwnerFlag participants = group.participants;
            String title;
            if (type == GroupType.SAVED) {
                impl.startReplaceGroup(-77621013);
                title = Strings.rememberLocalizedString((StringResource) GroupStrings.savedLabel.getValue(), impl, 0);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-77538894);
                // The formatted group name is the only format argument of memberCountFormat,
                // whereas drawFooter shows the formatted name on its own. The shifted flags line
                // the group slot up with bits 1–3, as in drawFooter.
                title = Strings.rememberJoinedString((StringResource) GroupStrings.memberCountFormat.getValue(), new Object[]{GroupLabels.formatGroupName(group, impl, flags >> 3 & 0xe)}, impl);
                impl.end(false);
            }
            long primaryText = fontSizes.primaryText;
            FontWeights bold = FontWeights.bold;
            TextComposable.composeText(title, null, ColorFactory.color(4294967295L), primaryText, null, bold, null, 0L, new BrushHolder(3), 0L, 2, false, 1, 0, null, null, impl,
                    196992, 3120, 120274);
            // The participant count line appears only for FRIEND groups. Its size is passed both
            // as the quantity and as the single format argument.
            if (group.type == GroupType.FRIEND) {
                impl.startReplaceGroup(-77168134);
                String memberCount = StringResources.stringResource((NamedSetHolder) ServiceProviders.lazySecond.getValue(), participants.getSize(), new Object[]{participants.getSize()}, impl);
                long secondaryText = fontSizes.secondaryText;
                FontWeights standard = FontWeights.standard;
                TextComposable.composeText(memberCount, null, ColorScheme3.onSurface, secondaryText, null, standard, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, impl, 196608,
                        0, 130514);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-76824809);
                impl.end(false);
            }
            impl.end(true);
            BoxAlign.box(FillModifiers.size(empty, dimens.trailingSpace), impl, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // The rerun block reuses the original arguments and changedFlags, with trailing byte 0.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeLambdaHolder(modifier, group, toggleCallback, changedFlags, (byte) 0);
        }
    }

    /**
     * Draws the fallback row when no media is selected, the split-inbox flag is off and the entry
     * point is neither Exchange nor ActivitySurface. The row holds an optional close button, the
     * saved label and a trailing box.
     */
    public static final void drawEmptyState(Modifier2 modifier, AddMediaToGroupState state, Function0 interactionHandler, Composer composer, int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-559506838);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // When state's slot is empty, bit 0x40 picks identity comparison (changedInstance)
            // instead of changed. drawContent sets 0x40 but also fills the slot, so along that
            // path this check is skipped.
            flags |= ((changedFlags & 0x40) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changedInstance(interactionHandler) ? 256 : 128;
        }
        // 146 (2+16+128) means modifier, state and interactionHandler all reported unchanged and
        // bit 0 is clear.
        if (impl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) impl.consume(LocalContextValue.current);
            ColorScheme2 colors = (ColorScheme2) impl.consume(LocalColors.current);
            Modifier2 fillWidth = FillModifiers.fillWidth(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MultiAxisAlignment3 rowPolicy = RowPolicies.rowMeasurePolicy(BarArrangement.DEFAULT, centerVertically, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, fillWidth);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter policySetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(impl, rowPolicy, policySetter);
            NodeSetter localsSetter = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositionLocals, localsSetter);
            NodeSetter hashSetter = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositeKeyHash, hashSetter);
            NodeAction attachAction = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(impl, attachAction);
            NodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(impl, composed, modifierSetter);
            // The check runs again on state. When called from drawContent it is false, because
            // ActivitySurface entry points are sent to drawIcon before this function is reached,
            // so the close button is drawn.
            boolean fromActivity = state.entryPoint instanceof ActivitySurface;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (!fromActivity) {
                impl.startReplaceGroup(832687159);
                // This button is sized by buttonSize, where the other rows use closeButtonSize.
                // Its action is interactionHandler, not a separate toggle callback.
                Modifier2 buttonModifier = CardModifiers.frosted(FillModifiers.size(PaddingModifiers.paddingSides(empty, dimens.inset, 0.0F, 2), dimens.buttonSize), colors.cardColor);
                Alignment4 boxPolicy = BoxAlign.measurePolicy(Alignments.BOTTOM_LEFT, false);
                int compositeKeyHash1 = Long.hashCode(impl.compositeKeyHash);
                CompositionLocals compositionLocals1 = impl.getCurrentCompositionLocalMap();
                Modifier2 composed1 = ModifierUtils.resolveModifierWithGroup(impl, buttonModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers5.updateState(impl, boxPolicy, policySetter);
                ComposeHelpers5.updateState(impl, compositionLocals1, localsSetter);
                KeyHashUpdater.update(compositeKeyHash1, impl, hashSetter, impl, attachAction);
                ComposeHelpers5.updateState(impl, composed1, modifierSetter);
                Modifier2 clickable = PaddingModifiers.paddingSides(androidx.compose.foundation.b.b(Padding2.applyPadding(ModifierApplier.INSTANCE.withDefaults(empty), colors.cardColor), false, null, interactionHandler, 15),
                        dimens.padding, 0.0F, 2);
                IconComposables.icon(Painters.painterFor((DrawableResource) ActionIcons.closeIcon.getValue(), impl, 0), Strings.rememberLocalizedString((StringResource) ActionStrings.activityLabel.getValue(), impl, 0), clickable,
                        ColorFactory.colorOf(0.0F, 0.0F, 0.0F, 0.0F, CurveTables.disabledTint), impl, 3080, 0);
                // end(true) closes the button box and end(false) closes the replace group. Both
                // are needed before the title is emitted as the row's next child.
                impl.end(true);
                impl.end(false);
            } else {
                // Without a button, a trailingSpace box takes the first position, so the row still
                // has three children.
                impl.startReplaceGroup(833245593);
                BoxAlign.box(FillModifiers.size(empty, dimens.trailingSpace), impl, 0);
                impl.end(false);
            }
            // The title is always the localized saved label, whatever the group or state.
            String savedText = Strings.rememberLocalizedString((StringResource) GroupStrings.savedLabel.getValue(), impl, 0);
            long primaryText = fontSizes.primaryText;
            FontWeights bold = FontWeights.bold;
            TextComposable.composeText(savedText, null, ColorFactory.color(4294967295L), primaryText, null, bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, impl,
                    196992, 0, 130514);
            BoxAlign.box(FillModifiers.size(empty, dimens.trailingSpace), impl, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new EmptyStateUpdate((byte) 25, changedFlags, modifier, state, interactionHandler);
        }
    }

    /**
     * Draws the cancel button through drawLabeledIcon. The changedFlags come first among its
     * parameters. The boolean named skipToGroupEnd is passed negated, so true gives
     * drawLabeledIcon a false flag and a dimmer tint. The modifier argument is never used for
     * layout; the body always passes the empty modifier.
     */
    public static final void drawActionButton(int changedFlags, Composer composer, Modifier2 modifier, Function0 interactionHandler, boolean skipToGroupEnd) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1160724694);
        // Forcing the modifier slot to 6 means the modifier is never compared.
        int flags = changedFlags | 6;
        if ((changedFlags & 0x30) == 0) {
            flags |= impl.changed(skipToGroupEnd) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changedInstance(interactionHandler) ? 256 : 128;
        }
        Modifier2 current;
        if (impl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Painter painter = Painters.painterFor((DrawableResource) IconCache.cancelIcon.getValue(), impl, 0);
            String label = Strings.rememberLocalizedString((StringResource) ActionStrings.cancelLabel.getValue(), impl, 0);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // flags & 0xe forwards slot 0, and 0x40 makes drawLabeledIcon compare the painter by
            // instance. flags << 6 & 0xe000 moves the handler slot from bits 7–9 to bits 13–15,
            // drawLabeledIcon's fifth slot. For example, 256 << 6 = 16384. The boolean's slot is
            // not forwarded, so drawLabeledIcon compares the negated value itself.
            drawLabeledIcon(empty, painter, label, !skipToGroupEnd, interactionHandler, impl, flags & 0xe | 0x40 | flags << 6 & 0xe000, 0);
            current = empty;
        } else {
            impl.skipToGroupEnd();
            // On a skip, the caller's modifier goes into the rerun block. On an executed run, the
            // empty modifier goes in.
            current = modifier;
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionButtonUpdate(current, skipToGroupEnd, interactionHandler, changedFlags, (byte) 1);
        }
    }

    /**
     * Draws the selection row: an error-styled labeled icon tied to interactionHandler, the
     * section title, and either the cancel button or a trailing box. z is forwarded to
     * drawActionButton, and toggleCallback decides whether that button exists.
     */
    public static final void drawSection(Modifier2 modifier, boolean z, Function0 interactionHandler, Function0 toggleCallback, Composer composer, int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1927500522);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= impl.changed(z) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changedInstance(interactionHandler) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= impl.changedInstance(toggleCallback) ? 2048 : 1024;
        }
        // 1170 (2+16+128+1024) means all four slots report unchanged and bit 0 is clear.
        if (impl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) impl.consume(LocalContextValue.current);
            Modifier2 fillWidth = FillModifiers.fillWidth(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MultiAxisAlignment3 rowPolicy = RowPolicies.rowMeasurePolicy(BarArrangement.DEFAULT, centerVertically, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, fillWidth);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, rowPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(impl, compositionLocals, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(impl, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(impl, composed, LayoutNodeFactories.minIntrinsicWidth);
            // With a null modifier and defaultMask 9 (bits 0 and 3), drawLabeledIcon uses the
            // empty modifier and forces its flag to true, so the false passed here has no effect.
            // flags << 6 & 0xe000 moves the handler slot to bits 13–15, and 0x40 selects identity
            // comparison for the painter.
            drawLabeledIcon(null, Painters.painterFor((DrawableResource) ActionIcons.errorIcon.getValue(), impl, 0), Strings.rememberLocalizedString((StringResource) ActionStrings.errorLabel.getValue(), impl, 0), false, interactionHandler, impl,
                    flags << 6 & 0xe000 | 0x40, 9);
            String sectionTitle = Strings.rememberLocalizedString((StringResource) GroupStrings.sectionTitle.getValue(), impl, 0);
            long primaryText = fontSizes.primaryText;
            FontWeights bold = FontWeights.bold;
            TextComposable.composeText(sectionTitle, null, ColorFactory.color(4294967295L), primaryText, null, bold, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, impl,
                    196992, 0, 130514);
            // A null toggleCallback gets a trailingSpace box in place of the button, so the row
            // keeps three children.
            if (toggleCallback != null) {
                impl.startReplaceGroup(-810488690);
                // The arguments are reordered for drawActionButton. flags & 0x70 keeps z's slot at
                // bits 4–6, where drawActionButton's boolean sits. flags >> 3 & 0x380 moves
                // toggleCallback's slot from bits 10–12 down to 7–9, its handler slot. For
                // example, 2048 >> 3 = 256.
                drawActionButton(flags & 0x70 | flags >> 3 & 0x380, impl, null, toggleCallback, z);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-810425171);
                BoxAlign.box(FillModifiers.size(ModifierCompanion.INSTANCE, dimens.trailingSpace), impl, 0);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionUpdate(modifier, z, interactionHandler, toggleCallback, changedFlags, (byte) 5);
        }
    }

    /**
     * Draws the split-inbox row: a close button when z2 is true (a trailing box otherwise), then a
     * column with an on or off label chosen by z, a hint line with an info icon, and a trailing
     * box.
     */
    public static final void drawToggleRow(Modifier2 modifier, boolean z, boolean z2, Function0 toggleCallback, Composer composer, int changedFlags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1317385186);
        int flags;
        if ((changedFlags & 6) == 0) {
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= impl.changed(z) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changed(z2) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= impl.changedInstance(toggleCallback) ? 2048 : 1024;
        }
        // 1170 (2+16+128+1024) means modifier, both booleans and toggleCallback all reported
        // unchanged and bit 0 is clear.
        if (impl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);
            FontSizes fontSizes = (FontSizes) impl.consume(LocalContextValue.current);
            ColorScheme2 colors = (ColorScheme2) impl.consume(LocalColors.current);
            Modifier2 fillWidth = FillModifiers.fillWidth(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MultiAxisAlignment3 rowPolicy = RowPolicies.rowMeasurePolicy(BarArrangement.DEFAULT, centerVertically, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, fillWidth);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter policySetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(impl, rowPolicy, policySetter);
            NodeSetter localsSetter = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositionLocals, localsSetter);
            NodeSetter hashSetter = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(impl, compositeKeyHash, hashSetter);
            NodeAction attachAction = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(impl, attachAction);
            NodeSetter modifierSetter = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(impl, composed, modifierSetter);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // The close button's action is toggleCallback. When z2 is false, a trailingSpace box
            // keeps the first position filled.
            if (z2) {
                impl.startReplaceGroup(-1036237277);
                Modifier2 buttonModifier = CardModifiers.frosted(FillModifiers.size(PaddingModifiers.paddingSides(empty, dimens.inset, 0.0F, 2), dimens.closeButtonSize), colors.cardColor);
                Alignment4 boxPolicy = BoxAlign.measurePolicy(Alignments.BOTTOM_LEFT, false);
                int compositeKeyHash1 = Long.hashCode(impl.compositeKeyHash);
                CompositionLocals compositionLocals1 = impl.getCurrentCompositionLocalMap();
                Modifier2 composed1 = ModifierUtils.resolveModifierWithGroup(impl, buttonModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeHelpers5.updateState(impl, boxPolicy, policySetter);
                ComposeHelpers5.updateState(impl, compositionLocals1, localsSetter);
                KeyHashUpdater.update(compositeKeyHash1, impl, hashSetter, impl, attachAction);
                ComposeHelpers5.updateState(impl, composed1, modifierSetter);
                Modifier2 clickable = PaddingModifiers.paddingSides(androidx.compose.foundation.b.b(Padding2.applyPadding(ModifierApplier.INSTANCE.withDefaults(empty), colors.cardColor), false, null, toggleCallback, 15),
                        dimens.padding, 0.0F, 2);
                IconComposables.icon(Painters.painterFor((DrawableResource) ActionIcons.closeIcon.getValue(), impl, 0), Strings.rememberLocalizedString((StringResource) ActionStrings.activityLabel.getValue(), impl, 0), clickable,
                        ColorFactory.colorOf(0.0F, 0.0F, 0.0F, 0.0F, CurveTables.disabledTint), impl, 3080, 0);
                impl.end(true);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1035678843);
                BoxAlign.box(FillModifiers.size(empty, dimens.trailingSpace), impl, 0);
                impl.end(false);
            }
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTAL;
            BoxState columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, impl, 48);
            int compositeKeyHash2 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals2 = impl.getCurrentCompositionLocalMap();
            Modifier2 composed2 = ModifierUtils.resolveModifierWithGroup(impl, empty);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, columnPolicy, policySetter);
            ComposeHelpers5.updateState(impl, compositionLocals2, localsSetter);
            KeyHashUpdater.update(compositeKeyHash2, impl, hashSetter, impl, attachAction);
            ComposeHelpers5.updateState(impl, composed2, modifierSetter);
            // z picks onLabel when true and offLabel when false. Only this text depends on z.
            String stateLabel = Strings.rememberLocalizedString(z ? (StringResource) ToggleStrings.onLabel.getValue() : (StringResource) ToggleStrings.offLabel.getValue(), impl, 0);
            long primaryText = fontSizes.primaryText;
            FontWeights bold = FontWeights.bold;
            TextComposable.composeText(stateLabel, null, ColorFactory.color(4294967295L), primaryText, null, bold, null, 0L, new BrushHolder(3), 0L, 2, false, 1, 0, null, null, impl,
                    196992, 3120, 120274);
            // The hint row is padded by dividerSpacing in one position and spaces its children by
            // the same dividerSpacing through SpacedArrangement.
            Modifier2 hintModifier = PaddingModifiers.paddingAll(empty, 0.0F, dimens.dividerSpacing, 0.0F, 0.0F, 13);
            float hintSpacing = dimens.dividerSpacing;
            MultiAxisAlignment3 hintPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(hintSpacing, true, new Logger2((byte) 6)), centerVertically, impl, 48);
            int compositeKeyHash3 = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals3 = impl.getCurrentCompositionLocalMap();
            Modifier2 composed3 = ModifierUtils.resolveModifierWithGroup(impl, hintModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, hintPolicy, policySetter);
            ComposeHelpers5.updateState(impl, compositionLocals3, localsSetter);
            KeyHashUpdater.update(compositeKeyHash3, impl, hashSetter, impl, attachAction);
            ComposeHelpers5.updateState(impl, composed3, modifierSetter);
            Modifier2 infoModifier = FillModifiers.size(empty, dimens.labelSpacing);
            Painter infoPainter = Painters.painterFor((DrawableResource) IconCache.infoIcon.getValue(), impl, 0);
            long hintColor = ColorScheme3.onSurface;
            // The info icon has a null description, is sized by labelSpacing and shares hintColor
            // with the hint text next to it.
            IconComposables.icon(infoPainter, null, infoModifier, hintColor, impl, 56, 0);
            TextComposable.composeText(Strings.rememberLocalizedString((StringResource) ToggleStrings.hintText.getValue(), impl, 0), null, hintColor, fontSizes.secondaryText, null, FontWeights.standard, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, impl, 196608, 0, 131026);
            // These two end(true) calls close the hint row and then the column. The box that
            // follows is therefore the outer row's last child.
            impl.end(true);
            impl.end(true);
            BoxAlign.box(FillModifiers.size(empty, dimens.trailingSpace), impl, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ToggleRowUpdate(modifier, z, z2, toggleCallback, changedFlags, (byte) 0);
        }
    }

    /**
     * Draws a frosted, fixed-size box that centers one icon. skipToGroupEnd controls the icon's
     * alpha and is also passed, together with interactionHandler, to the foundation call. In
     * defaultMask, bit 0 swaps in the empty modifier and bit 3 forces the flag to true.
     */
    public static final void drawLabeledIcon(Modifier2 modifier, Painter icon, String description, boolean skipToGroupEnd, Function0 interactionHandler, Composer composer, int changedFlags, int defaultMask) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(169546374);
        int modifierDefault = defaultMask & 1;
        int flags;
        Modifier2 current;
        // A defaulted modifier fills its slot with 6, so it is not compared. current holds the
        // argument until the body applies the default.
        if (modifierDefault != 0) {
            flags = changedFlags | 6;
            current = modifier;
        } else if ((changedFlags & 6) == 0) {
            current = modifier;
            flags = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            current = modifier;
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // When the painter's slot is empty, bit 0x40 picks identity comparison over changed.
            // drawActionButton and drawSection both set it.
            flags |= ((changedFlags & 0x40) == 0 ? impl.changed(icon) : impl.changedInstance(icon)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changed(description) ? 256 : 128;
        }
        // A defaulted flag gets 0xc00 in its slot, which the skip test reads as unchanged.
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= impl.changed(skipToGroupEnd) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= impl.changedInstance(interactionHandler) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of five slots. 9362 is 2+16+128+1024+8192, so the
        // test is false only when every argument reported unchanged and bit 0 is clear.
        if (impl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                current = empty;
            }
            // Defaults are applied here, inside the body, so a skipped run leaves current and the
            // flag as the caller passed them.
            if (enabledDefault != 0) {
                skipToGroupEnd = true;
            }
            Dimens dimens = (Dimens) impl.consume(LocalDimens.current);
            ColorScheme2 colors = (ColorScheme2) impl.consume(LocalColors.current);
            // Built from current with inset padding, sized by buttonSize, frosted with cardColor,
            // given cardColor again through applyPadding, and finally passed to the foundation
            // call with the flag and the handler.
            Modifier2 clickable = androidx.compose.foundation.b.b(Padding2.applyPadding(CardModifiers.frosted(FillModifiers.size(PaddingModifiers.paddingSides(current, dimens.inset, 0.0F, 2), dimens.buttonSize), colors.cardColor),
                    colors.cardColor), skipToGroupEnd, null, interactionHandler, 14);
            Alignment4 boxPolicy = BoxAlign.measurePolicy(Alignments.CENTER, false);
            int compositeKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocals compositionLocals = impl.getCurrentCompositionLocalMap();
            Modifier2 composed = ModifierUtils.resolveModifierWithGroup(impl, clickable);
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeHelpers5.updateState(impl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(impl, compositionLocals, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(impl, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(impl, composed, LayoutNodeFactories.minIntrinsicWidth);

            Modifier2 iconModifier = PaddingModifiers.padding(FillModifiers.fillHeight(empty, 1.0F), dimens.rowPadding);
            // Disabled icons are drawn at reduced opacity
            long alphaColor = BorderColor.withAlpha(!skipToGroupEnd ? 0.45F : 1.0F, ColorFactory.color(4294967295L));
            // flags >> 3 moves the painter's slot (bits 4–6) to bits 1–3 and the description's
            // slot (bits 7–9) to bits 4–6, matching icon's first two parameters. 8 is OR-ed in as
            // well. For example, an unchanged painter (16) becomes 2 and a changed description
            // (256) becomes 32.
            int shiftedFlags = flags >> 3;
            IconComposables.icon(icon, description, iconModifier, alphaColor, impl, 8 | shiftedFlags & 0xe | shiftedFlags & 0x70, 0);

            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // BindingLambda stores current and the flag after any defaults were applied, together
            // with the original changedFlags and defaultMask.
            scopeUpdate.block = new BindingLambda(current, icon, description, skipToGroupEnd, interactionHandler, changedFlags, defaultMask, (byte) 1);
        }
    }

    // Murmur3-style mixing of the value's hash code
    public static int scrambleHash(Object value) {
        // A null value contributes 0, and every step maps 0 to 0, so null yields 0. Both products
        // are computed as long and then cast to int, which keeps the low 32 bits, the same result
        // int overflow would give.
        return (int) (Integer.rotateLeft((int) ((value == null ? 0 : value.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
