/*
 * Reduces UI state for two screens: reduceScreen handles ScreenState with ScreenAction values, and
 * reduceCamera handles LocationCameraState with AuthorizationEvent values. Both methods read the
 * state, action and owner fields, which the caller must set to the matching types before the call.
 * Each method dispatches on the action's type through a fixed if-chain and returns either a copy
 * of the state or the same instance when nothing changes. Side effects go through the owner:
 * coroutines are launched on owner.scope, pages are persisted with saveState and updateItems, and
 * events are posted to the owner's event stream. A null action, or a type that no branch handles,
 * falls through to Unreachable.throwUnsupported.
 */
package unnamed

import java.util.Objects
import kotlin.coroutines.Continuation

// Reducer steps for the live activity screen and the location camera: each takes the
// current state and an action and returns the next state.
class ActionReducer2 public constructor(
    @JvmField val owner: Any?,
    context: Continuation<ActionReducer2>
) : sbh(context), wf6 {

    /**
     * Input state for whichever reduce method runs; it is cast to ScreenState or
     * LocationCameraState, so it must hold the type that method expects.
     */
    @JvmField
    var state: Any? = null;

    /**
     * Action to apply; it is cast to ScreenAction or AuthorizationEvent, and a null value reaches
     * Unreachable.throwUnsupported.
     */
    @JvmField
    var action: Any? = null;

    /**
     * The result parameter is not read. Branch order matters only where a shared local is reused:
     * index stays -1 until the ActionAddCaption branch sets it, because the ActionMove branch
     * returns before that point.
     */
    private fun reduceScreen(result: Any?): Any? {
        var state = this.state as ScreenState;
        val action = this.action as ScreenAction?;
        val owner = this.owner as ChannelOwner;
        val scope = owner.scope;
        Objects.checkIndex(0, 21);
        if (action != null) {
            if (action is ActionStart) {
                val closed = state.isClosed;
                val sessionId = state.sessionId;
                // ActionStart takes effect once: after isClosed becomes true, later starts return
                // the state unchanged and launch nothing.
                if (closed) {
                    return state;
                }
                CoroutineLauncher.launch(scope, null, null, SuspendWorkRunner(owner, sessionId, null, 5), 3);
                // The auto-save job runs only when needsSync is set; the other two jobs launch on
                // every first start.
                if (state.needsSync) {
                    CoroutineLauncher.launch(scope, null, null, AutoSaveJob(owner, sessionId, null, 25), 3);
                }
                CoroutineLauncher.launch(scope, null, null, SaveJob(owner, null, 18), 3);
                return state.copy(isClosed = true);
            }
            if (action is ActionRestart) {
                val next = state.copy(isActive = true);
                // Any earlier job is cancelled before owner.job is replaced, so only the newest
                // ChannelStarter launched here stays referenced.
                val job = owner.job;
                if (job != null) {
                    job.cancel(null);
                }
                owner.job = CoroutineLauncher.launch(scope, null, null, ChannelStarter(owner, null, 2), 3);
                return next;
            }
            if (action is ActionReset) {
                return owner.clearState(state).copy(isActive = false);
            }
            if (action is SelectPageEvent) {
                val pageId = action.pageId;
                // Selection changes only when a different page is picked and no deletion is
                // pending (pendingId is null); saveState runs either way, even for an unchanged
                // state.
                if (pageId != state.selectedId && state.pendingId == null) {
                    state = ChannelOwner.withTarget(owner.selectPage(state, pageId), ShareTarget.SEND_TO);
                }
                owner.saveState(state);
                return state;
            }
            if (action is CaptionUpdate) {
                return ChannelOwner.withStyle(state, CaptionStyle.withCaption(state.captionStyle, action.caption));
            }
            if (action is TemplateChangedEvent) {
                return ChannelOwner.withTarget(state, action.placement);
            }
            // Rebuilds the list by keeping the unmodified pages and placing after each one the
            // incoming pages whose presetId equals its id, restyled with the current caption
            // style. Example: items [A, B*] with B modified and incoming [a1 for A, b1 for B] give
            // [A, a1]; b1 is dropped because its parent was filtered out.
            if (action is ActionSelection) {
                val unmodified = ArrayList<LiveActivityPage>();
                for (page in state.items) {
                    if (!page.isModified()) {
                        unmodified.add(page);
                    }
                }
                val expanded = ArrayList<LiveActivityPage>();
                for (page in unmodified) {
                    val single = ListConverter.wrapSingle(page) as Collection<LiveActivityPage>;
                    val incoming = action.pages;
                    val children = ArrayList<LiveActivityPage>();
                    for (candidate in incoming) {
                        if (candidate.presetId == page.id) {
                            children.add(candidate);
                        }
                    }
                    val styled = ArrayList<LiveActivityPage>(CollectionUtils.sizeOrDefault(children, 10));
                    for (child in children) {
                        styled.add(child.withCaption(state.captionStyle));
                    }
                    ListUtils.addAll(expanded, single + styled);
                }
                val visible = ArrayList<LiveActivityPage>();
                for (page in expanded) {
                    // Pages whose design traits mark them syncOnly are hidden unless the state
                    // needsSync.
                    if (!state.needsSync && page.design.traits.syncOnly) {
                        continue;
                    }
                    visible.add(page);
                }
                var selectedId = action.selectedId;
                // Keep the requested selection only if it is still among the visible pages.
                selectedId = if ((selectedId != null) && visible.any { it.id == selectedId }) selectedId else null;
                // If the requested selection did not survive filtering, the previous selectedId is
                // kept, even when that page is no longer in the new items.
                return state.copy(items = visible, selectedId = selectedId ?: state.selectedId);
            }
            if (action is PinSelected) {
                // Only the photo pin is replaced and the existing cutout is kept; CutoutLoaded
                // does the reverse.
                return state.copy(pins = IdPins(action.photo, state.pins.cutout));
            }
            if (action is CutoutLoaded) {
                val next = state.copy(pins = IdPins(state.pins.photo, action.image));
                val pins = next.pins;
                // The aspect ratio comes from the cutout if present, else from the photo. Example:
                // a 1200x1600 bitmap gives 0.75, the same value as the fallback when neither
                // exists.
                var source = pins.cutout;
                if (source == null) {
                    source = pins.photo;
                }
                val aspect: Float;
                if (source != null) {
                    val bitmap = (source as BitmapCanvasSource).bitmap;
                    aspect = bitmap.width.toFloat() / bitmap.height;
                }
                else {
                    aspect = 0.75f;
                }
                val items = next.items;
                val updated = ArrayList<LiveActivityPage>(CollectionUtils.sizeOrDefault(items, 10));
                for (page in items) {
                    val design = page.design;
                    val layout = design.layout;
                    val spec = CardLayouts.defaultStyle.getValue(layout);
                    var item = page;
                    // Only unmodified pages whose layout's default spec is not marked fixed get a
                    // design rebuilt for the new aspect ratio and their layout's caption; all
                    // other pages pass through unchanged.
                    if (!page.isModified() && !spec.traits.fixed) {
                        val caption = next.captionStyle.captionFor(layout);
                        item = page.withDesign(spec.buildDesign(aspect, design.params, caption));
                    }
                    updated.add(item);
                }
                return next.copy(items = updated);
            }
            if (action is CaptionSetHeader) {
                val header = state.header;
                val text = action.text;
                val image = action.image;
                val label = header.label;
                // The header keeps its existing label and takes the new image and text.
                return state.copy(header = LiveActivityHeader(image, text, label));
            }
            if (action is ActionPublish) {
                val message = action.message;
                // Publishing is ignored while a deletion is pending. Otherwise the state is frozen
                // with the message, and publishQueued records whether a publish was already
                // running, in which case a ChannelStarter is launched.
                if (state.pendingId != null) {
                    return state;
                }
                val frozen = state.copy(isFrozen = true, frozenMessage = message);
                if (!state.isPublishing) {
                    return frozen.copy(publishQueued = false);
                }
                CoroutineLauncher.launch(scope, null, null, ChannelStarter(owner, null, 0), 3);
                return owner.clearState(frozen).copy(publishQueued = true);
            }
            var found: LiveActivityPage? = null;
            // Only a modified page can be marked for deletion; unknown or unmodified ids leave the
            // state unchanged. The page is removed later, by ActionSelectPage.
            if (action is DeletePageRequest) {
                val pageId = action.pageId;
                for (page in state.items) {
                    if (page.id == pageId && page.isModified()) {
                        return owner.clearState(state).copy(pendingId = pageId);
                    }
                }
                return state;
            }
            if (action is ActionClear) {
                return state.copy(pendingId = null);
            }
            // Confirms the pending deletion. If pendingId no longer matches a page, it is just
            // cleared; otherwise the page is removed, the owner gets the remaining list, and a
            // selected page hands selection to its presetId.
            if (action is ActionSelectPage) {
                for (page in state.items) {
                    if (page.id == state.pendingId) {
                        found = page;
                        break;
                    }
                }
                val page = found;
                if (page == null) {
                    return state.copy(pendingId = null);
                }
                val remaining = state.items.minus(page);
                owner.updateItems(remaining);
                val next = state.copy(items = remaining, pendingId = null);
                if (state.selectedId == page.id) {
                    return owner.selectPage(next, page.presetId);
                }
                return next;
            }
            if (action is ActionSave) {
                // Publishing starts only when the screen is active, not frozen and not already
                // publishing, so repeated saves launch no second collector and track no second
                // event.
                if (state.isActive && !state.isFrozen && !state.isPublishing) {
                    CoroutineLauncher.launch(scope, null, null, ChannelCollector(owner, null, 1), 3);
                    val analytics = Analytics;
                    analytics.track(PublishEvent);
                    val next = state.copy(isPublishing = true);
                    owner.saveState(next);
                    return next;
                }
                return state;
            }
            if (action is ActionUndo) {
                return owner.clearState(state);
            }
            if (action is ActionSync) {
                owner.saveState(state);
                return state;
            }
            val isMove = action is ActionMove;
            var index = -1;
            // Moves the selection to the page after the selected one, working on the cleared
            // state. If selectedId is not found, index stays -1 and getOrNull(0) picks the first
            // page; on the last page the selection stays where it is.
            if (isMove) {
                val next = owner.clearState(state);
                val items = next.items;
                var position = 0;
                for (page in items) {
                    if (page.id == next.selectedId) {
                        index = position;
                        break;
                    }
                    position++;
                }
                val following = items.getOrNull(index + 1);
                if (following == null) {
                    return next;
                }
                return owner.selectPage(next, following.id);
            }
            if (action is ActionReload) {
                return state.copy(isFrozen = false, publishQueued = false);
            }
            // Creates or updates the page derived from the action's design layout and selects it.
            if (action is ActionAddCaption) {
                val design = action.design;
                val layout = design.layout;
                val pins = action.pins;
                val current = state.currentItem();
                val currentPins = state.pins;
                val layoutId = layout.id.toString();
                val style = state.captionStyle;
                // Caption precedence: the style's stored caption for this layout, else empty. A
                // blank global caption lets the design's default win when one exists; otherwise a
                // modified current page derived from this layout keeps its own caption.
                var caption = style.captions.get(layout) as String?;
                if (caption == null) {
                    caption = "";
                }
                if (style.caption.isBlank()) {
                    val fallback = design.defaultCaption();
                    if (fallback != null) {
                        caption = fallback;
                    }
                }
                else if (current.isModified() && current.presetId == layout.id.toString()) {
                    caption = current.caption;
                }
                // Pins from the action override the current ones only where they are non-null.
                var next = state.copy(
                    pins = IdPins(pins.photo ?: currentPins.photo, pins.cutout ?: currentPins.cutout),
                    isFrozen = false,
                    publishQueued = false
                );
                val nextStyle = next.captionStyle;
                // A non-blank global caption is reset to the design's default, or to an empty
                // string, and a CaptionChanged event announces the new value.
                if (!nextStyle.caption.isBlank()) {
                    var fallback = design.defaultCaption();
                    if (fallback == null) {
                        fallback = "";
                    }
                    owner.events.post(CaptionChanged(fallback));
                    next = ChannelOwner.withStyle(next, CaptionStyle.withCaption(nextStyle, fallback));
                }
                val updatedDesign = design.withValue("caption", FieldValue(caption, 13));
                val currentDesign = current.design;
                val currentCaption = current.caption;
                // If the design with the chosen caption equals the current page's design with its
                // own caption, no page is created, and only the pin, freeze and style changes are
                // returned.
                if (updatedDesign == currentDesign.withValue("caption", FieldValue(currentCaption, 13))) {
                    return next;
                }
                // A modified current page is overwritten under its own id; otherwise the new page
                // gets a random UUID.
                val pageId = (if (current.isModified()) {
                    current.id
                }
                else {
                    IdGenerator.randomUuid().toString()
                }
                );
                val parentId = layoutId;
                val created = LiveActivityPage(pageId, parentId, design, caption);
                val others = ArrayList<LiveActivityPage>();
                for (page in next.items) {
                    if (page.id != pageId) {
                        others.add(page);
                    }
                }
                // Finds the parent's position among the other pages. Example: others [P, X] with
                // parent P give index 0, so the page goes in at 1; if the parent is absent, index
                // stays -1 and the page goes in at 0.
                var position = 0;
                for (page in others) {
                    if (page.id == parentId) {
                        index = position;
                        break;
                    }
                    position++;
                }
                // The new page goes right after its parent page, or first if there is none.
                val reordered = ArrayList<LiveActivityPage>(others);
                reordered.add(index + 1, created);
                CoroutineLauncher.launch(scope, null, null, StringDispatchCoroutine(owner, pageId, null, 0), 3);
                owner.updateItems(reordered);
                return next.copy(items = reordered, selectedId = pageId);
            }
        }
        Unreachable.throwUnsupported();
        return null;
    }

    /**
     * Uses the same pattern for the location camera; owner must be an ItemStore. defaultRadius
     * sizes the map targets created for address centering and recentering.
     */
    private fun reduceCamera(result: Any?): Any? {
        val state = this.state as LocationCameraState;
        val action = this.action as AuthorizationEvent?;
        val store = this.owner as ItemStore;
        val scope = store.scope;
        val defaultRadius: Double = 240.0;
        val events = store.events;
        Objects.checkIndex(0, 13);
        if (action != null) {
            if (action is PreciseAuthorizationChangedEvent) {
                val granted = action.isGranted;
                val wasGranted = state.isPreciseAuthorized;
                val next = state.copy(isPreciseAuthorized = granted);
                // The first authorization report (wasGranted is null), when no pin exists yet,
                // launches StateSuspendLambda and skips the precise-location check. Later, a
                // change to granted launches SuspendTaskRunner2 unless the source is already
                // PRECISE.
                if (wasGranted == null && state.pinPoint == null) {
                    CoroutineLauncher.launch(scope, null, null, StateSuspendLambda(1, null, store, granted), 3);
                    return next;
                }
                if (granted && wasGranted != true && state.locationSource != LocationAccuracy.PRECISE) {
                    CoroutineLauncher.launch(scope, null, null, SuspendTaskRunner2(store, null, 13), 3);
                }
                return next;
            }
            if (action is LocationUpdate) {
                val point = action.point;
                val accuracy = action.accuracy;
                val isExplicit = action.isExplicit;
                val source = state.locationSource;
                // An update less accurate than the current source, by the ordering of its accuracy
                // value, is dropped; equal or better accuracy is accepted.
                if (source != null && accuracy.compareTo(source) < 0) {
                    return state;
                }
                val next = state.copy(recenterPoint = point, locationSource = accuracy);
                // The recenter point always moves, but the pin moves only for an explicit update
                // or when the user has not adjusted the viewport.
                if (!isExplicit && state.isViewportAdjusted) {
                    return next;
                }
                store.resolveAddress(point);
                val target = state.mapTarget;
                // Each new map target gets the previous version plus one, starting at 1 when none
                // existed; for example, version 4 becomes 5.
                val version: Int = if (target != null) target.version else 0;
                return next.copy(
                    pinPoint = point,
                    isViewportAdjusted = false,
                    mapTarget = MapTarget(point, null, isExplicit, version + 1)
                );
            }
            if (action is AddressResolved) {
                val point = action.point;
                val address = action.address;
                // Results for any point other than the current pin are ignored.
                if (point != state.pinPoint) {
                    return state;
                }
                val city = address.city;
                // A missing city keeps the old one and a missing street becomes an empty string.
                // Centering happens only when the address asks for it and the viewport was not
                // adjusted by the user.
                val resolvedCity = city ?: state.city;
                val street = address.street;
                val next = state.copy(city = resolvedCity, street = street ?: "");
                if (address.shouldCenter && !state.isViewportAdjusted) {
                    val target = next.mapTarget;
                    val version: Int = if (target != null) target.version else 0;
                    return next.copy(mapTarget = MapTarget(point, defaultRadius, false, version + 1));
                }
                return next;
            }
            if (action is PinDropped) {
                val point = action.point;
                // A dropped pin marks the viewport as adjusted, so later non-explicit location
                // updates no longer move the pin.
                val next = state.copy(pinPoint = point, isViewportAdjusted = true);
                store.resolveAddress(point);
                return next;
            }
            if (action is RecenterRequested) {
                // Recentering does nothing until some location update has set recenterPoint.
                val point = state.recenterPoint;
                if (point == null) {
                    return state;
                }
                store.resolveAddress(point);
                val target = state.mapTarget;
                val version: Int = if (target != null) target.version else 0;
                return state.copy(
                    pinPoint = point,
                    isViewportAdjusted = false,
                    mapTarget = MapTarget(point, defaultRadius, true, version + 1)
                );
            }
            if (action is ZoomChanged) {
                val viewport = state.viewport;
                // Zoom is clamped to 0..100, so 130 becomes 100. The viewport is replaced, with
                // its level recomputed, only when the clamped zoom differs from the current one.
                val zoom = RangeUtils.coerceIn(action.zoom, 0, 100);
                return state.copy(
                    viewport = if (zoom != viewport.zoom) viewport.copy(zoom = zoom, level = viewport.zoomLevels.levelAt(zoom)) else viewport
                );
            }
            if (action is ViewportResized) {
                return state.copy(viewport = state.viewport.copy(isExpanded = action.isExpanded));
            }
            if (action is CaptureStarted) {
                return state.copy(captureStarted = true);
            }
            if (action is CaptureStopped) {
                return state.copy(captureStopped = true);
            }
            if (action is PhotoCaptured) {
                val photo = action.photo;
                val thumbnail = action.thumbnail;
                // Loading the captured photo is handed to a GroupLoader coroutine, and the state
                // stays unchanged.
                CoroutineLauncher.launch(scope, null, null, GroupLoader(store, photo, thumbnail, null, 10), 3);
                return state;
            }
            if (action is CameraFailed) {
                val logger = Logger3;
                // On failure the error is reported, CameraDismissed and an empty MediaTaken are
                // posted, and both capture flags are reset.
                Border.report("Failed to capture location camera", action.error, LogLevel3.ERROR, "Failed to capture location camera");
                events.post(CameraDismissed);
                val noMedia = emptyList<Any?>();
                events.post(MediaTaken(null, noMedia, null));
                return state.copy(captureStarted = false, captureStopped = false);
            }
            if (action is MediaRequested) {
                val media = action.media;
                val attachments: List<Any?>;
                // Location metadata is attached only when publishing it is enabled; an empty
                // street is sent as null. The metadata is one SelectionMarker built from the
                // viewport's zoom, scale factor and level.
                if (!state.isMetadataPublishingEnabled) {
                    attachments = emptyList();
                }
                else {
                    val city = state.city;
                    val street = state.street;
                    val streetOrNull = if (street.isEmpty()) null else street;
                    val point = state.pinPoint;
                    val address = AddressPair(city, streetOrNull, point);
                    val viewport = state.viewport;
                    val level = viewport.level;
                    attachments = ListConverter.wrapSingle(
                        SelectionMarker(viewport.zoom, viewport.scaleFactor(), level.title, level.radius, level.span, address)
                    );
                }
                val note = action.note;
                events.post(MediaTaken(media, attachments, note));
                // Both capture flags are reset once the media has been posted.
                return state.copy(captureStarted = false, captureStopped = false);
            }
        }
        Unreachable.throwUnsupported();
        return null;
    }
}
