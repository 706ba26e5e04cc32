/*
 * Compose UI for a playback and location panel, plus audio and view helpers. AudioPlayerContent
 * looks up or creates a LocationCameraState in mapListener under a string key. It derives a
 * remembered participant and its widget state from that state, requests location permissions, and
 * starts remembered effects that read the latest playback data and widget state. It then draws a
 * surface whose content lambda receives all of these. SectionHeader and ActionRow emit their
 * layout nodes by hand through the composer. bytesToNanos turns a PCM byte count into a duration,
 * createAacFormat builds an AAC MediaFormat, and findSavedStateOwner searches a view and its
 * ancestors for a tagged owner.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.Composer;
import app.salo.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class AudioUtils {
    /**
     * Restartable composable. The state it builds is keyed by panelType and isActive as well as by
     * the call site, so changing either value selects or creates a different cached
     * LocationCameraState rather than altering the current one.
     */
    public static final void AudioPlayerContent(Modifier modifier, ComposeState mapListener, PlaybackData playbackData, PanelState panelType, boolean isActive, SuspendFunction content, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1772135691);
        // Each parameter owns a three-bit slot starting at bit 1, with slots three bits apart. A
        // value of 4 marks a value the composer saw change and 2 one it saw unchanged: modifier
        // uses bits 1–3 (4 or 2), mapListener bits 4–6 (32 or 16), and content bits 16–18 (131072
        // or 65536). panelType is compared by ordinal; playbackData and content are compared by
        // instance.
        int dirty = $changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(mapListener) ? 32 : 16) | (composerImpl.changedInstance(playbackData) ? 256 : 128)
                | (composerImpl.changed(panelType.ordinal()) ? 2048 : 1024) | (composerImpl.changed(isActive) ? 16384 : 8192) | (composerImpl.changedInstance(content) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the 'unchanged' bit of all six slots. 74898 (0x12492) is that
        // pattern with every slot unchanged and bit 0 clear. shouldExecute uses this to choose
        // between running the body and taking skipToGroupEnd.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.localDimensions);
            // The key combines the LocationCameraState class, panelType and isActive with the call
            // site's compound key hash as rendered by toKeyString. Calls at different positions,
            // or with different panel settings, therefore get different keys.
            Object[] keyParts = {ReflectionAccess.factory.getOrCreateKotlinClass(LocationCameraState.class), panelType, isActive};
            String keyHash = TextFormatUtils.toKeyString(composerImpl.getCompoundKeyHash(), 36, 36);
            String strJoin = LanguageQualifier.join(ArrayUtils.joinToString(keyParts, null, null, null, null, 63), "::", keyHash);
            CacheKey cacheKey = new CacheKey(strJoin);
            // mapListener is shared across compositions, so a hit returns the LocationCameraState
            // built on an earlier pass.
            Object cachedState = mapListener.get(cacheKey);
            if (cachedState == null) {
                cachedState = null;
            }
            // Reuse the state cached for this panel, or create and cache a fresh one
            if (cachedState == null) {
                // A BufferFactory, a slot from it and a pipeline are built, all with size 100,
                // only on a cache miss. The pipeline becomes the new state's pipeline.
                BufferFactory bufferFactory = new BufferFactory();
                BufferSlot bufferSlot = bufferFactory.create(100);
                BufferPipeline bufferPipeline = new BufferPipeline(bufferFactory, 100, bufferSlot, false);
                String timeZoneName = PlaybackProgressBarKt.getTimeZoneName();
                // The new state starts with the current time zone name, an empty string, and false
                // or null for the rest. It is stored before use, so the next composition with the
                // same key gets this same instance.
                LocationCameraState locationCameraState2 = new LocationCameraState(bufferPipeline, panelType, isActive, null, timeZoneName, "", null, null, false, null, null, false, false);
                mapListener.put(cacheKey, locationCameraState2);
                cachedState = locationCameraState2;
            }
            LocationCameraState locationCameraState3 = (LocationCameraState) cachedState;
            CacheKey participantKey = new CacheKey(strJoin);
            // The remembered factory is rebuilt only when the state instance differs from last
            // time or on first composition (Composer.Empty). Each rememberedValue call reads the
            // next slot in order, so the remember blocks here must keep the same order and count
            // on every pass; reordering them would hand one block another block's value.
            boolean stateChanged = composerImpl.changedInstance(locationCameraState3);
            Object participantFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || participantFactory == empty) {
                participantFactory = new StateFactoryLambda((byte) 2, locationCameraState3);
                composerImpl.updateRememberedValue(participantFactory);
            }
            // The participant is remembered under a separate CacheKey built from the same string,
            // and the factory above supplies it.
            Participant participant = (Participant) StateStore.remember(participantKey, (Function2) participantFactory, composerImpl, 0);
            // dirty << 3 & 0x380 moves mapListener's slot from bits 4–6 into bits 7–9. That is the
            // third parameter slot, where mapListener sits in this call.
            ReadableState readableStateRememberWidgetState = PermissionUtils.rememberWidgetState(participant.stateFlow, new CacheKey(strJoin), mapListener, composerImpl, dirty << 3 & 0x380);
            Object waitingForResult = composerImpl.rememberedValue();
            // ResultHolder here and the nullable mutableState below are each created once per
            // composition position. Both are passed to the state machine and to the surface
            // content.
            if (waitingForResult == empty) {
                waitingForResult = new ResultHolder();
                composerImpl.updateRememberedValue(waitingForResult);
            }
            ResultHolder resultHolder = (ResultHolder) waitingForResult;
            ScopeProvider scopeProvider = SuggestionsUi.rememberProvider(composerImpl);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            LocationFineMode fineMode = LocationFineMode.INSTANCE;
            LocationBase[] locationModes = new LocationBase[2];
            locationModes[0] = fineMode;
            locationModes[1] = LocationCoarse.INSTANCE;
            // Fine and coarse location are requested together.
            PermissionState permissionStateRememberPermissions = PermissionsKt.rememberPermissions(locationModes, null, composerImpl, 2);
            PermissionStatus permissionStatus = (PermissionStatus) ((Map) permissionStateRememberPermissions.statuses.getValue()).get(fineMode);
            boolean zIsGranted;
            // Only the fine-location status sets zIsGranted. A missing map entry or a coarse-only
            // grant leaves it false.
            if (permissionStatus != null && PermissionStatusUtils.isGranted(permissionStatus)) {
                zIsGranted = true;
            } else {
                zIsGranted = false;
            }
            // rememberUpdatedState keeps the latest playbackData and widget state readable through
            // stable holders. The long-lived state machine below therefore sees new values without
            // being rebuilt for every change.
            MutableState mutableStateJ = SnapshotStateKt.rememberUpdatedState(playbackData, composerImpl, 0);
            MutableState mutableStateJ2 = SnapshotStateKt.rememberUpdatedState((LocationCameraState) readableStateRememberWidgetState.getValue(), composerImpl, 0);
            Boolean grantedKey = zIsGranted;
            // The loader is recreated when the participant instance or the grant flag changes, and
            // both values are also the effect's keys. Granting fine location after the first
            // composition therefore hands the effect a new block built with true.
            boolean zChanged = composerImpl.changedInstance(participant) | composerImpl.changed(zIsGranted);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new TaskLoader((byte) 27, null, participant, zIsGranted);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Effects.launchedEffect(participant, grantedKey, (Function2) objRememberedValue3, composerImpl);
            StateFlowHolder eventFlow = participant.eventFlow;
            // This is true exactly when content's slot (bits 16–18) holds 4, which happens when
            // changedInstance saw a new content lambda. Only then is the wrapper rebuilt.
            boolean zChanged2 = (dirty & 0x70000) == 131072;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new ContentLambda(content, null, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // dirty >> 12 & 0x70 shifts content's slot from bits 16–18 down to bits 4–6. That is
            // the second slot, matching content's position in this call.
            FlowEffects.launch(eventFlow, content, (Function2) objRememberedValue4, composerImpl, dirty >> 12 & 0x70, 0);
            // The state machine captures the update holders, participant, result holder, scope
            // provider and mutableState. It is rebuilt when any of the four checked inputs
            // changes, and keyedEffect is keyed on participant.
            boolean zChanged3 = composerImpl.changed(mutableStateJ) | composerImpl.changedInstance(participant) | composerImpl.changed(mutableStateJ2) | composerImpl.changedInstance(scopeProvider);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue5 == empty) {
                SuspendStateMachine2 stateMachine = new SuspendStateMachine2(mutableStateJ, participant, resultHolder, scopeProvider, mutableState, mutableStateJ2, null, (byte) 6);
                composerImpl.updateRememberedValue(stateMachine);
                objRememberedValue5 = stateMachine;
            }
            Effects.keyedEffect(composerImpl, participant, (Function2) objRememberedValue5);
            // The pipeline comes from the widget state's current value, not from the cached
            // instance looked up above.
            BufferPipeline pipeline = ((LocationCameraState) readableStateRememberWidgetState.getValue()).pipeline;
            long dark = AlignmentValues.dark;
            ShapeSpec shape = ButtonDefaults.shape;
            // The modifier gets two background layers, both with ButtonDefaults.shape:
            // AlignmentValues.dark first, then AlignmentValues.light at alpha 0.1.
            SurfaceComposable.invoke(Backgrounds.background(Backgrounds.background(modifier, dark, shape), ColorMath.withAlpha(0.1F, AlignmentValues.light), shape), null,
                    ComposableLambdaFactory.create(-1703485089, new ComposeLambda(appColors, scopeProvider, participant, resultHolder, readableStateRememberWidgetState, pipeline, permissionStateRememberPermissions, mutableState, (byte) 2), composerImpl), composerImpl, 3072, 6);
        } else {
            // No input changed, so the content emitted earlier is kept as is.
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, it is told how to rerun this call with the same
        // arguments and the original $changed. This lets a later recomposition of just this scope
        // work.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new AudioContentUpdate(modifier, mapListener, playbackData, panelType, isActive, content, $changed));
        }
    }

    /**
     * Builds a row holding a bold header text and a button that calls onAIToggle. Both texts come
     * from string resources.
     */
    public static final void SectionHeader(Modifier modifier, Function0 onAIToggle, Composer composer, int $changed) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1151049522);
        int $dirty = $changed | (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onAIToggle) ? 32 : 16);
        // 0x13 keeps bit 0 and the 'unchanged' bits of the two slots. A value of 18 means both
        // modifier and onAIToggle were seen unchanged.
        if (ComposerNames.shouldExecute(composerImplStartRestartGroup, $dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.localDimensions);
            TextStyles textStyles = (TextStyles) composerImplStartRestartGroup.consume(TextStyleLocals.localTextStyles);
            AppShapes appShapes = (AppShapes) composerImplStartRestartGroup.consume(ShapeLocals.localShapes);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            float spacing = appColors.spacing;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Children are placed from the start, with appColors.spacing between them, and centred
            // vertically.
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, false, new AlignmentLambda((byte) 3, horizontalAlignment)), verticalAlignment, composerImplStartRestartGroup, 48);
            int keyHash = Long.hashCode(composerImplStartRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition the node is created with the UI node constructor. On later
            // passes the existing node is reused and only the setters below update it.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied in this order
            // on each pass. The constructor and setters fetched here are reused for the nested
            // button node.
            NodeUpdater.set(composerImplStartRestartGroup, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImplStartRestartGroup, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImplStartRestartGroup, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImplStartRestartGroup, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImplStartRestartGroup, rowModifier, setModifier);
            String headerText = StringResources.get((StringRes) Strings.headerText.getValue(), composerImplStartRestartGroup, 0);
            long light = AlignmentValues.light;
            long bodySize = textStyles.bodySize;
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposable.text(headerText, null, light, bodySize, new FontStyleValue(1), bold, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composerImplStartRestartGroup, 196608, 0,
                    130498);
            // The button is a box of appColors.buttonHeight with the light colour and button
            // shape. It is clickable to call onAIToggle and padded by buttonPadding horizontally
            // but not vertically.
            Modifier buttonModifier = PaddingModifiers.padding(Clickables.clickable(Backgrounds.background(SizeModifiers.height(Modifier.Companion, appColors.buttonHeight), light, appShapes.buttonShape), true, null,
                    onAIToggle), appColors.buttonPadding, 0.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int buttonKeyHash = Long.hashCode(composerImplStartRestartGroup.getCompoundKeyHash());
            CompositionLocalMap buttonLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedButton = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, buttonModifier);
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImplStartRestartGroup, buttonLocalMap, setLocalMap);
            LanguageQualifier.updateKeyHash(buttonKeyHash, composerImplStartRestartGroup, setKeyHash, composerImplStartRestartGroup, applyKeyHash);
            NodeUpdater.set(composerImplStartRestartGroup, materializedButton, setModifier);
            // The button label uses the dark colour and medium weight and is centred by the box
            // policy.
            TextComposable.text(StringResources.get((StringRes) Strings.buttonText.getValue(), composerImplStartRestartGroup, 0), null, AlignmentValues.dark, textStyles.bodySize, null, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composerImplStartRestartGroup, 196608, 0, 131026);
            // The first endNode closes the button box and the second closes the row. Dropping
            // either would leave the node tree unbalanced.
            composerImplStartRestartGroup.endNode(true);
            composerImplStartRestartGroup.endNode(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ScopeUpdateCallback(modifier, onAIToggle, $changed, (byte) 11));
        }
    }

    /**
     * Builds a round button of appColors.buttonSize with the neutral background that calls onClick
     * and shows one centred icon tinted light.
     */
    public static final void ActionRow(Modifier modifier, Function0 onClick, Composer composer, int $changed) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1414065828);
        // Uses the same two-slot layout as SectionHeader: bits 1–3 for modifier and bits 4–6 for
        // onClick.
        int $dirty = (composerImplStartRestartGroup.changed(modifier) ? 4 : 2) | $changed | (composerImplStartRestartGroup.changedInstance(onClick) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImplStartRestartGroup, $dirty & 1, ($dirty & 0x13) != 18)) {
            AppColors appColors = (AppColors) composerImplStartRestartGroup.consume(DimensionPresets.localDimensions);
            AppShapes appShapes = (AppShapes) composerImplStartRestartGroup.consume(ShapeLocals.localShapes);
            Modifier buttonModifier = Clickables.clickable(Backgrounds.background(SizeModifiers.size(modifier, appColors.buttonSize), AlignmentValues.neutral, appShapes.roundShape), true, null, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImplStartRestartGroup.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedButton = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, buttonModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImplStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImplStartRestartGroup, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImplStartRestartGroup, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImplStartRestartGroup, materializedButton, ComposeUiNode.Companion.getSetModifier());
            IconKt.icon(SizeModifiers.size(Modifier.Companion, appColors.iconSize), AlignmentValues.light, composerImplStartRestartGroup, 0);
            // Only one node is opened here, so a single endNode closes it.
            composerImplStartRestartGroup.endNode(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ScopeUpdateCallback(modifier, onClick, $changed, (byte) 12));
        }
    }

    /**
     * Computes the duration of a PCM buffer. Bytes become whole frames by dividing by channels
     * times bytes per sample, and frames are scaled to nanoseconds by the sample rate.
     */
    public static final long bytesToNanos(AudioFormat audioFormat, int bytes) {
        int channelCount = audioFormat.channelCount;
        int encoding = audioFormat.encoding;
        int pcmBytesPerSample = 2;
        // Maps encoding to bytes per sample: 2 gives 2, 3 gives 1, 4 gives 4, 21 gives 3 and 22
        // gives 4. Any other value goes to Errors.fail, and 0 is returned if that call returns.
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
        // Integer division drops a partial frame before the long multiply, so frames × 1e9 is
        // never computed in int. Example: 17640 bytes, 2 channels, encoding 2 at 44100 Hz gives
        // 17640 / 4 = 4410 frames, and 4410 × 1e9 / 44100 = 100,000,000 ns (100 ms). A zero
        // sampleRate or channelCount throws ArithmeticException.
        return bytes / (channelCount * pcmBytesPerSample) * 1000000000L / audioFormat.sampleRate;
    }

    /**
     * Builds an AAC MediaFormat for the given sample rate and channel count, with the caller's PCM
     * encoding stored under pcm-encoding.
     */
    public static final MediaFormat createAacFormat(int sampleRate, int channelCount, int encoding) {
        MediaFormat mediaFormatCreateAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, channelCount);
        mediaFormatCreateAudioFormat.setInteger("pcm-encoding", encoding);
        mediaFormatCreateAudioFormat.setInteger("aac-profile", 2);
        // A channel count of 1 gets mask 4; every other count, including counts above 2, gets 12.
        mediaFormatCreateAudioFormat.setInteger("channel-mask", channelCount == 1 ? 4 : 12);
        // 131072 bits per second is 128 × 1024.
        mediaFormatCreateAudioFormat.setInteger("bitrate", 131072);
        // The maximum input size takes the sample rate value as a byte count, so 44100 Hz allows
        // 44100-byte inputs.
        mediaFormatCreateAudioFormat.setInteger("max-input-size", sampleRate);
        return mediaFormatCreateAudioFormat;
    }

    /**
     * Returns the nearest SavedStateOwner tagged on the view or one of its ancestors. Returns null
     * once the walk reaches a null view or a parent that is not a View.
     */
    public static final SavedStateOwner findSavedStateOwner(View view) {
        Object tag;
        View next = view;
        while (true) {
            if (next == null) {
                return null;
            }
            tag = next.getTag(R.id.view_tree_saved_state_registry_owner);
            // A tag of any other type under this id counts as absent, and the search moves upward.
            if (!(tag instanceof SavedStateOwner)) {
                tag = null;
            }
            SavedStateOwner savedStateOwner = (SavedStateOwner) tag;
            if (savedStateOwner != null) {
                break;
            }
            // The walk stops at the first parent that is not a View.
            ViewParent parent = AccessibilityManagerCompat.getParent(next);
            next = parent instanceof View ? (View) parent : null;
        }
        return (SavedStateOwner) tag;
    }
}
