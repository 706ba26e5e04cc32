/*
 * Implements a two-argument callback whose behaviour is fixed at construction by a byte tag, so
 * one class serves many unrelated call sites, each with its own captured object. Each call to
 * invoke switches on the tag, casts the captured object and both arguments to the types that
 * branch expects, and then runs the branch. The branches do different kinds of work: some draw
 * composable content, some build view models or controllers from a service locator, some forward
 * codec buffers or text input, and one resolves window insets into a value holder. Nothing is
 * shared between calls except the lazily created insets cache on the captured holder, and the
 * caller must pass arguments whose types match the tag.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;

import androidx.core.graphics.Insets;

import app.salo.platform.widget.group.CustomizedHomeWidgetKt;
import app.salo.platform.widget.group.CustomizedWidgetFrame;

import io.ktor.client.plugins.compression.ContentEncodingKt;
import io.ktor.http.HeadersBuilder;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stateless apart from its two final fields, so one instance can be invoked any number of times,
 * and each call depends only on the tag, the captured object and the two arguments.
 */
public final class SwitchingLambda2 implements Function2 {
    /**
     * Selects the branch of invoke: values 0 to 28 pick a specific case, and any other value,
     * including negative bytes, falls through to the feature-flag rows in the default branch.
     */
    public final byte classId;
    /**
     * Context object for the chosen branch; its runtime type must match what that branch casts it
     * to, otherwise invoke throws ClassCastException on its first use.
     */
    public final Object captured;

