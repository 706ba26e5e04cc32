/*
 * Renders one lazy-list item for several screens from one class. Each instance holds an item list,
 * three loosely typed slots, a callback and a kind, and invoke casts the slots according to kind
 * before calling a renderer. Every renderer follows the same steps: it derives change flags for
 * scope and index, asks the composer whether to run or skip to the group end, and reads
 * items.get(index). It then opens a keyed replaceable group, remembers click actions so they are
 * rebuilt only when their inputs change, emits nodes or child composables, and closes its groups.
 * The values passed in must have the types the chosen renderer casts them to.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lazy-list item content; `kind` selects which item layout is rendered.
public final class ComposeItemLambda2 implements ComposableLambda2 {

    /**
     * Read on every invoke: 0 renders the month header, 1 the selectable media image, 2 the
     * contact row and 3 the section row; any other value, including the 4 fixed by the third
     * constructor, renders the media thumbnail.
     */
    public final byte kind;

    /**
     * Each renderer reads items.get(index) and casts the element, so an index outside the list
     * throws IndexOutOfBoundsException and an element of another type throws ClassCastException.
     */
    public final List items;
    /**
     * Holds the selected date for kind 0, the set of selected media keys for kind 1, the Function2
     * open handler for kind 2, the AppColors sizes for kind 3 and the AppDimens shapes for the
     * thumbnail kind.
     */
    public final Object selection;
    /**
     * Holds the MonthListState for kind 0, the AppDimens shapes for kind 1, a Function1 selection
     * predicate for kind 2, the AppDimens row shape for kind 3 and the AppColors sizes for the
     * thumbnail kind.
     */
    public final Object style;
    /**
     * Captured by the remembered click action of every kind; a change to it makes the composer
     * rebuild that action on the next pass.
     */
    public final Function1 callback;
    /**
     * Holds an ObservableState of a month map for kind 0, the AppColors sizes for kind 1, the
     * Function1 invite handler for kind 2, the AppTypography for kind 3 and the ObservableState
     * given to the select action for the thumbnail kind.
     */
    public final Object state;

    /**
     * Takes style before callback and lets the caller pick kind; it fills the same fields as the
     * next constructor, which differs only in argument order.
     */
    public ComposeItemLambda2(List items, Object selection, AppDimens style, Function1 callback, Object state, byte k) {
        this.kind = k;
        this.items = items;
        this.selection = selection;
        this.style = style;
        this.callback = callback;
        this.state = state;
    }

    public ComposeItemLambda2(List items, Object selection, Function1 callback, Object style, Object state, byte k) {
        this.kind = k;
        this.items = items;
        this.selection = selection;
        this.callback = callback;
        this.style = style;
        this.state = state;
    }

    /**
     * Fixes kind to 4 and stores style in selection and badgeStyle in style, the layout
     * renderBadge reads: AppDimens from selection, AppColors from style.
     */
    public ComposeItemLambda2(List items, AppDimens style, Function1 callback, ObservableState state, AppColors badgeStyle) {
        this.kind = 4;
        this.items = items;
        this.selection = style;
        this.callback = callback;
        this.state = state;
        this.style = badgeStyle;
    }

    /**
     * index and changed are unboxed through Number. scope is cast to ItemKey2 for kinds 0, 2 and 3
     * and to InstanceHolder for kind 1 and the default, so a scope of the other type throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 0: return renderMonthHeader((ItemKey2) scope, ((Number) index).intValue(), (ComposerHost) composer, ((Number) changed).intValue());
            case 1: return renderLocalItem((InstanceHolder) scope, ((Number) index).intValue(), (ComposerHost) composer, ((Number) changed).intValue());
            case 2: return renderContactItem((ItemKey2) scope, ((Number) index).intValue(), (ComposerHost) composer, ((Number) changed).intValue());
            case 3: return renderSectionHeader((ItemKey2) scope, ((Number) index).intValue(), (ComposerHost) composer, ((Number) changed).intValue());
            default: return renderBadge((InstanceHolder) scope, ((Number) index).intValue(), (ComposerHost) composer, ((Number) changed).intValue());
        }
    }

    /** Renders one month header of the calendar list. */
    private Object renderMonthHeader(ItemKey2 scope, int index, ComposerHost host, int changed) {
        // For this kind, style holds the month list state. It is one of the two inputs, with
        // callback, whose change rebuilds the remembered MonthSelectAction.
        MonthListState listState = (MonthListState) style;
        int flags;
        // When the caller's bits 6 carry no verdict on scope, the composer compares scope itself
        // and adds 4 for changed or 2 for same; bits 0x30 do the same for index with 32 or 16.
        // Example: changed 0 with scope and index unchanged gives 2 | 16 = 18.
        if ((changed & 6) == 0) {
            flags = (((ComposerHostImpl) host).changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerHostImpl) host).changedInt(index) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 1, 2, 16 and 128. The result is 146 only when scope and index
        // are both reported unchanged (2 and 16), bit 128 is set and bit 1 is clear. Example: 18
        // masks to 18, not 146, so shouldRender stays true.
        boolean shouldRender = (flags & 0x93) != 146;
        ComposerHostImpl composer = (ComposerHostImpl) host;
        // When shouldExecute returns false, nothing in the body runs and skipToGroupEnd is called
        // instead; flags & 1 is passed as the first argument.
        if (composer.shouldExecute(flags & 1, shouldRender)) {
            CalendarDate date = (CalendarDate) items.get(index);
            composer.startReplaceableGroup(163753561);
            CalendarDate selectedDate = (CalendarDate) selection;
            Map monthState = (Map) ((ObservableState) state).getValue();
            // `|` instead of `||` evaluates both change checks on every pass. The action is
            // rebuilt when either input changed or when the remembered slot still holds
            // ComposeSentinels.EMPTY.
            boolean recreate = composer.changed(callback) | composer.changedInstance(listState);
            Object next = composer.rememberedValue();
            if (recreate || next == ComposeSentinels.EMPTY) {
                next = new MonthSelectAction(callback, listState, (byte) 10);
                composer.updateRememberedValue(next);
            }
            CalendarScreensKt.renderMonthHeader(date, selectedDate, monthState, (Function1) next, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Renders one row of a mixed suggested-contact / invite-contact list. */
    private Object renderContactItem(ItemKey2 scope, int index, ComposerHost host, int changed) {
        // For this kind, selection is the open handler and state is the invite handler, while
        // style is a predicate on an invite number.
        Function2 onOpen = (Function2) selection;
        Function1 onInvite = (Function1) state;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerHostImpl) host).changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerHostImpl) host).changedInt(index) ? 32 : 16;
        }
        boolean shouldRender = (flags & 0x93) != 146;
        ComposerHostImpl composer = (ComposerHostImpl) host;
        if (composer.shouldExecute(flags & 1, shouldRender)) {
            CollectionSource item = (CollectionSource) items.get(index);
            composer.startReplaceableGroup(1208315171);
            Objects.checkIndex(0, 3);
            // A null element ends in the exception from composeException, and so does any element
            // that is neither SuggestedContactItem nor ScoredContact.
            if (item == null) {
                throw ColorStopKt.composeException(composer, -653758752, false);
            }
            if (item instanceof SuggestedContactItem) {
                composer.startReplaceableGroup(-653757062);
                UserSuggestedContact sc = ((SuggestedContactItem) item).contact;
                UserInfo profile = sc.profile;
                List circles = sc.circles;
                int friendsCount = sc.mutualFriendsCount;
                // The subtitle depends only on the first entry of circles. Values 0, 1, 2, 4 and 5
                // pick fixed strings, and 3 picks a plural string when friendsCount is positive
                // and a fixed string otherwise. An empty list or any other value leaves it null.
                // Example: circles [3, 1] with 2 mutual friends calls quantityString with quantity
                // 2 and argument 2.
                Integer priority = (Integer) CollectionsKt.firstOrNull(circles);
                String subtitle;
                if (priority != null && priority.intValue() == 0) {
                    composer.startReplaceableGroup(1159230431);
                    subtitle = ComposeUtils3.rememberLocalizedString((TextResource) StringHolder.STRING_ZERO.getValue(), composer, 0);
                    composer.endGroup(false);
                } else if (priority != null && priority.intValue() == 1) {
                    composer.startReplaceableGroup(1159232671);
                    subtitle = ComposeUtils3.rememberLocalizedString((TextResource) StringHolder.STRING_ONE.getValue(), composer, 0);
                    composer.endGroup(false);
                } else if (priority != null && priority.intValue() == 2) {
                    composer.startReplaceableGroup(1159234911);
                    subtitle = ComposeUtils3.rememberLocalizedString((TextResource) StringHolder.STRING_TWO.getValue(), composer, 0);
                    composer.endGroup(false);
                } else if (priority != null && priority.intValue() == 3) {
                    composer.startReplaceableGroup(1159237359);
                    // The plural and fixed variants each get their own group inside the priority-3
                    // group, which is closed after either one.
                    if (friendsCount > 0) {
                        composer.startReplaceableGroup(1576649058);
                        subtitle = PluralTexts.quantityString((NamedSetHolder) ServiceProviders.lazyThird.getValue(), friendsCount, new Object[]{friendsCount}, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1576810041);
                        subtitle = ComposeUtils3.rememberLocalizedString((TextResource) StringHolder.STRING_THREE.getValue(), composer, 0);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else if (priority != null && priority.intValue() == 4) {
                    composer.startReplaceableGroup(1159246047);
                    subtitle = ComposeUtils3.rememberLocalizedString((TextResource) StringHolder.STRING_FOUR.getValue(), composer, 0);
                    composer.endGroup(false);
                } else if (priority != null && priority.intValue() == 5) {
                    composer.startReplaceableGroup(1159248287);
                    subtitle = ComposeUtils3.rememberLocalizedString((TextResource) StringHolder.STRING_FIVE.getValue(), composer, 0);
                    composer.endGroup(false);
                } else {
                    // With no subtitle, an empty keyed group is still opened and closed, like
                    // every other branch here.
                    composer.startReplaceableGroup(1577029148);
                    composer.endGroup(false);
                    subtitle = null;
                }
                // The open action binds onOpen and this item in a DispatchingLambda4 and is
                // rebuilt when either changes; the next block does the same for callback wrapped
                // in an ItemAction with tag 0.
                boolean recreate = composer.changed(onOpen) | composer.changedInstance(item);
                Object next = composer.rememberedValue();
                if (recreate || next == ComposeSentinels.EMPTY) {
                    next = new DispatchingLambda4(onOpen, false, item, (byte) 10);
                    composer.updateRememberedValue(next);
                }
                Function0 primary2 = (Function0) next;
                boolean recreate2 = composer.changed(callback) | composer.changedInstance(item);
                Object next2 = composer.rememberedValue();
                if (recreate2 || next2 == ComposeSentinels.EMPTY) {
                    next2 = new ItemAction(callback, item, (byte) 0);
                    composer.updateRememberedValue(next2);
                }
                ContactComponents.contactRow(profile, subtitle, primary2, (Function0) next2, composer, 0, 0);
                composer.endGroup(false);
                // These two endGroup calls close the suggested-contact group and the outer item
                // group; the invite branch closes the same pair.
                composer.endGroup(false);
            } else {
                if (!(item instanceof ScoredContact)) {
                    throw ColorStopKt.composeException(composer, -653758752, false);
                }
                composer.startReplaceableGroup(-653746515);
                UserInviteContact invite = ((ScoredContact) item).contact;
                // Selection comes from calling the style predicate with the invite's number;
                // unboxing the Boolean throws NullPointerException if the predicate returns null.
                boolean isSelected = (Boolean) ((Function1) style).invoke(invite.number);
                boolean recreate = composer.changed(onInvite) | composer.changedInstance(item);
                Object next3 = composer.rememberedValue();
                if (recreate || next3 == ComposeSentinels.EMPTY) {
                    // Tag 1 marks the invite action, which is rebuilt when onInvite or the item
                    // changes.
                    next3 = new ItemAction(onInvite, item, (byte) 1);
                    composer.updateRememberedValue(next3);
                }
                ChatComponents.ListRow(invite, isSelected, (Function0) next3, composer, 0);
                composer.endGroup(false);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Renders one selectable media image with a selection badge in its corner. */
    private Object renderLocalItem(InstanceHolder scope, int index, ComposerHost host, int changed) {
        // For this kind, style holds the shapes and state the AppColors sizes; padding insets both
        // the badge and the check icon.
        AppDimens shapes = (AppDimens) style;
        AppColors dimens = (AppColors) state;
        float padding = dimens.smallPadding;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((ComposerHostImpl) host).changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((ComposerHostImpl) host).changedInt(index) ? 32 : 16;
        }
        boolean shouldRender = (flags & 0x93) != 146;
        ComposerHostImpl composer = (ComposerHostImpl) host;
        if (composer.shouldExecute(flags & 1, shouldRender)) {
            GroupMedia media = (GroupMedia) items.get(index);
            composer.startReplaceableGroup(-304772221);
            Set selectedKeys = (Set) selection;
            MediaKey key = media.key;
            MediaContent content = media.content;
            // The item counts as selected when its media key is in the set held in selection.
            boolean isSelected = selectedKeys.contains(key);
            boolean contentChanged = composer.changed(content);
            Object remembered = composer.rememberedValue();
            // The preview URL is recomputed only when the content changes.
            if (contentChanged || remembered == ComposeSentinels.EMPTY) {
                Objects.checkIndex(0, 4);
                if (content == null) {
                    MatchErrors.noBranchMatched();
                    return null;
                }
                // Photos use their url; videos use thumbnailUrl and fall back to url when it is
                // null; OtherMediaContent yields null. A null content or an unknown subtype calls
                // noBranchMatched and leaves the renderer returning null instead of Unit.
                String url;
                if (content instanceof PhotoMediaContent) {
                    url = ((PhotoMediaContent) content).url;
                } else if (content instanceof VideoMediaContent) {
                    VideoMediaContent video = (VideoMediaContent) content;
                    url = video.thumbnailUrl;
                    if (url == null) {
                        url = video.url;
                    }
                } else {
                    if (!(content instanceof OtherMediaContent)) {
                        MatchErrors.noBranchMatched();
                        return null;
                    }
                    url = null;
                }
                // A null url is stored as well. Null is not the EMPTY sentinel, so later passes
                // with unchanged content reuse it without recomputing.
                composer.updateRememberedValue(url);
                remembered = url;
            }
            String imageUrl = (String) remembered;
            // Without a url nothing is drawn; only an empty keyed group is emitted.
            if (imageUrl != null) {
                composer.startReplaceableGroup(-304340733);
                // The image is square, fills the width and is clipped to imageShape. The clickable
                // wrapper calls a MediaClickAction with tag 1, remembered on callback and media.
                ModifierChain imageModifier = ClipModifiers.clip(AspectRatioModifiers.aspectRatio(1.0F, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), false), shapes.imageShape);
                boolean clickChanged = composer.changed(callback) | composer.changedInstance(media);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == ComposeSentinels.EMPTY) {
                    onClick = new MediaClickAction(callback, media, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                ModifierChain clickableModifier = androidx.compose.foundation.b.b(imageModifier, false, null, (Function0) onClick, 15);

                // Outer box node: measure policy, locals, key hash, modifier.
                LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                ModifierChain boxModifier = ModifierMaterializer.materialize(composer, clickableModifier);
                UiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeOps.CONSTRUCTOR;
                // A node is created with the factory only while the composer is inserting;
                // otherwise the existing node is reused. The setters below then push the measure
                // policy, local map, key hash and modifier into it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                NodeUpdates.set(composer, localMap, setLocalMap);
                Integer boxedKeyHash = keyHash;
                NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
                NodeUpdates.set(composer, boxedKeyHash, setKeyHash);
                NodeUpdater applyKeyHash = UiNodeOps.APPLY_KEY_HASH;
                NodeUpdates.apply(composer, applyKeyHash);
                NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                NodeUpdates.set(composer, boxModifier, setModifier);
                RemoteImages.image(imageUrl, null, SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F), ImageScales.CROP, composer, 1573296);

                // Selection badge box.
                Alignment2D badgeAlignment = Alignments.TOP_END;
                // The badge is aligned to the top end, inset by padding, sized badgeSize and
                // clipped to badgeShape. Its background is CHECKED_BACKGROUND when selected and
                // otherwise the fromArgb colour at alpha 0.3.
                ModifierChain badgeModifier = BackgroundModifiers.background(
                        ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.paddingAll(BoxScopeImpl.INSTANCE.align(ModifierRoot.INSTANCE, badgeAlignment), padding), dimens.badgeSize), shapes.badgeShape),
                        isSelected ? ColorValues.CHECKED_BACKGROUND : ColorMath.withAlpha(0.3F, ColorFactory.fromArgb(4294967295L)),
                        BasicShapes.RECTANGLE);
                LayoutPolicy badgePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap badgeLocalMap = composer.currentLocalMap();
                ModifierChain badgeBoxModifier = ModifierMaterializer.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, badgePolicy, setMeasurePolicy);
                NodeUpdates.set(composer, badgeLocalMap, setLocalMap);
                NodeHashHelper.setKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdates.set(composer, badgeBoxModifier, setModifier);
                // Only a selected item draws the check icon, padded by padding inside the badge;
                // an unselected item still opens and closes an empty group.
                if (isSelected) {
                    composer.startReplaceableGroup(-2136281155);
                    ModifierChain checkModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F), padding);
                    IconViews.icon(PainterResources.painter((IconAsset) SelectionIcons.CHECK.getValue(), composer, 0), null, checkModifier, ColorFactory.fromArgb(4278190080L), composer, 3128,
                            0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-2135939318);
                    composer.endGroup(false);
                }
                GroupEnds.closeNodes(composer, true, true, false);
            } else {
                composer.startReplaceableGroup(-302974191);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Renders one clickable section row with an icon and a label. */
    private Object renderSectionHeader(ItemKey2 scope, int index, ComposerHost host, int changed) {
        // For this kind, selection holds the AppColors sizes, style the AppDimens with rowShape,
        // and state the AppTypography whose labelStyle styles the text.
        AppColors dimens = (AppColors) selection;
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (((ComposerHostImpl) host).changed(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        // This is the same scope and index flag derivation as in the other renderers, with the
        // index step folded into one expression.
        int allFlags = (changed & 0x30) == 0 ? flags | (((ComposerHostImpl) host).changedInt(index) ? 32 : 16) : flags;
        boolean shouldRender = (allFlags & 0x93) != 146;
        ComposerHostImpl composer = (ComposerHostImpl) host;
        if (composer.shouldExecute(allFlags & 1, shouldRender)) {
            SectionEntry entry = (SectionEntry) items.get(index);
            composer.startReplaceableGroup(-1052028760);
            // The second padding step uses smallPadding + 1.0F; for example, a smallPadding of 8
            // gives 9. The padded row is clipped to rowShape and filled with ROW_BACKGROUND.
            ModifierChain rowBackground = BackgroundModifiers.background(ClipModifiers.clip(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), dimens.outerHorizontalPadding, 0.0F, 2), 0.0F, dimens.smallPadding + 1.0F + 0.0F, 1),
                    ((AppDimens) style).rowShape), ColorValues.ROW_BACKGROUND, BasicShapes.RECTANGLE);
            boolean clickChanged = composer.changed(callback) | composer.changedInstance(entry);
            Object onClick = composer.rememberedValue();
            // SectionClickAction with tag 0 is remembered on callback and the entry, so it is
            // rebuilt when either changes.
            if (clickChanged || onClick == ComposeSentinels.EMPTY) {
                onClick = new SectionClickAction(callback, entry, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            ModifierChain rowModifier = SizeModifiers.height(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(androidx.compose.foundation.b.b(rowBackground, false, null, (Function0) onClick,
                    15), 0.0F, dimens.innerVerticalPadding, 1), dimens.innerHorizontalPadding, 0.0F, 2), dimens.rowHeight);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            float spacing = dimens.itemSpacing;
            // Children are spaced by itemSpacing and centred vertically, and the row is fixed at
            // rowHeight by the modifier above.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(spacing, true, new AlignmentLambda((byte) 6)), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, UiNodeOps.SET_MEASURE_POLICY);
            NodeUpdates.set(composer, localMap, UiNodeOps.SET_LOCAL_MAP);
            NodeUpdates.set(composer, keyHash, UiNodeOps.SET_KEY_HASH);
            NodeUpdates.apply(composer, UiNodeOps.APPLY_KEY_HASH);
            NodeUpdates.set(composer, materialized, UiNodeOps.SET_MODIFIER);
            // The icon is square and as tall as the row; its label comes from SectionLabels for
            // the same category.
            SectionIcons.icon(AspectRatioModifiers.aspectRatio(1.0F, SizeModifiers.fillMaxHeight(ModifierRoot.INSTANCE, 1.0F), false), entry.category, composer, 6);
            TextViews.text(SectionLabels.label(entry.category, composer, 0), null, 0L, ((AppTypography) state).labelStyle, null, FontWeights.SECTION_LABEL, null, 0L, null, 0L, 2, false, 1, 0,
                    null, null, composer, 196608, 3120, 120790);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Renders one media thumbnail with publishing and error overlays. */
    private Object renderBadge(InstanceHolder scope, int index, ComposerHost host, int changed) {
        // Here state is the ObservableState handed to the select action, style holds the AppColors
        // sizes, and selection holds the AppDimens whose thumbnailShape clips the image.
        ObservableState selectionState = (ObservableState) state;
        AppColors dimens = (AppColors) style;
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (((ComposerHostImpl) host).changed(scope) ? 4 : 2);
        } else {
            flags = changed;
        }
        int allFlags = (changed & 0x30) == 0 ? flags | (((ComposerHostImpl) host).changedInt(index) ? 32 : 16) : flags;
        boolean shouldRender = (allFlags & 0x93) != 146;
        int forceFlag = allFlags & 1;
        ComposerHostImpl composer = (ComposerHostImpl) host;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            GroupMedia media = (GroupMedia) items.get(index);
            composer.startReplaceableGroup(95254844);
            Alignment2D center = Alignments.CENTER;
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain boxModifier = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
            UiNode.Companion.getClass();
            Function0 nodeFactory = UiNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.SET_LOCAL_MAP;
            NodeUpdates.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdates.set(composer, boxedKeyHash, setKeyHash);
            NodeUpdater applyKeyHash = UiNodeOps.APPLY_KEY_HASH;
            NodeUpdates.apply(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdates.set(composer, boxModifier, setModifier);
            ModifierChain thumbnailModifier = BackgroundModifiers.background(ClipModifiers.clip(AspectRatioModifiers.aspectRatio(0.75F, SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F), false), ((AppDimens) selection).thumbnailShape), ColorFactory.fromArgb(4278190080L),
                    BasicShapes.RECTANGLE);
            // status is compared by reference with the ListValue constants. LOCAL_ERROR adds both
            // a border and an error icon, LOCAL_PUBLISHING adds a progress indicator, and any
            // other status adds neither.
            ListValue status = media.status;
            ListValue localError = ListValue.LOCAL_ERROR;
            if (status == localError) {
                // Failed items get an error-colored border.
                long errorColor = ColorValues.ERROR;
                thumbnailModifier = thumbnailModifier.then(BorderModifiers.border(dimens.strokeWidth, errorColor, ModifierRoot.INSTANCE, BasicShapes.RECTANGLE));
            }
            // The select action also captures selectionState, so it is rebuilt when callback,
            // selectionState or media changes.
            boolean clickChanged = composer.changed(callback) | composer.changed(selectionState) | composer.changedInstance(media);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == ComposeSentinels.EMPTY) {
                onClick = new MediaSelectAction(callback, media, selectionState, (byte) 4);
                composer.updateRememberedValue(onClick);
            }
            MediaThumbnails.thumbnail(androidx.compose.foundation.b.b(thumbnailModifier, false, null, (Function0) onClick, 15), media, null, composer, 0, 4);
            // While publishing, a circular progress indicator is drawn over a dimmed layer with
            // alpha 0.5 that matches the parent box size.
            if (status == ListValue.LOCAL_PUBLISHING) {
                composer.startReplaceableGroup(1931974401);
                ProgressIndicators.circular(0, 2, 0L, composer, BackgroundHelpers.dimmedBackground(4278190080L, 0.5F, BoxScopeImpl.INSTANCE.matchParentSize(ModifierRoot.INSTANCE), BasicShapes.RECTANGLE));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1932132966);
                composer.endGroup(false);
            }
            if (status == localError) {
                composer.startReplaceableGroup(1932197291);
                // The error icon sits in its own centred box of errorIconSize, fills it, and is
                // tinted ERROR with an empty content description.
                ModifierChain iconBoxModifier = SizeModifiers.size(ModifierRoot.INSTANCE, dimens.errorIconSize);
                LayoutPolicy iconPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                int iconKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap iconLocalMap = composer.currentLocalMap();
                ModifierChain iconMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, iconPolicy, setMeasurePolicy);
                NodeUpdates.set(composer, iconLocalMap, setLocalMap);
                NodeHashHelper.setKeyHash(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdates.set(composer, iconMaterialized, setModifier);
                ModifierChain iconModifier = SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F);
                IconViews.icon(PainterResources.painter((IconAsset) StatusIcons.ERROR.getValue(), composer, 0), "", iconModifier, ColorValues.ERROR, composer, 440, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1932561510);
                composer.endGroup(false);
            }
            // These calls close the outer box node opened for the thumbnail and then the item
            // group.
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
