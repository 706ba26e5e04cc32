/*
 * Draws one media item of a group as a Compose content lambda that takes a StyleResolver scope,
 * the Composer and a changed-bits int. It picks a preview path from the item's content and draws
 * either a selection preview with an overlay or a plain image with badges. It then lays a gesture
 * box over that content, adds a page indicator for multi-item groups and a title when nothing is
 * selected. Last comes a row holding a menu button and the onDismiss close button. All inputs are
 * fixed at construction, and invoke reads them on every composition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemContent implements ComposeFunction3 {
    public final GroupMedia item;
    public final SelectionMarker info;
    public final int count;
    public final String title;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Dimens spacing;
    public final int size;
    public final LifecycleOwner2 textStyle;
    public final Function0 onDismiss;

    public ItemContent(GroupMedia groupMedia, SelectionMarker info, int count, String title, Function1 onClick, Function1 onLongClick, Dimens spacing, int size, LifecycleOwner2 textStyle, Function0 onDismiss) {
        this.item = groupMedia;
        this.info = info;
        this.count = count;
        this.title = title;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.spacing = spacing;
        this.size = size;
        this.textStyle = textStyle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        StyleResolver resolver = (StyleResolver) p0;
        Composer composer = (Composer) p1;
        int resolvedPosition = (Integer) p2;
        // getClass() throws NullPointerException for a null scope before any composition work
        // starts.
        resolver.getClass();
        // When the caller left bits 1-2 unset, the resolver's change state is computed here: 4 if
        // the composer saw it change, 2 if not.
        if ((resolvedPosition & 6) == 0) {
            resolvedPosition |= ((ComposerImpl) composer).changed(resolver) ? 4 : 2;
        }
        // flip1 is false only when the bits under mask 19 read exactly 18, meaning bit 1 is set
        // (resolver unchanged), bit 16 is set and bit 0 is clear. Together with skipBit, this lets
        // shouldExecute choose between recomposing and skipping.
        boolean flip1 = (resolvedPosition & 19) != 18;
        int skipBit = resolvedPosition & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, flip1)) {
            GroupMedia media = this.item;
            MediaContent content = media.content;
            ConfigCallback entryPoint;
            // The preview path is the ConfigCallback path when the content is one and that path is
            // non-null. Otherwise it is a Video's previewPath, or null for any other content type.
            if (content instanceof ConfigCallback) {
                entryPoint = (ConfigCallback) content;
            } else {
                entryPoint = null;
            }
            String str;
            if (entryPoint == null || (str = entryPoint.path) == null) {
                Video video;
                if (content instanceof Video) {
                    video = (Video) content;
                } else {
                    video = null;
                }
                if (video != null) {
                    str = video.previewPath;
                } else {
                    str = null;
                }
            }

            ModifierCompanion modifier2 = ModifierCompanion.instance;
            SelectionMarker selectionMarker = this.info;
            int count = this.count;
            String title = this.title;
            // A non-null selection marker switches to the selection preview and overlay; otherwise
            // the plain remote image and badges are drawn. Each branch has its own group key so
            // the composer keeps the two layouts apart across recompositions.
            if (selectionMarker != null) {
                composerImpl.startReplaceableGroup(665355976);
                Modifier2 previewModifier = FillModifiers.fillMaxSize(modifier2, 1.0F);
                boolean hasDetails;
                // hasDetails tells mediaPreview whether the marker carries details, and count > 1
                // flags a multi-item group to both the preview and the overlay.
                if (selectionMarker.details != null) {
                    hasDetails = true;
                } else {
                    hasDetails = false;
                }
                Composables.mediaPreview(previewModifier, media, str, hasDetails, count > 1, composerImpl, 6);
                Composables.selectionOverlay(FillModifiers.fillMaxSize(modifier2, 1.0F), selectionMarker, title, true, count > 1, false, composerImpl, 199686);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(665814311);
                RemoteImage.show(FillModifiers.fillMaxSize(modifier2, 1.0F), str, null, null, null, ContentScales.defaultScale, null, null, composerImpl, 196614, 220);
                MediaBadges.overlay(FillModifiers.fillMaxSize(modifier2, 1.0F), media, null, 0.0F, composerImpl, 6, 12);
                composerImpl.endReplaceableGroup(false);
            }

            Modifier2 gestureModifier = FillModifiers.fillMaxSize(modifier2, 1.0F);
            MediaKey mediaKey = media.key;
            Integer countKey = count;
            Function1 onClick = this.onClick;
            // The gesture handler is rebuilt only when onClick, onLongClick or the media instance
            // changed, or on first composition when nothing is remembered. The non-short-circuit |
            // makes all three change checks run every time.
            boolean clickChanged = composerImpl.changed(onClick);
            Function1 onLongClick = this.onLongClick;
            boolean handlerChanged = clickChanged | composerImpl.changed(onLongClick) | composerImpl.changedInstance(media);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (handlerChanged || rememberedValue3 == ComposerEmpty.value) {
                rememberedValue3 = new MediaGestureHandler(onClick, onLongClick, media);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The handler is attached through pointerInput, keyed by the media key and count, on a
            // box filling the item that is drawn after the content.
            BoxAlign.box(PointerInputs.pointerInput(gestureModifier, mediaKey, countKey, (PointerInputEventHandler) rememberedValue3), composerImpl, 0);
            Dimens dimens = this.spacing;
            // The page indicator appears only for groups of more than one item; for example, count
            // 3 is passed with this.size. A single item gets an empty group so the group sequence
            // keeps the same shape.
            if (count > 1) {
                composerImpl.startReplaceableGroup(666427832);
                Modifier2 indicatorModifier = PaddingModifiers.padding(FillModifiers.fillMaxWidth(resolver.align(modifier2, FlagHolder.indicatorAlignment), 1.0F), dimens.contentPadding);
                MessageComposablesKt.pageIndicator(count, this.size, 0, composerImpl, indicatorModifier);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(666643096);
                composerImpl.endReplaceableGroup(false);
            }
            // The title is drawn only without a selection marker, because the selection branch
            // already hands the title to its overlay.
            if (selectionMarker == null) {
                composerImpl.startReplaceableGroup(666682931);
                TextComposables.text(title, resolver.align(modifier2, FlagHolder.titleAlignment), ColorValues.fromLong(4294967295L), textStyle.headlineSize, null, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 196992, 0, 131024);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(666878200);
                composerImpl.endReplaceableGroup(false);
            }
            Modifier2 rowModifier = PaddingModifiers.padding(FillModifiers.fillMaxWidth(resolver.align(modifier2, FlagHolder.actionsAlignment), 1.0F), dimens.contentPadding);
            VerticalAlignment verticalAlignment = FlagHolder.centerVertically;
            RowPolicy rowPolicy = RowLayout.measurePolicy(ArrangementDefaults.horizontalArrangement, verticalAlignment, composerImpl, 54);
            // widthDp holds the hash of the composer's compound key, not a width, and is stored on
            // the row node as its composite key hash.
            int widthDp = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap view = composerImpl.currentCompositionLocalMap();
            Modifier2 modifier21 = ModifierUtils.materializeModifier(composerImpl, rowModifier);
            UiNodeFactory.companion.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            // Emits the row layout node, creating a new one while inserting and reusing the
            // existing one otherwise. The measure policy, locals, key hash and modifier are then
            // set in that order.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, LayoutNodeFactories.setMeasurePolicy);
            NodeUpdater.set(composerImpl, view, LayoutNodeFactories.setCompositionLocalMap);
            NodeUpdater.set(composerImpl, widthDp, LayoutNodeFactories.setCompositeKeyHash);
            NodeUpdater.init(composerImpl, LayoutNodeFactories.onDeactivated);
            NodeUpdater.set(composerImpl, modifier21, LayoutNodeFactories.setModifier);
            // The menu and close buttons are emitted inside the row, and the
            // endReplaceableGroup(true) after them ends the row started at startNode.
            MediaActions.menuButton(0, 1, composerImpl, null);
            ChatMessagesKt.closeButton(onDismiss, composerImpl, 0);
            composerImpl.endReplaceableGroup(true);
        } else {
            // Inputs are unchanged, so all of this content is skipped.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
