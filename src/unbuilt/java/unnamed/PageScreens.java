/*
 * Renders one page for a click state with Compose. ScreenContent finds or creates a cached
 * ItemState and obtains a view model keyed by the same string. It wires effects and remembered
 * callbacks to that view model, then hands everything to ScreenBody. ScreenBody runs
 * TrackScreenView and ScreenToolbar, then draws a full-size box whose child depends on the state's
 * content type. Each function packs per-parameter change flags into ints, skips its body when
 * nothing differs, and registers a restart block so it can be rerun alone. The openLinkHandlers
 * store is shared: it holds the cached state and is also passed to the widget state and the
 * toolbar effect.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PageScreens {
    /**
     * Top-level page composable. Every argument except deeplinkState, composer and changed is
     * null-checked first. The caller's changed flags cover only the first ten parameters: they are
     * merged into dirty, while dirty1 and dirty2 come solely from this call's own comparisons.
     */
    public static final void ScreenContent(final ComposeState openLinkHandlers, final ClickState uiState,
            final ShareLinkParams deeplinkState, final EventKind screen, final Function1 onMenuItemClicked,
            final Function1 onReshareClicked, final Function1 onDeleteCommentClicked,
            final Function0 onHideRequestClicked, final Function1 onShareAlbumClicked,
            final Function1 onDeleteAlbumClicked, final Function1 onBackLinkPromoClicked,
            final Function2 onExternalUrlClicked, final Function1 onPokeLaNavigateBack,
            final Function1 onPokeLaAppLaunchFailed, final Function1 onPokeLaEvent, final Function2 onClick,
            final Function1 onAuthTriggerClicked, final Function1 onElementVisible,
            final Function1 onElementClicked, final Function2 onDeleteClicked, final Function1 onFavoriteClicked,
            final Function0 onBackPressed, final Function1 onEvent, final Function0 onPickDemoModeConditionImage,
            Composer composer, final int changed) {
        // getClass() throws NullPointerException on a null reference, so a null argument fails
        // here before any group is opened.
        openLinkHandlers.getClass();
        uiState.getClass();
        screen.getClass();
        onMenuItemClicked.getClass();
        onReshareClicked.getClass();
        onDeleteCommentClicked.getClass();
        onHideRequestClicked.getClass();
        onShareAlbumClicked.getClass();
        onDeleteAlbumClicked.getClass();
        onBackLinkPromoClicked.getClass();
        onExternalUrlClicked.getClass();
        onPokeLaNavigateBack.getClass();
        onPokeLaAppLaunchFailed.getClass();
        onPokeLaEvent.getClass();
        onClick.getClass();
        onAuthTriggerClicked.getClass();
        onElementVisible.getClass();
        onElementClicked.getClass();
        onDeleteClicked.getClass();
        onFavoriteClicked.getClass();
        onBackPressed.getClass();
        onEvent.getClass();
        onPickDemoModeConditionImage.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(781547301);
        // Change bits per parameter, used to skip recomposition when nothing changed
        int dirty = changed | (composerImpl.changed(openLinkHandlers) ? 4 : 2)
                | (composerImpl.changedInstance(uiState) ? 32 : 16)
                | (composerImpl.changedInstance(deeplinkState) ? 256 : 128);
        // Parameter n of each int owns the 3-bit slot at bits 3n+1 to 3n+3: 2 shifted by 3n marks
        // it unchanged and 4 shifted by 3n marks it changed. For example, screen is slot 3, so it
        // gets 1024 or 2048. The enum is compared by its ordinal.
        dirty |= (composerImpl.changedInt(screen.ordinal()) ? 2048 : 1024);
        dirty |= (composerImpl.changedInstance(onMenuItemClicked) ? 16384 : 8192);
        dirty |= (composerImpl.changedInstance(onReshareClicked) ? 131072 : 65536);
        dirty |= (composerImpl.changedInstance(onDeleteCommentClicked) ? 1048576 : 524288);
        dirty |= (composerImpl.changedInstance(onHideRequestClicked) ? 8388608 : 4194304);
        dirty |= (composerImpl.changedInstance(onShareAlbumClicked) ? 67108864 : 33554432);
        dirty |= (composerImpl.changedInstance(onDeleteAlbumClicked) ? 536870912 : 268435456);
        // Parameters eleven to twenty start again at bit 1 in dirty1. dirty2 does the same for the
        // last four.
        int dirty1 = (composerImpl.changedInstance(onBackLinkPromoClicked) ? 4 : 2)
                | (composerImpl.changedInstance(onExternalUrlClicked) ? 32 : 16)
                | (composerImpl.changedInstance(onPokeLaNavigateBack) ? 256 : 128)
                | (composerImpl.changedInstance(onPokeLaAppLaunchFailed) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPokeLaEvent) ? 16384 : 8192)
                | (composerImpl.changedInstance(onClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onAuthTriggerClicked) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onElementVisible) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onElementClicked) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDeleteClicked) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onFavoriteClicked) ? 4 : 2)
                | (composerImpl.changedInstance(onBackPressed) ? 32 : 16)
                | (composerImpl.changedInstance(onEvent) ? 256 : 128)
                | (composerImpl.changedInstance(onPickDemoModeConditionImage) ? 2048 : 1024);
        // 0x12492493 keeps bit 0 and the low (unchanged) bit of all ten slots, and 306783378 is
        // that mask without bit 0. The test is therefore false only when every slot reads
        // unchanged and bit 0 is clear. For example, if only uiState changed, its slot holds 32
        // instead of 16, bit 4 is missing, and the body runs. dirty2 is checked the same way with
        // 0x493 against 1170 for its four slots.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // Read here because onAddPhoto captures the tracker and is rebuilt whenever a
            // different instance is returned.
            FlagResetter clickTracker = (FlagResetter) composerImpl.consume(AppLocals.localClickTracker);
            // The screen state is cached per screen kind, group and call site
            Object[] keyParts = new Object[3];
            // screen and the group id are the varying key parts. A new group id or screen kind
            // therefore leads to a separate entry and a separate view model.
            keyParts[0] = screen;
            GroupId groupId = uiState.getGroupId();
            keyParts[1] = new ActionTarget(groupId);
            // The third part is the Kotlin class of ItemState, so the key names the stored type as
            // well.
            keyParts[2] = ReflectionHolder.factory.getOrCreateKotlinClass(ItemState.class);
            // The compound key hash of this position is turned into a string and appended after
            // "::". Two calls with equal screen and group at different places in the tree thus get
            // different keys.
            String hashKey = AppUtilsKt.toRadixString(composerImpl.compoundKeyHash, 36, 36);
            String widgetKey = LanguageQualifier.concat(ArrayUtils.joinToString(keyParts, null, null, null, null, 63),
                    "::", hashKey);
            CacheKey cacheKey = new CacheKey(widgetKey);
            // On a hit, all construction below is skipped. The entry is reused even if uiState's
            // route or group contents have changed since, as long as screen and group id are the
            // same.
            Object stored = openLinkHandlers.get(cacheKey);
            if (stored == null) {
                stored = null;
            }
            if (stored == null) {
                // A new job is made only on a miss and passed into the ItemState, so each cached
                // state keeps the job it was created with.
                JobHandle job = JobFactory.newJob();
                Objects.checkIndex(0, 3);
                ContentHolder content;
                // Only two click-state kinds can create a page: IdWithDeeplink starts with
                // EmptyContent, and LoadedClickState wraps its loaded group in GroupContent. Any
                // other kind reaches throwUnsupported.
                if (uiState instanceof IdWithDeeplink) {
                    content = EmptyContent.INSTANCE;
                } else {
                    if (!(uiState instanceof LoadedClickState)) {
                        CodecUtilsHandler.throwUnsupported();
                        return;
                    }
                    Group group = ((LoadedClickState) uiState).group;
                    content = new GroupContent(group);
                }
                TimedState timer = new TimedState(null, 0L, 7);
                Route route = uiState.getRoute();
                ChunkRoute chunkRoute;
                // Only a ChunkRoute supplies chunk info. Any other route, or a null one, leaves
                // loadedChunkInfo null.
                if (route instanceof ChunkRoute) {
                    chunkRoute = (ChunkRoute) route;
                } else {
                    chunkRoute = null;
                }
                LoadedChunkInfo loadedChunkInfo = chunkRoute != null ? chunkRoute.chunkInfo : null;
                SelectEvent2 selectEvent = SelectEvent2.INSTANCE;
                ItemState created = new ItemState(screen, uiState, content, timer, null, loadedChunkInfo, selectEvent,
                        job, null);
                // Storing under cacheKey means the next composition with the same widgetKey takes
                // the hit path above.
                openLinkHandlers.put(cacheKey, created);
                stored = created;
            }
            // The cast relies on the value under this key being an ItemState, as the put above
            // ensures for a miss.
            ItemState screenState = (ItemState) stored;
            CacheKey viewModelKey = new CacheKey(widgetKey);
            boolean stateChanged = composerImpl.changedInstance(screenState);
            // Pattern used for every remembered object below: rememberedValue yields the stored
            // object, or the ComposerEmpty marker on first composition. A new object is built and
            // stored when the marker is seen or one of its keys changed; otherwise the stored
            // instance is reused, keeping its identity stable. Here the factory is rebuilt only
            // when screenState is a different instance.
            Object viewModelFactory = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            if (stateChanged || viewModelFactory == empty) {
                viewModelFactory = new DualModeFunction(screenState);
                composerImpl.updateRememberedValue(viewModelFactory);
            }
            // The view model is looked up by the same widgetKey string as the cached ItemState, so
            // each cache entry has a matching view model.
            ScreenViewModel viewModel = (ScreenViewModel) ViewModelProviders.obtain(viewModelKey,
                    (Function2) viewModelFactory, composerImpl, 0);
            // dirty << 6 & 0x380 moves openLinkHandlers' slot from bits 1-3 to bits 7-9, the slot
            // of this call's third argument. The callee thus learns whether the store changed
            // without comparing it again.
            ObservedState widgetState = LibraryWidgetUtilsKt.rememberWidgetState(viewModel.stateFlow,
                    new CacheKey(widgetKey), openLinkHandlers, composerImpl, dirty << 6 & 0x380);
            // A launcher for the single DefaultPermission spec. It is captured later by
            // onOpenSystemPermissions together with viewModel and onBackPressed.
            PermissionLauncher permissionLauncher = PermissionLaunchers.rememberLauncher(
                    new PermissionSpec[]{DefaultPermission.INSTANCE}, null, composerImpl, 2);
            Route currentRoute = uiState.getRoute();
            // The route lambda is rebuilt when uiState's slot already says changed (32 in bits
            // 4-6), when uiState compares as a new instance, or when viewModel is new.
            boolean routeKeyChanged = ((dirty & 0x70) == 32 || composerImpl.changedInstance(uiState))
                    | composerImpl.changedInstance(viewModel);
            Object routeEffect = composerImpl.rememberedValue();
            if (routeKeyChanged || routeEffect == empty) {
                routeEffect = new SwitchedSuspendLambda(uiState, viewModel, null, (byte) 16);
                composerImpl.updateRememberedValue(routeEffect);
            }
            // The effect is keyed on the current route read from uiState, while its lambda
            // captures uiState and viewModel.
            EffectRunner.launchEffect(composerImpl, currentRoute, (Function2) routeEffect);
            ChannelFlowWrapper events = viewModel.events;
            // Each term tests one slot for the changed value: onPokeLaNavigateBack (dirty1 bits
            // 7-9), onDeleteAlbumClicked (dirty bits 28-30), onPickDemoModeConditionImage (dirty2
            // bits 10-12) and onExternalUrlClicked (dirty1 bits 4-6). These are exactly the four
            // callbacks the collector captures. For example, a new onDeleteAlbumClicked puts
            // 536870912 in those bits.
            int eventsChanged = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
                    | ((dirty2 & 0x1c00) == 2048 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object eventCollector = composerImpl.rememberedValue();
            if (eventsChanged != 0 || eventCollector == empty) {
                eventCollector = new MultiTaskCoroutine2(onPokeLaNavigateBack, onDeleteAlbumClicked,
                        onPickDemoModeConditionImage, onExternalUrlClicked, null, (byte) 3);
                composerImpl.updateRememberedValue(eventCollector);
            }
            LifecycleEffectsKt.collectWithLifecycle(events, null, (Function2) eventCollector, composerImpl, 0, 1);
            // The refresh effect is keyed on the refreshSignal of the widget state's current
            // value. Its lambda is rebuilt when onFavoriteClicked's slot (dirty2 bits 1-3) reads 4
            // or widgetState compares as changed.
            RefreshSignal refreshSignal = ((ItemState) widgetState.getValue()).refreshSignal;
            boolean refreshChanged = (dirty2 & 0xe) == 4 | composerImpl.changed(widgetState);
            Object refreshEffect = composerImpl.rememberedValue();
            if (refreshChanged || refreshEffect == empty) {
                refreshEffect = new StateEffectLambda(onFavoriteClicked, widgetState, null, (byte) 1);
                composerImpl.updateRememberedValue(refreshEffect);
            }
            EffectRunner.launchEffect(composerImpl, refreshSignal, (Function2) refreshEffect);
            // Keyed on viewModel alone, so a new view model instance gets its own dispose
            // callback.
            boolean disposeChanged = composerImpl.changedInstance(viewModel);
            Object disposeEffect = composerImpl.rememberedValue();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new ViewModelCallback(viewModel, (byte) 3);
                composerImpl.updateRememberedValue(disposeEffect);
            }
            EffectRunner.disposableEffect(viewModel, (Function1) disposeEffect, composerImpl);
            // Children get the handlers returned by removeWidgetKey, while widgetState above was
            // given the original openLinkHandlers.
            ComposeState scopedHandlers = LibraryWidgetUtilsKt.removeWidgetKey(openLinkHandlers, Unit.INSTANCE);
            // currentState is read once per run and passed down. Each callback after it is
            // remembered in its own slot and rebuilt only when viewModel is a new instance, unless
            // noted. Several share a wrapper class and differ only in the byte they are built
            // with.
            ItemState currentState = (ItemState) widgetState.getValue();
            boolean urlChanged = composerImpl.changedInstance(viewModel);
            Object urlValue = composerImpl.rememberedValue();
            if (urlChanged || urlValue == empty) {
                urlValue = new ViewModelCallback(viewModel, (byte) 4);
                composerImpl.updateRememberedValue(urlValue);
            }
            Function1 onUrlClicked = (Function1) urlValue;
            boolean extensionChanged = composerImpl.changedInstance(viewModel);
            Object extensionValue = composerImpl.rememberedValue();
            if (extensionChanged || extensionValue == empty) {
                extensionValue = new ViewModelAction(viewModel, (byte) 6);
                composerImpl.updateRememberedValue(extensionValue);
            }
            Function0 onExtensionNoticeNavigation = (Function0) extensionValue;
            boolean reshareChanged = composerImpl.changedInstance(viewModel);
            Object reshareValue = composerImpl.rememberedValue();
            if (reshareChanged || reshareValue == empty) {
                reshareValue = new ViewModelAction(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(reshareValue);
            }
            Function0 onReshareNavigation = (Function0) reshareValue;
            boolean albumItemChanged = composerImpl.changedInstance(viewModel);
            Object albumItemValue = composerImpl.rememberedValue();
            if (albumItemChanged || albumItemValue == empty) {
                albumItemValue = new ViewModelCallback(viewModel, (byte) 0);
                composerImpl.updateRememberedValue(albumItemValue);
            }
            Function1 onCompleteAlbumItemNavigation = (Function1) albumItemValue;
            boolean orderImageChanged = composerImpl.changedInstance(viewModel);
            Object orderImageValue = composerImpl.rememberedValue();
            if (orderImageChanged || orderImageValue == empty) {
                orderImageValue = new ViewModelCallback(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(orderImageValue);
            }
            Function1 onCreateOrderImageClicked = (Function1) orderImageValue;
            // Also rebuilt for a new launcher or a changed onBackPressed, whose slot is dirty2
            // bits 4-6 (32 means changed).
            boolean permissionsChanged = composerImpl.changedInstance(permissionLauncher)
                    | composerImpl.changedInstance(viewModel) | (dirty2 & 0x70) == 32;
            Object permissionsValue = composerImpl.rememberedValue();
            if (permissionsChanged || permissionsValue == empty) {
                permissionsValue = new DispatchingLambda6(permissionLauncher, viewModel, onBackPressed, (byte) 11);
                composerImpl.updateRememberedValue(permissionsValue);
            }
            Function0 onOpenSystemPermissions = (Function0) permissionsValue;
            boolean albumChanged = composerImpl.changedInstance(viewModel);
            Object albumValue = composerImpl.rememberedValue();
            if (albumChanged || albumValue == empty) {
                albumValue = new ViewModelAction(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(albumValue);
            }
            Function0 onCompleteAlbumNavigation = (Function0) albumValue;
            boolean albumHomeChanged = composerImpl.changedInstance(viewModel);
            Object albumHomeValue = composerImpl.rememberedValue();
            if (albumHomeChanged || albumHomeValue == empty) {
                albumHomeValue = new ViewModelAction(viewModel, (byte) 2);
                composerImpl.updateRememberedValue(albumHomeValue);
            }
            Function0 onCreateAlbumHome = (Function0) albumHomeValue;
            boolean albumStartChanged = composerImpl.changedInstance(viewModel);
            Object albumStartValue = composerImpl.rememberedValue();
            if (albumStartChanged || albumStartValue == empty) {
                albumStartValue = new ViewModelAction(viewModel, (byte) 3);
                composerImpl.updateRememberedValue(albumStartValue);
            }
            Function0 onCreateAlbumStartClick = (Function0) albumStartValue;
            boolean removePhotoChanged = composerImpl.changedInstance(viewModel);
            Object removePhotoValue = composerImpl.rememberedValue();
            if (removePhotoChanged || removePhotoValue == empty) {
                removePhotoValue = new ViewModelAction(viewModel, (byte) 4);
                composerImpl.updateRememberedValue(removePhotoValue);
            }
            Function0 onRemovePhotoFromCondition = (Function0) removePhotoValue;
            // onAddPhoto also captures clickTracker and onElementClicked. dirty1 bits 25-27 equal
            // to 67108864 is onElementClicked's changed flag.
            boolean addPhotoChanged = composerImpl.changedInstance(clickTracker)
                    | composerImpl.changedInstance(viewModel) | (dirty1 & 0xe000000) == 67108864;
            Object addPhotoValue = composerImpl.rememberedValue();
            if (addPhotoChanged || addPhotoValue == empty) {
                addPhotoValue = new TaggedLambda(clickTracker, viewModel, onElementClicked, (byte) 13);
                composerImpl.updateRememberedValue(addPhotoValue);
            }
            Function1 onAddPhoto = (Function1) addPhotoValue;
            boolean itemUpdatedChanged = composerImpl.changedInstance(viewModel);
            Object itemUpdatedValue = composerImpl.rememberedValue();
            if (itemUpdatedChanged || itemUpdatedValue == empty) {
                itemUpdatedValue = new ViewModelBiCallback((byte) 1, viewModel);
                composerImpl.updateRememberedValue(itemUpdatedValue);
            }
            Function2 onItemUpdated = (Function2) itemUpdatedValue;
            boolean imageEditChanged = composerImpl.changedInstance(viewModel);
            Object imageEditValue = composerImpl.rememberedValue();
            if (imageEditChanged || imageEditValue == empty) {
                imageEditValue = new TaggedCallback((byte) 11, viewModel);
                composerImpl.updateRememberedValue(imageEditValue);
            }
            Function1 onImageEditPrimaryAction = (Function1) imageEditValue;
            boolean placeOrderChanged = composerImpl.changedInstance(viewModel);
            Object placeOrderValue = composerImpl.rememberedValue();
            if (placeOrderChanged || placeOrderValue == empty) {
                placeOrderValue = new ViewModelCallback(viewModel, (byte) 2);
                composerImpl.updateRememberedValue(placeOrderValue);
            }
            Function1 onPlaceOrderClicked = (Function1) placeOrderValue;
            boolean secondaryChanged = composerImpl.changedInstance(viewModel);
            Object secondaryValue = composerImpl.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = new ViewModelAction(viewModel, (byte) 5);
                composerImpl.updateRememberedValue(secondaryValue);
            }
            Function0 onMissingConditionsSecondaryAction = (Function0) secondaryValue;
            // Only slots for ScreenBody's first ten parameters are forwarded, each moved to its
            // new position. deeplinkState stays at bits 7-9. onDeleteAlbumClicked goes from bits
            // 28-30 to 16-18 (>> 12), and onBackLinkPromoClicked from dirty1 bits 1-3 to 19-21 (<<
            // 18). onShareAlbumClicked goes from 25-27 to 22-24 (>> 3). Through this << 12,
            // onMenuItemClicked moves from 13-15 to 25-27 and onReshareClicked from 16-18 to
            // 28-30. The slots of scopedHandlers and currentState are not copied from dirty.
            int shiftedDirty = dirty << 12;
            ScreenBody(scopedHandlers, currentState, deeplinkState, onUrlClicked, onExtensionNoticeNavigation,
                    onDeleteAlbumClicked, onBackLinkPromoClicked, onShareAlbumClicked, onMenuItemClicked,
                    onReshareClicked, onDeleteCommentClicked, onHideRequestClicked, onExternalUrlClicked,
                    onPokeLaNavigateBack, onPokeLaAppLaunchFailed, onPokeLaEvent, onClick, onAuthTriggerClicked,
                    onReshareNavigation, onCompleteAlbumItemNavigation, onCreateOrderImageClicked,
                    onOpenSystemPermissions, onCompleteAlbumNavigation, onCreateAlbumHome, onCreateAlbumStartClick,
                    onRemovePhotoFromCondition, onAddPhoto, onElementVisible, onDeleteClicked, onItemUpdated,
                    onImageEditPrimaryAction, onPlaceOrderClicked, onMissingConditionsSecondaryAction, onEvent,
                    onPickDemoModeConditionImage, composerImpl,
                    0x40 | dirty & 0x380 | dirty >> 12 & 0x70000 | dirty1 << 18 & 0x380000 | dirty >> 3 & 0x1c00000
                    | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000);
        } else {
            // Nothing above runs on this path, so the cache, view model lookup, effects and
            // remembered callbacks are left as they were.
            composerImpl.skipToGroupEnd();
        }
        // The restart block keeps all arguments and the original changed value, so ScreenContent
        // alone can be rerun with them when its scope is invalidated.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentRestart(openLinkHandlers, uiState, deeplinkState, screen,
                    onMenuItemClicked, onReshareClicked, onDeleteCommentClicked, onHideRequestClicked,
                    onShareAlbumClicked, onDeleteAlbumClicked, onBackLinkPromoClicked, onExternalUrlClicked,
                    onPokeLaNavigateBack, onPokeLaAppLaunchFailed, onPokeLaEvent, onClick, onAuthTriggerClicked,
                    onElementVisible, onElementClicked, onDeleteClicked, onFavoriteClicked, onBackPressed, onEvent,
                    onPickDemoModeConditionImage, changed);
        }
    }

    /**
     * Draws the page from a resolved screen state. Change flags for 35 parameters are packed into
     * four ints. When anything differs, it runs TrackScreenView and ScreenToolbar, then emits a
     * full-size box whose single child is chosen by the content type.
     */
    public static final void ScreenBody(final ComposeState openLinkHandlers, final ItemState screenState,
            final ShareLinkParams deeplinkState, final Function1 onUrlClicked,
            final Function0 onExtensionNoticeNavigation, final Function1 onDeleteAlbumClicked,
            final Function1 onBackLinkPromoClicked, final Function1 onShareAlbumClicked,
            final Function1 onMenuItemClicked, final Function1 onReshareClicked,
            final Function1 onDeleteCommentClicked, final Function0 onHideRequestClicked,
            final Function2 onExternalUrlClicked, final Function1 onPokeLaNavigateBack,
            final Function1 onPokeLaAppLaunchFailed, final Function1 onPokeLaEvent, final Function2 onClick,
            final Function1 onAuthTriggerClicked, final Function0 onReshareNavigation,
            final Function1 onCompleteAlbumItemNavigation, final Function1 onCreateOrderImageClicked,
            final Function0 onOpenSystemPermissions, final Function0 onCompleteAlbumNavigation,
            final Function0 onCreateAlbumHome, final Function0 onCreateAlbumStartClick,
            final Function0 onRemovePhotoFromCondition, final Function1 onAddPhoto,
            final Function1 onElementVisible, final Function2 onDeleteClicked, final Function2 onItemUpdated,
            final Function1 onImageEditPrimaryAction, final Function1 onPlaceOrderClicked,
            final Function0 onMissingConditionsSecondaryAction, final Function1 onEvent,
            final Function0 onPickDemoModeConditionImage, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1699461285);
        int dirty = changed | (composerImpl.changed(openLinkHandlers) ? 4 : 2)
                | (composerImpl.changedInstance(screenState) ? 32 : 16)
                | (composerImpl.changedInstance(deeplinkState) ? 256 : 128)
                | (composerImpl.changedInstance(onUrlClicked) ? 2048 : 1024);
        dirty |= (composerImpl.changedInstance(onExtensionNoticeNavigation) ? 16384 : 8192);
        dirty |= (composerImpl.changedInstance(onDeleteAlbumClicked) ? 131072 : 65536);
        dirty |= (composerImpl.changedInstance(onBackLinkPromoClicked) ? 1048576 : 524288);
        dirty |= (composerImpl.changedInstance(onShareAlbumClicked) ? 8388608 : 4194304);
        dirty |= (composerImpl.changedInstance(onMenuItemClicked) ? 67108864 : 33554432);
        dirty |= (composerImpl.changedInstance(onReshareClicked) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changedInstance(onDeleteCommentClicked) ? 4 : 2)
                | (composerImpl.changedInstance(onHideRequestClicked) ? 32 : 16)
                | (composerImpl.changedInstance(onExternalUrlClicked) ? 256 : 128)
                | (composerImpl.changedInstance(onPokeLaNavigateBack) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPokeLaAppLaunchFailed) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPokeLaEvent) ? 131072 : 65536)
                | (composerImpl.changedInstance(onClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onAuthTriggerClicked) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onReshareNavigation) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onCompleteAlbumItemNavigation) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onCreateOrderImageClicked) ? 4 : 2)
                | (composerImpl.changedInstance(onOpenSystemPermissions) ? 32 : 16)
                | (composerImpl.changedInstance(onCompleteAlbumNavigation) ? 256 : 128)
                | (composerImpl.changedInstance(onCreateAlbumHome) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCreateAlbumStartClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRemovePhotoFromCondition) ? 131072 : 65536)
                | (composerImpl.changedInstance(onAddPhoto) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onElementVisible) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onDeleteClicked) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onItemUpdated) ? 536870912 : 268435456);
        int dirty3 = (composerImpl.changedInstance(onImageEditPrimaryAction) ? 4 : 2)
                | (composerImpl.changedInstance(onPlaceOrderClicked) ? 32 : 16)
                | (composerImpl.changedInstance(onMissingConditionsSecondaryAction) ? 256 : 128)
                | (composerImpl.changedInstance(onEvent) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPickDemoModeConditionImage) ? 16384 : 8192);
        // Same skip test as in ScreenContent, over thirty full slots plus dirty3's five slots
        // (0x2493 against 9362).
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362)) {
            // dirty >> 3 & 0xe moves screenState's slot from bits 4-6 to bits 1-3,
            // TrackScreenView's first slot.
            TrackScreenView(screenState, composerImpl, 8 | dirty >> 3 & 0xe);
            // The slots of openLinkHandlers and screenState keep their positions, since
            // ScreenToolbar takes them first and second. shiftedDirty & 0x380 then moves
            // onDeleteAlbumClicked's slot from bits 16-18 to 7-9, matching its third argument.
            int stateFlags = dirty & 0xe | 0x40 | dirty & 0x70;
            int shiftedDirty = dirty >> 9;
            ScreenToolbar(openLinkHandlers, screenState, onDeleteAlbumClicked, composerImpl,
                    shiftedDirty & 0x380 | stateFlags);
            // The box fills the available size and places children at the top start.
            UiModifier fillModifier = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F);
            LayoutPolicy boxPolicy = BoxAlign.boxPolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            UiModifier materialized = ModifierUtils.resolveModifierWithGroup(composerImpl, fillModifier);
            ComposeNodeFactory.companion.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            // On first composition at this position a new layout node is built from the
            // constructor; otherwise the existing node is used. The five setters below apply the
            // policy, locals, key hash and modifier to it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.set(composerImpl, boxPolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, localValues, LayoutNodeFactories.setCompositionLocals);
            ComposeHelpers5.set(composerImpl, hashCode, LayoutNodeFactories.setCompositeKeyHash);
            ComposeHelpers5.applyCheck(composerImpl, LayoutNodeFactories.applyOnDeactivated);
            ComposeHelpers5.set(composerImpl, materialized, LayoutNodeFactories.setModifier);
            // Each branch has its own replace group with a distinct key, so a change of content
            // type starts the new branch's slots afresh instead of reusing the old branch's.
            ContentHolder content = screenState.content;
            Objects.checkIndex(0, 4);
            if (content instanceof EmptyContent) {
                composerImpl.startReplaceGroup(1118842651);
                // dirty3 >> 12 & 0xe moves onPickDemoModeConditionImage's slot from bits 13-15 to
                // bits 1-3.
                EmptyContentScreen.render(onPickDemoModeConditionImage, composerImpl, dirty3 >> 12 & 0xe);
                composerImpl.end(false);
            } else if (content instanceof GroupContent) {
                composerImpl.startReplaceGroup(324477993);
                GroupContent groupContent = (GroupContent) screenState.content;
                // GroupContentScreen takes groupContent third, so later flags shift one slot up.
                // deeplinkState goes from bits 7-9 to 10-12 by << 3. onShareAlbumClicked goes from
                // bits 22-24 to 13-15 via shiftedDirty. onDeleteCommentClicked goes from dirty1
                // bits 1-3 to 22-24 via shiftedDirty1.
                int shiftedDirty1 = dirty1 << 21;
                GroupContentScreen.render(openLinkHandlers, screenState, groupContent, deeplinkState,
                        onShareAlbumClicked, onMenuItemClicked, onReshareClicked, onDeleteCommentClicked,
                        onHideRequestClicked, onExternalUrlClicked, onUrlClicked, onExtensionNoticeNavigation,
                        onDeleteAlbumClicked, onBackLinkPromoClicked, onCompleteAlbumItemNavigation,
                        onCreateOrderImageClicked, onElementVisible, onDeleteClicked, onOpenSystemPermissions,
                        onCompleteAlbumNavigation, onCreateAlbumHome, onCreateAlbumStartClick,
                        onRemovePhotoFromCondition, onAddPhoto, onPokeLaNavigateBack, onPokeLaAppLaunchFailed,
                        onPokeLaEvent, onClick, onAuthTriggerClicked, onEvent, onItemUpdated,
                        onImageEditPrimaryAction, onPlaceOrderClicked, onMissingConditionsSecondaryAction,
                        onPickDemoModeConditionImage, composerImpl,
                        stateFlags | 0x200 | dirty << 3 & 0x1c00 | 0xe000 & shiftedDirty | 0x70000 & shiftedDirty
                        | shiftedDirty & 0x380000 | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000
                        | shiftedDirty1 & 0x70000000);
                composerImpl.end(false);
            } else {
                // Any content type other than the three handled kinds throws the error built by
                // invalidBranch.
                if (!(content instanceof UnavailableContent)) {
                    throw ComposeErrors.invalidBranch(composerImpl, 1118842378, false);
                }
                composerImpl.startReplaceGroup(1118889058);
                // dirty1 >> 21 & 0x70 moves onReshareNavigation's slot from bits 25-27 to bits
                // 4-6, matching its second argument position.
                ScreenSections.drawActionBar(onPickDemoModeConditionImage, onReshareNavigation, composerImpl,
                        dirty3 >> 12 & 0xe | dirty1 >> 21 & 0x70);
                composerImpl.end(false);
            }
            // end(true) closes the box node opened by startReusableNode. Each replace group was
            // already closed with end(false).
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // As in ScreenContent, the block reruns ScreenBody alone with the same arguments and
        // original flags.
        if (scope != null) {
            scope.block = new ScreenBodyRestart(openLinkHandlers, screenState, deeplinkState, onUrlClicked,
                    onExtensionNoticeNavigation, onDeleteAlbumClicked, onBackLinkPromoClicked, onShareAlbumClicked,
                    onMenuItemClicked, onReshareClicked, onDeleteCommentClicked, onHideRequestClicked,
                    onExternalUrlClicked, onPokeLaNavigateBack, onPokeLaAppLaunchFailed, onPokeLaEvent, onClick,
                    onAuthTriggerClicked, onReshareNavigation, onCompleteAlbumItemNavigation,
                    onCreateOrderImageClicked, onOpenSystemPermissions, onCompleteAlbumNavigation, onCreateAlbumHome,
                    onCreateAlbumStartClick, onRemovePhotoFromCondition, onAddPhoto, onElementVisible,
                    onDeleteClicked, onItemUpdated, onImageEditPrimaryAction, onPlaceOrderClicked,
                    onMissingConditionsSecondaryAction, onEvent, onPickDemoModeConditionImage, changed);
        }
    }

    /**
     * Runs the toolbar's effect. The effect is keyed on screenState's screen kind and content. Its
     * lambda captures the state, the handlers and the callback, and is rebuilt when any of those
     * three changes. ScreenBody passes onDeleteAlbumClicked as the third argument.
     */
    public static final void ScreenToolbar(ComposeState openLinkHandlers, ItemState screenState,
            Function1 onExternalUrlClicked, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1744414895);
        int dirty = changed | (composerImpl.changed(openLinkHandlers) ? 4 : 2)
                | (composerImpl.changedInstance(screenState) ? 32 : 16)
                | (composerImpl.changedInstance(onExternalUrlClicked) ? 256 : 128);
        int unchanged = 0;
        // 0x93 keeps bit 0 and the unchanged bits of the three slots; 146 is the all-unchanged
        // pattern.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EventKind screen = screenState.screen;
            ContentHolder contentState = screenState.content;
            // One changed test per slot. screenState (bits 4-6) falls back to a fresh instance
            // check when its flag isn't 32. openLinkHandlers is bits 1-3 equal to 4, and the
            // callback is bits 7-9 equal to 256.
            int keysChanged = ((dirty & 0x70) != 32 && !composerImpl.changedInstance(screenState) ? 0 : 1)
                    | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object effect = composerImpl.rememberedValue();
            if (keysChanged != 0 || effect == ComposerEmpty.INSTANCE) {
                effect = new SuspendTask3(screenState, openLinkHandlers, onExternalUrlClicked, null, (byte) 10);
                composerImpl.updateRememberedValue(effect);
            }
            EffectRunner.launchEffectWithKeys(screen, contentState, (Function2) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda4((byte) 10, changed, openLinkHandlers, screenState, onExternalUrlClicked);
        }
    }

    /**
     * Links a screen state to lifecycle and visibility reporting. A view model comes from a
     * factory remembered once. A lifecycle effect is keyed on the click-state group, the loaded
     * group and the lifecycle state. Visible and hidden callbacks built from the account id and a
     * screen name go to PermissionsPanel.
     */
    public static final void TrackScreenView(final ItemState it, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1313062883);
        // A single slot for it at bits 1-3, merged with the caller's flags. The body runs unless
        // bit 0 is clear and that slot reads unchanged.
        int dirty = (composerImpl.changedInstance(it) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object factoryValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.INSTANCE;
            // The factory has no keys, so it is built on first composition only and reused
            // afterwards.
            if (factoryValue == empty) {
                factoryValue = new LambdaDispatcher5((byte) 24);
                composerImpl.updateRememberedValue(factoryValue);
            }
            Function2 factory = (Function2) factoryValue;
            ActionTarget groupTarget = null;
            BaseRemembered analytics = (BaseRemembered) ViewModelProviders.obtain(null, factory, composerImpl, 1);
            Lifecycle.State lifecycleState =
                    (Lifecycle.State) LifecycleEffectsKt.rememberLifecycleState(composerImpl).getValue();
            // target always wraps the click state's group id. groupTarget stays null unless
            // content is GroupContent with a non-null group, in which case it wraps that group's
            // id.
            GroupId groupId = it.clickState.getGroupId();
            ActionTarget target = new ActionTarget(groupId);
            ContentHolder contentHolder = it.content;
            GroupContent groupContent;
            if (contentHolder instanceof GroupContent) {
                groupContent = (GroupContent) contentHolder;
            } else {
                groupContent = null;
            }
            Group group;
            GroupId contentGroupId;
            if (groupContent != null && (group = groupContent.group) != null) {
                contentGroupId = group.id;
            } else {
                contentGroupId = null;
            }
            if (contentGroupId != null) {
                groupTarget = new ActionTarget(contentGroupId);
            }
            // Rebuilt when the state instance, the lifecycle state's ordinal or the view model
            // changes. These are the values the callback captures.
            boolean keysChanged = ((dirty & 0xe) == 4 || composerImpl.changedInstance(it))
                    | composerImpl.changedInt(lifecycleState.ordinal()) | composerImpl.changedInstance(analytics);
            Object lifecycleCallback = composerImpl.rememberedValue();
            if (keysChanged || lifecycleCallback == empty) {
                lifecycleCallback = new TaggedLambda(it, lifecycleState, analytics, (byte) 12);
                composerImpl.updateRememberedValue(lifecycleCallback);
            }
            EffectRunner.lifecycleEffect(target, groupTarget, lifecycleState, (Function1) lifecycleCallback,
                    composerImpl);
            // Read from a composition local on every run; it is one of the keys of both visibility
            // callbacks below.
            String accountId = ((Account2) composerImpl.consume(AccountLocals.account)).id;
            ObservedState currentState = androidx.compose.runtime.e.j(it, composerImpl);
            String screenName;
            // The name follows EventKind's ordinal, so reordering or inserting constants changes
            // the reported name. For example, ordinal 3 gives "album", and any ordinal above 8
            // reaches throwUnsupported.
            switch (it.screen.ordinal()) {
                case 0:
                    screenName = "profile";
                    break;
                case 1:
                    screenName = "chats";
                    break;
                case 2:
                    screenName = "chat";
                    break;
                case 3:
                    screenName = "album";
                    break;
                case 4:
                    screenName = "deeplink";
                    break;
                case 5:
                    screenName = "onboarding";
                    break;
                case 6:
                    screenName = "create_album";
                    break;
                case 7:
                    screenName = "friend_request_promo";
                    break;
                case 8:
                    screenName = "poke_la";
                    break;
                default:
                    CodecUtilsHandler.throwUnsupported();
                    return;
            }
            GroupId screenGroupId = it.clickState.getGroupId();
            ActionTarget screenTarget = new ActionTarget(screenGroupId);
            NavigationScreen navigationScreen = NavigationScreen.GROUP;
            // Both callbacks use the same three keys (observed state, account id and screen name)
            // and differ only in their byte.
            boolean visibleChanged = composerImpl.changed(currentState) | composerImpl.changed(accountId)
                    | composerImpl.changed(screenName);
            Object visibleValue = composerImpl.rememberedValue();
            if (visibleChanged || visibleValue == empty) {
                visibleValue = new ChatAnalyticsMapper(currentState, accountId, screenName, (byte) 0);
                composerImpl.updateRememberedValue(visibleValue);
            }
            Function1 onVisible = (Function1) visibleValue;
            boolean hiddenChanged = composerImpl.changed(currentState) | composerImpl.changed(accountId)
                    | composerImpl.changed(screenName);
            Object hiddenValue = composerImpl.rememberedValue();
            if (hiddenChanged || hiddenValue == empty) {
                hiddenValue = new ChatAnalyticsMapper(currentState, accountId, screenName, (byte) 1);
                composerImpl.updateRememberedValue(hiddenValue);
            }
            // The panel targets the click state's group and always gets NavigationScreen.GROUP,
            // whatever the screen kind.
            PermissionsComposables.PermissionsPanel(screenTarget, navigationScreen, onVisible, (Function1) hiddenValue,
                    composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DualModeFunction(it, changed);
        }
    }
}