    /**
     * Stores the tag and captured object unchanged; no argument is checked, so a wrong pairing
     * only fails later, when invoke runs.
     */
    public SwitchingLambda2(byte classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    // The int argument is not stored; it only selects this overload.
    public SwitchingLambda2(byte classId, int variant, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    /**
     * Returns Unit.INSTANCE for side-effect branches, a Boolean for the predicate branches, or a
     * newly built object for the factory branches, so callers must know from the tag which kind of
     * result to expect.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte i = this.classId;
        // Resolved once up front because only the box drawing branch and the modifier folding
        // branch use it, as the base modifier.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Stays null unless the group-parameters branch builds a context, so that branch returns
        // null when its unsupported path returns without throwing.
        SettingsContext settingsContext = null;
        // Serves as the true result of the exit-phase predicate.
        boolean exitResult = true;
        Object capturedValue = this.captured;
        switch (i) {
            case 0:
                ContentHost contentHost = (ContentHost) capturedValue;
                Composer2 composer = (Composer2) arg1;
                int intValue = ((Integer) arg2).intValue();
                // Arg2 holds bit flags: bit 0 goes to shouldExecute, and the second flag is false
                // only when the low two bits are exactly 2. For example 2 gives (0, false) and 3
                // gives (1, true); when shouldExecute refuses, the group is skipped so earlier
                // output is kept.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl2 composerImpl = (ComposerImpl2) composer;
                // Content must be emitted or skipped, never both, so that the composer's group
                // structure stays balanced.
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    contentHost.Content(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ScopeOwner scopeOwner = (ScopeOwner) capturedValue;
                // The two float arguments are handed to a coroutine on the owner's scope, and the
                // branch returns at once without waiting for that update to run.
                CoroutineBuildersKt.launch$default(scopeOwner.getCoroutineScope(), null, null, new ViewportSizeUpdater(scopeOwner, ((Float) arg1).floatValue(), ((Float) arg2).floatValue(), null), 3);
                // Always reports true; the result does not depend on whether the launched update
                // succeeds.
                return Boolean.TRUE;
            case 2:
                ContentSlot contentSlot2 = (ContentSlot) capturedValue;
                Composer2 composer2 = (Composer2) arg1;
                ((Integer) arg2).getClass();
                // The Integer in arg2 is only checked, since getClass throws on null, and is then
                // ignored; the flags passed to render are a fixed mask instead.
                SlotRenderer.render(contentSlot2, composer2, BitMaskUtils.mask(9));
                return Unit.INSTANCE;
            // Builds the collage launcher view model: arg1 must be the service locator and arg2
            // the coroutine context provider, and both are null-checked before use.
            case 3:
                StickerParams2 stickerParams2 = (StickerParams2) capturedValue;
                ComponentProvider2 componentProvider2 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) arg2;
                componentProvider2.getClass();
                coroutineContextProvider.getClass();
                ServiceLocator serviceLocator = (ServiceLocator) componentProvider2;
                Objects.checkIndex(0, 3);
                GroupMedia groupMedia;
                // Media items already carry their GroupMedia; gallery resources get a new local
                // one; any other parameter type goes to throwUnsupported.
                if (stickerParams2 instanceof MediaItem) {
                    groupMedia = ((MediaItem) stickerParams2).media;
                } else {
                    if (!(stickerParams2 instanceof GalleryResource)) {
                        ContentId.throwUnsupported();
                        // Reached only if throwUnsupported returns normally, in which case the
                        // caller receives null rather than a launcher.
                        return null;
                    }
                    GroupId.Companion.getClass();
                    // Two separate ids are generated, so the media id and the stats id of the new
                    // GroupMedia differ.
                    GroupId mediaGroupId = GroupIdFactory.create();
                    GroupId statsGroupId = GroupIdFactory.create();
                    statsGroupId.getClass();
                    GroupMediaId groupMediaId = new GroupMediaId(mediaGroupId, statsGroupId);
                    Object photoSourceCompanion = PhotoSourceRemote.Companion;
                    PhotoSourceRemote photoSource = new PhotoSourceRemote(((GalleryResource) stickerParams2).uri, 0, 0, null, null, null);
                    // The new media wraps the gallery uri as its photo source, is stamped with the
                    // current time from the SDK factory, starts with an empty list and is marked
                    // LOCAL.
                    groupMedia = new GroupMedia(groupMediaId, null, photoSource, null, null, false, false, SdkDependentFactory.FACTORY.current().nowMillis(), null, EmptyList2.INSTANCE, ListValue.LOCAL);
                }
                // The initial state starts with both flags true, no error and popups off; the
                // repository layer is built from nested services taken from the same locator.
                return new CollageLauncher(coroutineContextProvider, new AddMediaToStickersState(stickerParams2, groupMedia, true, true, ColorConversions.toColor(4294967295L), null, new ErrorState(null), PublishStates.INSTANCE, PopUpState.NONE), serviceLocator.provideTrackerPipeline(), new MediaRepository(new AppSyncTaskHandler(serviceLocator.application, serviceLocator.provideLocalStoreFactory(), (byte) 15), new MediaRepository(serviceLocator.provideStickerProvider(), serviceLocator.provideStickerRepository(), serviceLocator.provideMusicPipeline()), new AppBackgroundTask(serviceLocator.application, (byte) 3), (byte) 10), serviceLocator.provideObserveAccount());
            case 4:
                ContentItem contentItem = (ContentItem) capturedValue;
                Composer2 composer3 = (Composer2) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                boolean changed3 = (intValue2 & 3) != 2;
                ComposerImpl2 composerImpl3 = (ComposerImpl2) composer3;
                if (composerImpl3.shouldExecute(intValue2 & 1, changed3)) {
                    ProfileScreen.UserBadge(contentItem.user, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Stores a new size on the owner's delegate; width comes from arg1 and height from
            // arg2, and width is always written first.
            case 5:
                SizeDelegateOwner sizeDelegateOwner = (SizeDelegateOwner) capturedValue;
                float floatValue = ((Float) arg1).floatValue();
                float floatValue2 = ((Float) arg2).floatValue();
                SizeDelegate sizeDelegate = sizeDelegateOwner.delegate;
                sizeDelegate.width.set(floatValue);
                sizeDelegate.height.set(floatValue2);
                return Unit.INSTANCE;
            case 6:
                InsetsHolder insetsHolder = (InsetsHolder) capturedValue;
                InsetValues insetValues = (InsetValues) arg1;
                InsetsRequest insetsRequest = (InsetsRequest) arg2;
                // The cache lives on the captured holder and is created on first use; later calls
                // reuse it, so the view's watcher is read only once per holder.
                InsetsCache insetsCache = insetsHolder.cache;
                if (insetsCache == null) {
                    Object insetTypes = InsetsCache.TYPES;
                    InsetsWatcher insetsWatcher = insetsHolder.view.getInsetsWatcher();
                    // Throws NullPointerException when the view has no insets watcher, and in that
                    // case no cache is stored, so the next call tries again.
                    insetsCache = new InsetsCache(Objects.requireNonNull(insetsWatcher));
                    insetsHolder.cache = insetsCache;
                }
                InsetsWatcher watcher = insetsCache.watcher;
                // The entry table is static and shared by every holder; each entry pairs an int
                // type mask key with an InsetKey value.
                IntEntryMap entryMap = InsetsCache.entries;
                int[] entryKeys = entryMap.keys;
                Object[] entryValues = entryMap.values;
                long[] controlBytes = entryMap.controlBytes;
                // Each control word covers eight slots, and lastGroup indexes the final group that
                // is scanned; an array shorter than two words gives a negative value and skips the
                // scan.
                int lastGroup = controlBytes.length - 2;
                // Labels decide the outcome: leaving finished applies nothing, leaving applyFound
                // applies the insets already found, and leaving applyEmpty applies Insets.NONE for
                // matchedType.
                finished: {
                    InsetType matchedType;
                    Insets insets;
                    applyFound: {
                        applyEmpty: {
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = controlBytes[group];
                                    // Visit only the occupied slots of each 8-slot group.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 for every group before lastGroup and 7 for
                                        // lastGroup itself. With three control words, lastGroup is
                                        // 1, so group 0 scans 8 slots and group 1 scans 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A low byte under 128 marks an occupied slot;
                                            // shifting word right by 8 after each slot brings the
                                            // next slot's byte into view.
                                            if ((word & 0xffL) < 128L) {
                                                int index = (group << 3) + slot;
                                                int typeMask = entryKeys[index];
                                                InsetKey insetKey = (InsetKey) entryValues[index];
                                                // The first occupied entry whose primary type the
                                                // request accepts decides the result, and the scan
                                                // stops there.
                                                if (InsetsCache.matchesType(insetsRequest, ((InsetKeyEntry) insetKey).type)) {
                                                    matchedType = ((InsetKeyEntry) insetKey).type;
                                                    InsetKey.Companion.getClass();
                                                    // The DEFAULT key stands for the display cutout, so
                                                    // its insets come from the cutout instead of from
                                                    // the type mask.
                                                    if (insetKey == InsetKeys.DEFAULT) {
                                                        ViewInsets rootInsets = watcher.rootInsets();
                                                        if (rootInsets != null) {
                                                            CutoutInfo cutout = rootInsets.compat.cutout();
                                                            if (cutout != null) {
                                                                insets = cutout.insets();
                                                                if (insets != null) {
                                                                    break applyFound;
                                                                }
                                                            }
                                                            // Root insets exist but no cutout insets do, so the
                                                            // matched type is set to zero through Insets.NONE.
                                                            break applyEmpty;
                                                        }
                                                        // Without root insets nothing is written, so the
                                                        // value holder keeps whatever it held before.
                                                        break finished;
                                                    }
                                                    // For other keys the current insets for the entry's
                                                    // mask are applied; if they are missing nothing is
                                                    // applied, but the scan still ends.
                                                    ViewInsets rootInsets2 = watcher.rootInsets();
                                                    Insets typeInsets;
                                                    if (rootInsets2 != null) {
                                                        typeInsets = rootInsets2.compat.insets(typeMask);
                                                    } else {
                                                        typeInsets = null;
                                                    }
                                                    if (typeInsets != null) {
                                                        InsetsCache.apply(insetValues, matchedType, typeInsets);
                                                    }
                                                    break finished;
                                                }
                                                // Second chance for the same entry: its fallback
                                                // type is tried before the entry is compared through
                                                // the type maps.
                                                InsetType candidateType = ((InsetKeyEntry) insetKey).fallback;
                                                Insets cutoutInsets;
                                                Insets sideInsets;
                                                if (InsetsCache.matchesType(insetsRequest, candidateType)) {
                                                    InsetKey.Companion.getClass();
                                                    if (insetKey == InsetKeys.DEFAULT) {
                                                        ViewInsets rootInsets3 = watcher.rootInsets();
                                                        if (rootInsets3 == null) {
                                                            break finished;
                                                        }
                                                        CutoutInfo cutout3 = rootInsets3.compat.cutout();
                                                        // Here a missing cutout or missing cutout insets
                                                        // become Insets.NONE, and unlike the primary path
                                                        // the result is still applied.
                                                        if (cutout3 == null || (cutoutInsets = cutout3.insets()) == null) {
                                                            cutoutInsets = Insets.NONE;
                                                        }
                                                        InsetsCache.apply(insetValues, candidateType, cutoutInsets);
                                                        break finished;
                                                    }
                                                    ViewInsets rootInsets4;
                                                    // The FALLBACK key never reads insets here, so its
                                                    // branch ends without applying; other keys use the
                                                    // insets that ignore visibility.
                                                    if (insetKey != InsetKeys.FALLBACK && (rootInsets4 = watcher.rootInsets()) != null) {
                                                        sideInsets = rootInsets4.compat.insetsIgnoringVisibility(typeMask);
                                                    } else {
                                                        sideInsets = null;
                                                    }
                                                    if (sideInsets == null) {
                                                        break finished;
                                                    }
                                                    InsetsCache.apply(insetValues, candidateType, sideInsets);
                                                    break finished;
                                                }
                                                // A mask of -1 has no entry in the type maps, so
                                                // such entries go straight on to the next slot.
                                                if (typeMask != -1) {
                                                    // byType maps a mask to the type that takes the
                                                    // visible insets from the watcher's current snapshot
                                                    // for that mask.
                                                    candidateType = (InsetType) InsetsCache.byType.get(typeMask);
                                                    if (candidateType != null) {
                                                        if (InsetsCache.matchesType(insetsRequest, candidateType)) {
                                                            InsetKey.Companion.getClass();
                                                            if (insetKey == InsetKeys.DEFAULT) {
                                                                ViewInsets rootInsets5 = watcher.rootInsets();
                                                                if (rootInsets5 == null) {
                                                                    break finished;
                                                                }
                                                                CutoutInfo cutout5 = rootInsets5.compat.cutout();
                                                                if (cutout5 == null || (cutoutInsets = cutout5.insets()) == null) {
                                                                    cutoutInsets = Insets.NONE;
                                                                }
                                                                InsetsCache.apply(insetValues, candidateType, cutoutInsets);
                                                                break finished;
                                                            }
                                                            // A null snapshot or null visible insets ends the
                                                            // resolution without writing anything.
                                                            InsetsSnapshot snapshot = (InsetsSnapshot) watcher.stateFor(typeMask).getValue();
                                                            if (snapshot != null) {
                                                                sideInsets = snapshot.visibleInsets;
                                                            } else {
                                                                sideInsets = null;
                                                            }
                                                            if (sideInsets == null) {
                                                                break finished;
                                                            }
                                                            InsetsCache.apply(insetValues, candidateType, sideInsets);
                                                            break finished;
                                                        }
                                                        // When the visible-inset type does not match,
                                                        // byTypeFallback gives a type that takes the
                                                        // snapshot's hidden insets instead.
                                                        candidateType = (InsetType) InsetsCache.byTypeFallback.get(typeMask);
                                                        if (candidateType != null && InsetsCache.matchesType(insetsRequest, candidateType)) {
                                                            InsetKey.Companion.getClass();
                                                            if (insetKey == InsetKeys.DEFAULT) {
                                                                ViewInsets rootInsets6 = watcher.rootInsets();
                                                                if (rootInsets6 == null) {
                                                                    break finished;
                                                                }
                                                                CutoutInfo cutout6 = rootInsets6.compat.cutout();
                                                                if (cutout6 == null || (cutoutInsets = cutout6.insets()) == null) {
                                                                    cutoutInsets = Insets.NONE;
                                                                }
                                                                InsetsCache.apply(insetValues, candidateType, cutoutInsets);
                                                                break finished;
                                                            }
                                                            InsetsSnapshot snapshot2 = (InsetsSnapshot) watcher.stateFor(typeMask).getValue();
                                                            if (snapshot2 != null) {
                                                                sideInsets = snapshot2.hiddenInsets;
                                                            } else {
                                                                sideInsets = null;
                                                            }
                                                            if (sideInsets == null) {
                                                                break finished;
                                                            }
                                                            InsetsCache.apply(insetValues, candidateType, sideInsets);
                                                            break finished;
                                                        }
                                                    }
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group scans fewer than eight slots, so
                                        // this ends the scan once that group is done.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    // Groups that hold no occupied slot skip the inner loop and
                                    // reach this check directly.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // No entry matched, so the DEFAULT entry is tried on its own: first
                            // its primary type, then its fallback, then the cutout bounding
                            // rectangles.
                            InsetKey.Companion.getClass();
                            InsetKeyEntry defaultEntry = InsetKeys.DEFAULT;
                            // Missing root insets end without writing; root insets with no cutout
                            // insets fall through to Insets.NONE for the default type.
                            if (InsetsCache.matchesType(insetsRequest, defaultEntry.type)) {
                                matchedType = defaultEntry.type;
                                ViewInsets rootInsets7 = watcher.rootInsets();
                                if (rootInsets7 == null) {
                                    break finished;
                                }
                                CutoutInfo cutout7 = rootInsets7.compat.cutout();
                                if (cutout7 != null) {
                                    insets = cutout7.insets();
                                    if (insets != null) {
                                        break applyFound;
                                    }
                                }
                            } else {
                                matchedType = defaultEntry.fallback;
                                // When neither default type matches, only the first matching entry
                                // of TYPES is used, and the scan of TYPES stops there.
                                if (!InsetsCache.matchesType(insetsRequest, matchedType)) {
                                    InsetType[] types = InsetsCache.TYPES;
                                    int typeIndex = 0;
                                    for (InsetType type : types) {
                                        int nextIndex = typeIndex + 1;
                                        if (InsetsCache.matchesType(insetsRequest, type)) {
                                            ViewInsets rootInsets9 = watcher.rootInsets();
                                            if (rootInsets9 != null) {
                                                CutoutInfo cutout9 = rootInsets9.compat.cutout();
                                                if (cutout9 != null) {
                                                    List<Rect> boundingRects = cutout9.displayCutout.getBoundingRects();
                                                    // The position in TYPES selects the bounding
                                                    // rectangle. For example, the third type reads
                                                    // rectangle 2 and is written only if the cutout
                                                    // reports at least three rectangles.
                                                    if (typeIndex < boundingRects.size()) {
                                                        Rect rect = boundingRects.get(typeIndex);
                                                        insetValues.set(type.left(), rect.left);
                                                        insetValues.set(type.top(), rect.top);
                                                        insetValues.set(type.right(), rect.right);
                                                        insetValues.set(type.bottom(), rect.bottom);
                                                    }
                                                }
                                            }
                                            // Stops after the first matching type, whether or not
                                            // a rectangle was written.
                                            break;
                                        }
                                        typeIndex = nextIndex;
                                    }
                                    break finished;
                                }
                                ViewInsets rootInsets8 = watcher.rootInsets();
                                if (rootInsets8 == null) {
                                    break finished;
                                }
                                CutoutInfo cutout8 = rootInsets8.compat.cutout();
                                if (cutout8 != null) {
                                    insets = cutout8.insets();
                                    if (insets != null) {
                                        break applyFound;
                                    }
                                }
                            }
                        }
                        // Reached by breaking out of applyEmpty or by falling off the end of the
                        // default-type checks when the cutout yields no insets.
                        insets = Insets.NONE;
                    }
                    // The single write point for the labelled paths; every other outcome applies
                    // its insets inline or writes nothing.
                    InsetsCache.apply(insetValues, matchedType, insets);
                }
                return Unit.INSTANCE;
            // Converts both float rectangles first, and the captured helper's mode then picks the
            // test.
            case 7:
                ThrowHelper throwHelper = (ThrowHelper) capturedValue;
                RectF rectF = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                Rect2 rect2 = RectConverter.toRect(rectF);
                Rect2 rect22 = RectConverter.toRect(rectF2);
                // Mode 24 asks whether the two rectangles overlap; every other mode asks whether
                // the second rectangle contains the first one's right edge.
                switch (throwHelper.mode) {
                    case 24:
                        return Boolean.valueOf(rect2.overlaps(rect22));
                    default:
                        return Boolean.valueOf(rect22.contains(rect2.getRight()));
                }
            // Predicate over the previous and next exit phases, with the gate's state as a third
            // condition.
            case 8:
                ExitGate exitGate = (ExitGate) capturedValue;
                ExitPhase exitPhase = (ExitPhase) arg1;
                ExitPhase exitPhase2 = (ExitPhase) arg2;
                ExitPhase exitPhase3 = ExitPhase.PostExit;
                // True only when both phases are PostExit and the gate is not active. For example
                // (PostExit, PostExit, inactive) gives true, while any other phase or an active
                // gate gives false.
                return exitPhase != exitPhase3 || exitPhase2 != exitPhase3 || exitGate.state.active ? false : exitResult;
            // Same pattern as the render branch above: arg2 is type-checked and ignored, and a
            // fixed mask is passed.
            case 9:
                AppState appState = (AppState) capturedValue;
                Composer2 composer4 = (Composer2) arg1;
                ((Integer) arg2).getClass();
                ComposeUtils4.AppStateContent(appState, composer4, BitMaskUtils.mask(1));
                return Unit.INSTANCE;
            // Forwards a codec output buffer to the loader's format source, together with the
            // loader's current attempt count.
            case 10:
                AudioLoader audioLoader = (AudioLoader) capturedValue;
                ByteBuffer byteBuffer = (ByteBuffer) arg1;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) arg2;
                byteBuffer.getClass();
                bufferInfo.getClass();
                // The attempt count is read at call time, so buffers delivered after a retry carry
                // the newer count.
                audioLoader.formatSource.invoke(Integer.valueOf(audioLoader.attempts), byteBuffer, bufferInfo);
                return Unit.INSTANCE;
            // Forwards a codec buffer to the controller's primary listener with index 0.
            case 11:
                MediaSessionController mediaSessionController = (MediaSessionController) capturedValue;
                ByteBuffer byteBuffer2 = (ByteBuffer) arg1;
                MediaCodec.BufferInfo bufferInfo2 = (MediaCodec.BufferInfo) arg2;
                byteBuffer2.getClass();
                bufferInfo2.getClass();
                // A primary that is null drops the buffer silently, while a primary of any other
                // type throws ClassCastException.
                BufferListener bufferListener = (BufferListener) mediaSessionController.primary;
                if (bufferListener != null) {
                    bufferListener.onBuffer(0, byteBuffer2, bufferInfo2);
                }
                return Unit.INSTANCE;
            // Builds the battery camera controller from the captured state, the application, and
            // the image loader.
            case 12:
                BatteryCameraState batteryCameraState = (BatteryCameraState) capturedValue;
                ComponentProvider2 componentProvider22 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider2 = (CoroutineContextProvider) arg2;
                componentProvider22.getClass();
                coroutineContextProvider2.getClass();
                ServiceLocator serviceLocator2 = (ServiceLocator) componentProvider22;
                Object tokenDefault = CancellationTokenHolder.NONE;
                // The token holder wraps a delegating holder around the application; the byte tags
                // select their variants.
                return new BatteryCameraController(coroutineContextProvider2, batteryCameraState, new CancellationTokenHolder((byte) 7, new DelegatingHolder((byte) 8, serviceLocator2.application)), serviceLocator2.provideImageLoader());
            // Builds the friends-wall settings context from the captured group parameters.
            case 13:
                GroupParams groupParams = (GroupParams) capturedValue;
                ComponentProvider2 componentProvider23 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider3 = (CoroutineContextProvider) arg2;
                componentProvider23.getClass();
                coroutineContextProvider3.getClass();
                // The check fails only for a null captured value, which goes to throwUnsupported.
                if (groupParams instanceof GroupParams) {
                    Object slotSourceDefault = SlotSource.Companion;
                    SlotSource slotSource = new SlotSource(groupParams.startIndex, groupParams.targetSlotCount);
                    DefaultCharset defaultCharset = DefaultCharset.INSTANCE;
                    defaultCharset.getClass();
                    // The slot source covers the parameters' start index and target slot count,
                    // and the wall state starts with the default charset and normal priority.
                    FriendsWallState friendsWallState = new FriendsWallState(groupParams.group, slotSource, null, defaultCharset, false, Priority.NORMAL);
                    ServiceLocator serviceLocator3 = (ServiceLocator) componentProvider23;
                    settingsContext = new SettingsContext(coroutineContextProvider3, friendsWallState, serviceLocator3.provideRequestProcessor(), serviceLocator3.provideTrackerPipeline(), serviceLocator3.provideFriendsWall(), serviceLocator3.provideImageLoader());
                } else {
                    ContentId.throwUnsupported();
                }
                // Null only on the unsupported path when throwUnsupported returns.
                return settingsContext;
            // Starts a refresh for one item on the captured context's scope and returns without
            // waiting for it.
            case 14:
                SettingsContext settingsContext2 = (SettingsContext) capturedValue;
                ItemKey itemKey = (ItemKey) arg1;
                Job2 job2 = (Job2) arg2;
                itemKey.getClass();
                job2.getClass();
                // The effect pairs the item key with the given job, and both are null-checked
                // first, so a null argument throws before anything is launched.
                CoroutineBuildersKt.launch$default(settingsContext2.scope, null, null, new MultiSuspendLambda(settingsContext2, new RefreshEffect(itemKey, job2), null, (byte) 18), 3);
                return Unit.INSTANCE;
            // Builds a chat room session, wrapping the feature flags in a cache fetcher adapter,
            // and takes the account, request, chat and holiday-tree services from the locator.
            case 15:
                ChatHolidayTreeState chatHolidayTreeState2 = (ChatHolidayTreeState) capturedValue;
                ComponentProvider2 componentProvider24 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider4 = (CoroutineContextProvider) arg2;
                componentProvider24.getClass();
                coroutineContextProvider4.getClass();
                ServiceLocator serviceLocator4 = (ServiceLocator) componentProvider24;
                return new ChatRoomSession(coroutineContextProvider4, chatHolidayTreeState2, new CacheFetcherAdapter(serviceLocator4.provideFeatureFlags()), serviceLocator4.provideObserveAccount(), serviceLocator4.provideRequestProcessor(), serviceLocator4.provideChatRepository(), serviceLocator4.provideHolidayTreeRepo());
            // Builds a report source for the split-day chat state, using a fresh item set handler
            // and a tracker adapter over the cache manager.
            case 16:
                ChatSplitDayState chatSplitDayState2 = (ChatSplitDayState) capturedValue;
                ComponentProvider2 componentProvider25 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider5 = (CoroutineContextProvider) arg2;
                componentProvider25.getClass();
                coroutineContextProvider5.getClass();
                ServiceLocator serviceLocator5 = (ServiceLocator) componentProvider25;
                RequestProcessor requestProcessor = serviceLocator5.provideRequestProcessor();
                ObserveAccount observeAccount = serviceLocator5.provideObserveAccount();
                serviceLocator5.provideCacheManager();
                serviceLocator5.provideObserveAccount().getClass();
                return new ReportSource(coroutineContextProvider5, chatSplitDayState2, requestProcessor, observeAccount, new ItemSetHandler(), serviceLocator5.provideChatRepository(), new TrackerAdapter(serviceLocator5.provideCacheManager(), (byte) 4), serviceLocator5.provideViewDefaults());
            // Submits the text with optional media to the captured report source.
            case 17:
                ReportSource reportSource = (ReportSource) capturedValue;
                String text = (String) arg1;
                GroupMedia groupMedia2 = (GroupMedia) arg2;
                // Only the text is null-checked; a null media value is passed through to the
                // event.
                text.getClass();
                reportSource.submit(new HandleEmoji2(text, groupMedia2));
                return Unit.INSTANCE;
            // Same as the previous branch, but for the schedule view model and its own emoji event
            // type.
            case 18:
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) capturedValue;
                String text2 = (String) arg1;
                GroupMedia groupMedia3 = (GroupMedia) arg2;
                text2.getClass();
                scheduleViewModel.submit(new HandleEmoji(text2, groupMedia3));
                return Unit.INSTANCE;
            // Builds a share controller from the recap state, a sync handler over the application
            // and account, and a background task.
            case 19:
                ChatSplitRecapState chatSplitRecapState2 = (ChatSplitRecapState) capturedValue;
                ComponentProvider2 componentProvider26 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider6 = (CoroutineContextProvider) arg2;
                componentProvider26.getClass();
                coroutineContextProvider6.getClass();
                ServiceLocator serviceLocator6 = (ServiceLocator) componentProvider26;
                return new ShareController(coroutineContextProvider6, chatSplitRecapState2, new AppSyncTaskHandler(serviceLocator6.application, serviceLocator6.provideObserveAccount()), new AppBackgroundTask(serviceLocator6.application, (byte) 4));
            // Returns the locator's user-status result for the captured group id; no new view
            // model is created.
            case 20:
                GroupId groupId = (GroupId) capturedValue;
                ComponentProvider2 componentProvider27 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider7 = (CoroutineContextProvider) arg2;
                componentProvider27.getClass();
                coroutineContextProvider7.getClass();
                return ((ServiceLocator) componentProvider27).provideGroupUserStatus().statusFor(groupId);
            // Derives spacing from the captured density with default parameters, then lets
            // component factory variant 6 build the result from that spacing.
            case 21:
                Density2 density2 = (Density2) capturedValue;
                ComponentProvider2 componentProvider28 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider8 = (CoroutineContextProvider) arg2;
                componentProvider28.getClass();
                coroutineContextProvider8.getClass();
                Spacing spacing = SpacingFactory.create(density2, new SpacingParams(null, false, false));
                return (ComponentResult) new ComponentFactory((ServiceLocator) componentProvider28, (byte) 6).invoke(coroutineContextProvider8, spacing);
            // Draws a full-size backdrop box with a centred bold title, using the same skip rule
            // as the first branch.
            case 22:
                LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) capturedValue;
                Composer2 composer5 = (Composer2) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                boolean changed5 = (intValue3 & 3) != 2;
                ComposerImpl2 composerImpl5 = (ComposerImpl2) composer5;
                if (composerImpl5.shouldExecute(intValue3 & 1, changed5)) {
                    Modifier2 backgroundModifier = BackgroundModifiers.background(SizeModifiers.fillMax(modifierCompanion, 1.0F), AlignmentValues.BACKDROP, DefaultShapes.DEFAULT_SHAPE);
                    MeasurePolicy2 measurePolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
                    // The compound key hash is read before the node starts, so the node records
                    // the key of the group that surrounds it.
                    int keyHash = Long.hashCode(composerImpl5.compoundKeyHash);
                    LocalsMap locals = composerImpl5.currentLocals();
                    Modifier2 materializedModifier = ModifierUtils.materializeModifier(composerImpl5, backgroundModifier);
                    UiNodeDescriptor.Companion.getClass();
                    Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
                    // While inserting, a new layout node is created; otherwise the existing one is
                    // reused. The matching endReplaceableGroup(true) below closes it.
                    composerImpl5.startNode();
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(nodeConstructor);
                    } else {
                        composerImpl5.useNode();
                    }
                    // Setters run in a fixed order, measure policy then locals then key hash,
                    // followed by the update hook and finally the modifier.
                    NodeUpdater.set(composerImpl5, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composerImpl5, locals, NodeSetters.SET_LOCALS);
                    NodeUpdater.set(composerImpl5, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.run(composerImpl5, NodeSetters.UPDATE);
                    NodeUpdater.set(composerImpl5, materializedModifier, NodeSetters.SET_MODIFIER);
                    // The title resource is localized on each composition, and the text colour
                    // comes from the captured owner.
                    String title = ComposeUtils3.rememberLocalizedString((StringResource) StringKeysExtra.TITLE.getValue(), composerImpl5, 0);
                    TextComposable.Text(title, null, ColorConversions.toColor(4294967295L), lifecycleOwner2.color, null, TextWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl5, 196992, 0, 131026);
                    // Closes the node started above; the child text must be emitted between the
                    // two calls.
                    composerImpl5.endReplaceableGroup(true);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Component factory variant 7 builds the collage view model from the captured recap
            // state.
            case 23:
                CollageRecapState collageRecapState2 = (CollageRecapState) capturedValue;
                ComponentProvider2 componentProvider29 = (ComponentProvider2) arg1;
                CoroutineContextProvider coroutineContextProvider9 = (CoroutineContextProvider) arg2;
                componentProvider29.getClass();
                coroutineContextProvider9.getClass();
                return (CollageViewModel) new ComponentFactory((ServiceLocator) componentProvider29, (byte) 7).invoke(coroutineContextProvider9, collageRecapState2);
            // Folding step for modifiers: arg1 is the accumulated chain and arg2 the next element,
            // and the result becomes the new accumulator.
            case 24:
                Composer2 composer6 = (Composer2) capturedValue;
                Modifier2 modifier2 = (Modifier2) arg1;
                Modifier2 modifier22 = (ModifierElement2) arg2;
                // Only function elements are expanded; any other element is appended as it is.
                if (modifier22 instanceof FunctionElement) {
                    ModifierFactory function = ((FunctionElement) modifier22).function;
                    // Checks that the stored factory takes three parameters, then calls it with
                    // the companion, the captured composer and 0 before resolving the result.
                    MapConverter.checkFunctionArity(3, function);
                    modifier22 = ModifierUtils.resolveModifier(composer6, (Modifier2) function.invoke(modifierCompanion, composer6, 0));
                }
                // then appends the element after the accumulated chain, so elements keep their
                // original order.
                return modifier2.then(modifier22);
            // Forwards the captured headers builder, the name and the value list, and returns the
            // call's result unchanged.
            case 25:
                return ContentEncodingKt.d((HeadersBuilder) capturedValue, (String) arg1, (List) arg2);
            // Arg2 is type-checked and ignored, and a fixed mask is passed, as in the other
            // mask-based render branches.
            case 26:
                ScreenState screenState = (ScreenState) capturedValue;
                Composer2 composer7 = (Composer2) arg1;
                ((Integer) arg2).getClass();
                ComposeUtils5.ShowBody(screenState, composer7, BitMaskUtils.mask(9));
                return Unit.INSTANCE;
            // Both widget branches pass their three values straight through and return whatever
            // the drawing function returns.
            case 27:
                return CustomizedHomeWidgetKt.drawTargetContent((CustomizedWidgetFrame.Target) capturedValue, (Composer2) arg1, (Integer) arg2);
            case 28:
                return CustomizedHomeWidgetKt.drawFrameContent((CustomizedWidgetFrame) capturedValue, (Composer2) arg1, (Integer) arg2);
            // Tag 29 and every unlisted tag end here, drawing the debug rows for one feature flag
            // under the same skip rule as the first branch.
            default:
                FeatureFlagData featureFlagData = (FeatureFlagData) capturedValue;
                Composer2 composer8 = (Composer2) arg1;
                int intValue4 = ((Integer) arg2).intValue();
                boolean changed8 = (intValue4 & 3) != 2;
                ComposerImpl2 composerImpl8 = (ComposerImpl2) composer8;
                if (composerImpl8.shouldExecute(intValue4 & 1, changed8)) {
                    FeatureFlagInfo featureFlagInfo = featureFlagData.info;
                    ActionSpec actionSpec = featureFlagData.key;
                    boolean overridden = featureFlagData.isOverridden;
                    String summary = featureFlagInfo.summary;
                    // The two branches use distinct group keys, so the composer can tell the empty
                    // header from the shown one when the summary changes between null and text.
                    if (summary == null) {
                        composerImpl8.startReplaceableGroup(2126440125);
                        composerImpl8.endReplaceableGroup(false);
                    } else {
                        composerImpl8.startReplaceableGroup(2126440126);
                        DebugMenuComponents.showSectionHeader(summary, composerImpl8, 0);
                        DebugMenuComponents.showDivider(false, composerImpl8, 6);
                        composerImpl8.endReplaceableGroup(false);
                    }
                    // The current value is shown in the accent colour when overridden and muted
                    // otherwise; the source row then says where that value came from.
                    DebugMenuComponents.showSettingsRow("Current", null, DebugMenuComponents.resolveValueLabel(featureFlagData), 0L, overridden ? AlignmentValues.ACCENT : AlignmentValues.MUTED, false, false, null, null, composerImpl8, 6, 490);
                    DebugMenuComponents.showDivider(false, composerImpl8, 6);
                    DebugMenuComponents.showSettingsRow("Source", null, overridden ? "override" : "remote / default", 0L, 0L, false, false, null, null, composerImpl8, 6, 506);
                    DebugMenuComponents.showDivider(false, composerImpl8, 6);
                    // The default value is computed anew by invoking the spec's action on every
                    // composition and turned into text with String.valueOf.
                    DebugMenuComponents.showSettingsRow("Default", null, String.valueOf(actionSpec.action().invoke()), 0L, 0L, false, false, null, null, composerImpl8, 6, 506);
                    DebugMenuComponents.showDivider(false, composerImpl8, 6);
                    String label = actionSpec.label();
                    boolean changedInstance = composerImpl8.changedInstance(featureFlagData);
                    Object rememberedValue = composerImpl8.rememberedValue();
                    // The click handler is remembered, and it is rebuilt only when the flag data
                    // instance changes or nothing was stored yet, so recomposing with the same
                    // data reuses the earlier handler.
                    if (changedInstance || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new FlowMapper2((byte) 9, featureFlagData);
                        composerImpl8.updateRememberedValue(rememberedValue);
                    }
                    DebugMenuComponents.showSettingsRow("Key", null, label, 0L, 0L, false, false, null, (Function0) rememberedValue, composerImpl8, 6, 250);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
