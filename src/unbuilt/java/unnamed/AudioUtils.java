/*
 * Builds an audio player panel and two small controls with Compose's low-level composer API, and
 * adds three separate helpers for PCM timing, AAC MediaFormat setup and view-tree lookup. Each
 * composable starts a restart group, folds its parameters' change flags into a dirty mask, then
 * either emits content or skips to the group end. It finishes by registering a block that can
 * rerun it with the same arguments. The player panel keys its state by class, panel type, active
 * flag and composition position, and caches it in mapListener. From that state it derives a
 * remembered Participant whose flows and effects feed the surface content.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.View;
import android.view.ViewParent;

import app.salo.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class AudioUtils {
    public static final void AudioPlayerContent(Modifier2 modifier, ComposeState mapListener, PlaybackData playbackData, PanelState panelType, boolean isActive, SuspendFunction content, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1772135691);
        // Each parameter owns a three-bit slot in dirty: modifier at bits 1–3, mapListener at 4–6,
        // and so on up to content at 16–18. A parameter adds its higher flag when the composer
        // reports a change and its lower flag otherwise, e.g. 4 or 2 for modifier and 131072 or
        // 65536 for content. panelType is compared by ordinal and isActive as a boolean.
        int dirty = $changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(mapListener) ? 32 : 16) | (composerImpl.changedInstance(playbackData) ? 256 : 128)
                | (composerImpl.changedInt(panelType.ordinal()) ? 2048 : 1024) | (composerImpl.changedBoolean(isActive) ? 16384 : 8192) | (composerImpl.changedInstance(content) ? 131072 : 65536);
        // With all six parameters unchanged, the lower flags sum to 2+16+128+1024+8192+65536 =
        // 74898, which equals dirty masked with 0x12493 when bit 0 is clear, so the second
        // argument is false. A changed playbackData adds 256 instead of 128, the masked value
        // becomes 74770 and the argument is true.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.localDimensions);
            // The key joins the state class, panelType and isActive, then appends "::" and
            // compoundKeyHash as rendered by toKeyString. A different panel type, active flag or
            // composition position therefore maps to a separate cached state.
            Object[] keyParts = {ReflectionAccess.factory.getOrCreateKotlinClass(LocationCameraState.class), panelType, isActive};
            String keyHash = TextFormatUtils.toKeyString(composerImpl.compoundKeyHash, 36, 36);
            String strJoin = LanguageQualifier.join(ArrayUtils.joinToString(keyParts, null, null, null, null, 63), "::", keyHash);
            CacheKey cacheKey = new CacheKey(strJoin);
            Object cachedState = mapListener.get(cacheKey);
            if (cachedState == null) {
                cachedState = null;
            }
            // Reuse the state cached for this panel, or create and cache a fresh one
            if (cachedState == null) {
                // A fresh state gets a new BufferPipeline built from a BufferFactory and a slot it
                // creates, both given 100, plus the time-zone name from PlaybackProgressBarKt. It
                // is put into mapListener before use, so the next composition with the same key
                // takes the cached branch.
                BufferFactory bufferFactory = new BufferFactory();
                BufferSlot bufferSlot = bufferFactory.create(100);
                BufferPipeline bufferPipeline = new BufferPipeline(bufferFactory, 100, bufferSlot, false);
                String timeZoneName = PlaybackProgressBarKt.getTimeZoneName();
                LocationCameraState locationCameraState2 = new LocationCameraState(bufferPipeline, panelType, isActive, null, timeZoneName, "", null, null, false, null, null, false, false);
                mapListener.put(cacheKey, locationCameraState2);
                cachedState = locationCameraState2;
            }
            LocationCameraState locationCameraState3 = (LocationCameraState) cachedState;
            CacheKey participantKey = new CacheKey(strJoin);
            boolean stateChanged = composerImpl.changedInstance(locationCameraState3);
            Object participantFactory = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The factory lambda is rebuilt on first composition, when rememberedValue returns the
            // Empty marker, or when the cached state instance differs from the last one; otherwise
            // the remembered lambda is reused.
            if (stateChanged || participantFactory == empty) {
                participantFactory = new StateFactoryLambda((byte) 2, locationCameraState3);
                composerImpl.updateRememberedValue(participantFactory);
            }
            Participant participant = (Participant) StateStore.remember(participantKey, (Function2) participantFactory, composerImpl, 0);
            // The displayed state is read from participant.stateFlow, not from the cached object.
            // dirty << 3 & 0x380 moves mapListener's flags from bits 4–6 to bits 7–9, the slot of
            // the third argument where mapListener is passed, so a changed flag of 32 becomes 256.
            ReadableState readableStateRememberWidgetState = PermissionUtils.rememberWidgetState(participant.stateFlow, new CacheKey(strJoin), mapListener, composerImpl, dirty << 3 & 0x380);
            // The ResultHolder, and the MutableState made by e.i(null) below, are created only
            // when the Empty marker is seen and are then kept across recompositions.
            Object waitingForResult = composerImpl.rememberedValue();
            if (waitingForResult == empty) {
                waitingForResult = new ResultHolder();
                composerImpl.updateRememberedValue(waitingForResult);
            }
            ResultHolder resultHolder = (ResultHolder) waitingForResult;
            ScopeProvider scopeProvider = SuggestionsUi.rememberProvider(composerImpl);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            LocationFineMode fineMode = LocationFineMode.INSTANCE;
            LocationBase[] locationModes = new LocationBase[2];
            locationModes[0] = fineMode;
            locationModes[1] = LocationCoarse.INSTANCE;
            PermissionState permissionStateRememberPermissions = PermissionsKt.rememberPermissions(locationModes, null, composerImpl, 2);
            // Only the fine-location status sets the flag. Coarse is requested alongside it, but a
            // coarse-only grant or a missing map entry leaves zIsGranted false.
            PermissionStatus permissionStatus = (PermissionStatus) ((Map) permissionStateRememberPermissions.statuses.getValue()).get(fineMode);
            boolean zIsGranted;
            if (permissionStatus != null && PermissionStatusUtils.isGranted(permissionStatus)) {
                zIsGranted = true;
            } else {
                zIsGranted = false;
            }
            // e.j wraps playbackData and the current panel state into MutableState objects. Those
            // objects, not the raw values, are checked with changed and handed to the state
            // machine below.
            MutableState mutableStateJ = androidx.compose.runtime.e.j(playbackData, composerImpl);
            MutableState mutableStateJ2 = androidx.compose.runtime.e.j((LocationCameraState) readableStateRememberWidgetState.getValue(), composerImpl);
            Boolean grantedKey = zIsGranted;
            // The task block is rebuilt when participant or the grant flag changes. The effect
            // receives those same two values as keys, so granting or revoking fine location gives
            // it a new key pair.
            boolean zChanged = composerImpl.changedInstance(participant) | composerImpl.changedBoolean(zIsGranted);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new TaskLoader((byte) 27, null, participant, zIsGranted);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Effects.launchedEffect(participant, grantedKey, (Function2) objRememberedValue3, composerImpl);
            StateFlowHolder eventFlow = participant.eventFlow;
            // This is true only when content's slot, bits 16–18, holds exactly the changed flag
            // 131072; the collector lambda is then rebuilt around the new content.
            boolean zChanged2 = (dirty & 0x70000) == 131072;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ContentLambda(content, null, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // dirty >> 12 & 0x70 moves content's flags down to bits 4–6, the second-argument slot,
            // so 131072 becomes 32.
            FlowEffects.launch(eventFlow, content, (Function2) objRememberedValue4, composerImpl, dirty >> 12 & 0x70, 0);
            // The state machine is rebuilt when either wrapper, participant or the scope provider
            // changes. It also receives the remembered ResultHolder and MutableState, and is
            // passed to keyedEffect together with participant.
            boolean zChanged3 = composerImpl.changed(mutableStateJ) | composerImpl.changedInstance(participant) | composerImpl.changed(mutableStateJ2) | composerImpl.changedInstance(scopeProvider);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == empty) {
                SuspendStateMachine2 stateMachine = new SuspendStateMachine2(mutableStateJ, participant, resultHolder, scopeProvider, mutableState, mutableStateJ2, null, (byte) 6);
                composerImpl.updateRememberedValue(stateMachine);
                objRememberedValue5 = stateMachine;
            }
            Effects.keyedEffect(composerImpl, participant, (Function2) objRememberedValue5);
            // The pipeline is taken from the latest panel state value. After the state flow emits
            // a new LocationCameraState, the surface uses that state's pipeline rather than the
            // cached one's.
            BufferPipeline pipeline = ((LocationCameraState) readableStateRememberWidgetState.getValue()).pipeline;
            long dark = AlignmentValues.dark;
            ShapeSpec shape = ButtonDefaults.shape;
            // The surface is painted dark in the button shape, then the light color at 0.1 alpha
            // is layered over the same shape. The content lambda captures the dimensions, scope
            // provider, participant, result holder, panel state, pipeline, permission state and
            // MutableState.
            SurfaceComposable.invoke(BackgroundKt.background(BackgroundKt.background(modifier, dark, shape), Color2.withAlpha(0.1F, AlignmentValues.light), shape), null,
                    ComposableLambdaFactory.create(-1703485089, new ComposeLambda(appColors, scopeProvider, participant, resultHolder, readableStateRememberWidgetState, pipeline, permissionStateRememberPermissions, mutableState, (byte) 2), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope update is returned, its block captures the original arguments and $changed,
        // not dirty, so a rerun recomputes all flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new AudioContentUpdate(modifier, mapListener, playbackData, panelType, isActive, content, $changed);
        }
    }

    /**
     * Emits a Row holding a bold header title, followed by a boxed text button that calls
     * onAIToggle when clicked.
     */
    public static final void SectionHeader(Modifier2 modifier, Function0 onAIToggle, Composer composer, int $changed) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1151049522);
        int $dirty = $changed | (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onAIToggle) ? 32 : 16);
        // 0x13 covers bit 0 and the lower flags of both parameters. When neither changed they add
        // to 2+16 = 18, and the second argument is false.
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.localDimensions);
            TextStyles textStyles = (TextStyles) composerImplStartRestartGroup.consume(TextStyleLocals.localTextStyles);
            AppShapes appShapes = (AppShapes) composerImplStartRestartGroup.consume(ShapeLocals.localShapes);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            float spacing = appColors.spacing;
            HorizontalAlignment horizontalAlignment = Alignments.start;
            // Children are separated by appColors.spacing, start-aligned and centered vertically.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, false, new AlignmentLambda((byte) 3, horizontalAlignment)), verticalAlignment, composerImplStartRestartGroup, 48);
            int keyHash = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            LocalMap localMap = composerImplStartRestartGroup.currentLocalMap();
            Modifier2 rowModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifier);
            Function0 constructor = NodeSetters.constructor;
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImplStartRestartGroup, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composerImplStartRestartGroup, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImplStartRestartGroup, keyHashValue, setKeyHash);
            KeyHashSetter applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdater.apply(composerImplStartRestartGroup, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImplStartRestartGroup, rowModifier, setModifier);
            String headerText = StringResources.get((StringRes) Strings.headerText.getValue(), composerImplStartRestartGroup, 0);
            long light = AlignmentValues.light;
            long bodySize = textStyles.bodySize;
            FontWeights bold = FontWeights.bold;
            TextComposable.text(headerText, null, light, bodySize, new FontStyleValue(1), bold, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 196608, 0,
                    130498);
            // The modifiers apply height, then the light background in buttonShape, then click
            // handling with onAIToggle, and buttonPadding last, so the padded region is also
            // colored and clickable.
            Modifier2 buttonModifier = PaddingModifiers.padding(androidx.compose.foundation.b.b(BackgroundKt.background(FillModifiers.height(EmptyModifier.INSTANCE, appColors.buttonHeight), light, appShapes.buttonShape), false, null,
                    onAIToggle, 15), appColors.buttonPadding, 0.0F, 2);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int buttonKeyHash = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            LocalMap buttonLocalMap = composerImplStartRestartGroup.currentLocalMap();
            Modifier2 materializedButton = ModifierMaterializer.materialize(composerImplStartRestartGroup, buttonModifier);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImplStartRestartGroup, buttonLocalMap, setLocalMap);
            // The box's key hash goes through LanguageQualifier.updateKeyHash, with the same
            // setKeyHash and applyKeyHash setters the row used.
            LanguageQualifier.updateKeyHash(buttonKeyHash, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup, applyKeyHash);
            NodeUpdater.set(composerImplStartRestartGroup, materializedButton, setModifier);
            TextComposable.text(StringResources.get((StringRes) Strings.buttonText.getValue(), composerImplStartRestartGroup, 0), null, AlignmentValues.dark, textStyles.bodySize, null, FontWeights.medium, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composerImplStartRestartGroup, 196608, 0, 131026);
            // The first endNode closes the button box and the second closes the row, matching the
            // two startReusableNode calls in reverse order.
            composerImplStartRestartGroup.endNode(true);
            composerImplStartRestartGroup.endNode(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block keeps modifier, onAIToggle and the original $changed so the header
            // can be recomposed on its own.
            scopeUpdateEndRestartGroup.block = new ScopeUpdateCallback(modifier, onAIToggle, $changed, (byte) 11);
        }
    }

    /**
     * Emits a box of appColors.buttonSize with a neutral background in roundShape that calls
     * onClick, and centers a light icon of appColors.iconSize inside it.
     */
    public static final void ActionRow(Modifier2 modifier, Function0 onClick, Composer composer, int $changed) {
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(-1414065828);
        int $dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | $changed | (composerImplStartRestartGroup.changedInstance(onClick) ? 32 : 16);
        if (composerImplStartRestartGroup.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.localDimensions);
            AppShapes appShapes = (AppShapes) composerImplStartRestartGroup.consume(ShapeLocals.localShapes);
            Modifier2 buttonModifier = androidx.compose.foundation.b.b(BackgroundKt.background(FillModifiers.size(modifier, appColors.buttonSize), AlignmentValues.neutral, appShapes.roundShape), false, null, onClick,
                    15);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            LocalMap localMap = composerImplStartRestartGroup.currentLocalMap();
            Modifier2 materializedButton = ModifierMaterializer.materialize(composerImplStartRestartGroup, buttonModifier);
            Function0 constructor = NodeSetters.constructor;
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImplStartRestartGroup, localMap, NodeSetters.setLocalMap);
            NodeUpdater.set(composerImplStartRestartGroup, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.apply(composerImplStartRestartGroup, NodeSetters.applyKeyHash);
            NodeUpdater.set(composerImplStartRestartGroup, materializedButton, NodeSetters.setModifier);
            IconKt.icon(FillModifiers.size(EmptyModifier.INSTANCE, appColors.iconSize), AlignmentValues.light, composerImplStartRestartGroup, 0);
            composerImplStartRestartGroup.endNode(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ScopeUpdateCallback(modifier, onClick, $changed, (byte) 12);
        }
    }

    /**
     * Converts a PCM byte count to nanoseconds, choosing bytes per sample from the encoding code:
     * 2 gives 2, 3 gives 1, 4 gives 4, 21 gives 3 and 22 gives 4. Any other code reaches
     * Errors.fail, and 0 is returned if that call comes back.
     */
    public static final long bytesToNanos(AudioFormat audioFormat, int bytes) {
        int channelCount = audioFormat.channelCount;
        int encoding = audioFormat.encoding;
        int pcmBytesPerSample = 2;
        if (encoding != 2) {
            pcmBytesPerSample = 3;
            if (encoding != 3) {
                if (encoding != 4) {
                    if (encoding != 21) {
                        if (encoding != 22) {
                            Errors.fail("Not supported");
                            return 0L;
                        }
                        pcmBytesPerSample = 4;
                    }
                } else {
                    pcmBytesPerSample = 4;
                }
            } else {
                pcmBytesPerSample = 1;
            }
        }
        // Whole frames are counted first, so a partial trailing frame is dropped. For example,
        // 19200 bytes of two-channel, two-byte audio at 48000 Hz is 4800 frames, and 4800 ×
        // 1000000000 / 48000 = 100000000 ns. The multiply is done in long, so no int frame count
        // overflows it; a zero channel count or sample rate throws ArithmeticException.
        return bytes / (channelCount * pcmBytesPerSample) * 1000000000L / audioFormat.sampleRate;
    }

    /**
     * Builds an "audio/mp4a-latm" MediaFormat at the given rate and channel count, and stores
     * encoding under "pcm-encoding".
     */
    public static final MediaFormat createAacFormat(int sampleRate, int channelCount, int encoding) {
        MediaFormat mediaFormatCreateAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
        mediaFormatCreateAudioFormat.setInteger("pcm-encoding", encoding);
        mediaFormatCreateAudioFormat.setInteger("aac-profile", 2);
        // A channel count of 1 gets mask 4; every other count, including more than two, gets 12.
        mediaFormatCreateAudioFormat.setInteger("channel-mask", channelCount == 1 ? 4 : 12);
        // 131072 is 128 × 1024 bits per second.
        mediaFormatCreateAudioFormat.setInteger("bitrate", 131072);
        // The maximum input size equals sampleRate, e.g. 44100 bytes for 44100 Hz.
        mediaFormatCreateAudioFormat.setInteger("max-input-size", sampleRate);
        return mediaFormatCreateAudioFormat;
    }

    /**
     * Checks view and then each ancestor for a SavedStateOwner stored under
     * R.id.view_tree_saved_state_registry_owner and returns the first one found. It returns null
     * for a null view, or when the walk reaches a parent that is not a View.
     */
    public static final SavedStateOwner findSavedStateOwner(View view) {
        Object tag;
        View next = view;
        while (true) {
            if (next == null) {
                return null;
            }
            tag = next.getTag(R.id.view_tree_saved_state_registry_owner);
            // A tag of any other type counts as absent, so the walk moves on instead of failing on
            // the cast.
            if (!(tag instanceof SavedStateOwner)) {
                tag = null;
            }
            SavedStateOwner savedStateOwner = (SavedStateOwner) tag;
            if (savedStateOwner != null) {
                break;
            }
            ViewParent parent = AccessibilityManagerCompat.getParent(next);
            next = parent instanceof View ? (View) parent : null;
        }
        return (SavedStateOwner) tag;
    }
}
