/*
 * Two composable functions for the connected-rooms screen, written directly against UiComposerImpl
 * groups, remembered slots and node setters. ConnectedRoomsContent draws one row made of a
 * clickable background, an avatar image, a column with title and artist text, and a trailing icon
 * that reflects the selected flag. observeLifecycleState launches three effects for a media track,
 * keyed on a message sender, the track and the current lifecycle state. Both functions open a
 * restart group, compare their arguments with composer.changed to build a dirty bit mask, skip the
 * body when nothing changed, and register an update block so the group can be run again later.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ConnectedRoomsComposables {
    /**
     * changedFlags carries the caller's bit mask; each parameter owns a 3-bit slot starting at bit
     * 1 (mediaTrack at 1, selected at 4, highlighted at 7 and so on up to dimmed at 22), and the
     * call must stay balanced with endRestartGroup at the end.
     */
    public static final void ConnectedRoomsContent(MediaTrack mediaTrack, boolean selected, boolean highlighted,
            Function0 onClick, Function0 onIconClick, Modifier2 modifier, Function1 onImageEvent, boolean dimmed,
            UiComposer composer, int changedFlags) {
        // Dereferencing both callbacks makes a null onClick or onIconClick fail at once with a
        // NullPointerException, before any group is opened.
        onClick.getClass();
        onIconClick.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The integer is this group's fixed key; changing it makes the composer treat the content
        // as a different group.
        composerImpl.startRestartGroup(1124631291);
        // For each parameter the slot gets 4 shifted by 3 times its index when composer.changed
        // reports a change and 2 shifted the same way when not; the modifier slot is never
        // compared and always receives 0x30000.
        int dirty = changedFlags | (composerImpl.changed(mediaTrack) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(highlighted) ? 256 : 128) | (composerImpl.changed(onClick) ? 2048 : 1024)
                | (composerImpl.changed(onIconClick) ? 16384 : 8192) | 0x30000
                | (composerImpl.changed(onImageEvent) ? 1048576 : 524288)
                | (composerImpl.changed(dimmed) ? 8388608 : 4194304);
        Modifier2 usedModifier;
        // The body runs unless bit 0 is clear and every masked slot bit reads as unchanged, which
        // is the pattern 0x492492; for example, a change in selected sets 32 instead of 16, bit
        // 0x10 is then missing and the row is redrawn.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            LifecycleOwner2 fontSizes = (LifecycleOwner2) composerImpl.consume(LocalContextValue.fontSizes);
            ColorScheme2 shapes = (ColorScheme2) composerImpl.consume(SharedStyles.config);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fillElement = FillModifiers.fillFraction(companion, 1.0F);
            // The row stays transparent (ARGB 0) unless it is highlighted or selected, in which
            // case it uses the 0xFFFFFFFF color at 0.1 alpha.
            long backgroundColor = !highlighted && !selected ? ColorFactory.fromArgb(0)
                    : Color2.withAlpha(0.1F, ColorFactory.fromLong(4294967295L));
            UiShape rectangle = BasicShapes.RECTANGLE;
            // The chain starts from full width, adds the background, then the onClick handler,
            // then vertical padding of spacingMedium and horizontal padding of spacingXLarge.
            Modifier2 rowModifier = PaddingModifiers.padding(PaddingModifiers.padding(androidx.compose.foundation.b.b(
                    BackgroundModifiers.background(fillElement, backgroundColor, rectangle), false, null, onClick, 15), 0.0F,
                    appColors.spacingMedium, 1), appColors.spacingXLarge, 0.0F, 2);
            VerticalAlignment centerVertically = FlagHolder.FLOAT_ZERO;
            // The row measure policy is built from the theme's horizontal arrangement and a
            // vertical alignment taken from FlagHolder.
            RowMeasurePolicy rowPolicy = TextStyleHelper.rowMeasurePolicy(ColorSchemeDefaults.horizontalArrangement,
                    centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalsMap locals = composerImpl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
            ComposableSingletons.lambda.getClass();
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            // This starts the row node: a new node is created only while the composer is
            // inserting, otherwise the node already in the slot table is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, the locals map, the key hash and the materialized modifier are
            // written in this order; the column further down reuses the same setters and node
            // constructor.
            NodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, locals, setLocals);
            Integer hashKey = hashCode;
            NodeSetter setHash = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerImpl, hashKey, setHash);
            NodeAction applyHash = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerImpl, applyHash);
            NodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerImpl, rowMaterialized, setModifier);
            // The avatar is sized to avatarSize, clipped to the theme's avatar shape and given a
            // thin border.
            Modifier2 avatarModifier = Border.border(4294967295L, 0.1F,
                    ClipModifiers.clip(FillModifiers.size(companion, appColors.avatarSize), shapes.avatarShape), rectangle);
            // True only when the dimmed slot equals the changed pattern 0x800000, that is when
            // composer.changed reported a new value for dimmed.
            int dimmedChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object layerBlock = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            // The layer lambda is remembered in the slot table and rebuilt only when dimmed
            // changed or the slot is still empty, so unchanged recompositions keep the same
            // instance.
            if (dimmedChanged != 0 || layerBlock == empty) {
                layerBlock = new BooleanCaptureLambda((byte) 8, dimmed);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier2 layered = GraphicsLayerModifiers.graphicsLayer(avatarModifier, (Function1) layerBlock);
            // Same pattern for onImageEvent, whose slot reads 0x100000 when it changed; the
            // remembered callback is then rebuilt.
            int callbackChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object callback = composerImpl.rememberedValue();
            if (callbackChanged != 0 || callback == empty) {
                callback = new CallbackLambda(onImageEvent, (byte) 8);
                composerImpl.updateRememberedValue(callback);
            }
            // The image loads from the track artwork URL, with the graphics layer and pointer
            // input on its modifier.
            ImageRender.ImageRenderContent(ModifierExt.pointerInput(layered, (Function1) callback), mediaTrack.artwork.url,
                    null, null, null, SharedInstances.dimensionAdapter, null, null, composerImpl, 221184, 204);
            // The text column is padded horizontally by spacingLarge and uses a center
            // arrangement.
            Modifier2 columnModifier = ProtoAnnotations.align(1.0F,
                    PaddingModifiers.padding(companion, appColors.spacingLarge, 0.0F, 2), true);
            ColumnMeasurePolicy columnPolicy = RememberHelper.remember(ColorSchemeDefaults.centerArrangement,
                    FlagHolder.DOUBLE_MINUS_ONE, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalsMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.resolveModifierWithGroup(composerImpl, columnModifier);
            // The column is a second node inside the row, set up in the same order as the row
            // node.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, columnLocals, setLocals);
            // This performs the key-hash update and the side effect that the row did with two
            // separate calls.
            LanguageQualifier.setCompositeKey(columnHashCode, composerImpl, setHash, composerImpl, applyHash);
            ComposeHelpers5.updateState(composerImpl, columnMaterialized, setModifier);
            String title = mediaTrack.title;
            long titleSize = fontSizes.titleSize;
            TextWeight weight = TextWeight.SEMI_BOLD;
            // The title uses the theme title size at semi-bold weight; the artist line below uses
            // subtitleSize and the secondary text color.
            Text.Text(title, null, ColorFactory.fromLong(4294967295L), titleSize, null, weight, null, 0L, null, 0L, 2,
                    false, 1, 0, null, null, composerImpl, 196992, 3120, 120786);
            SpacerComposable.spacer(composerImpl, FillModifiers.height(companion, appColors.spacingTiny));
            String artistName = mediaTrack.artist.name;
            long subtitleSize = fontSizes.subtitleSize;
            Text.Text(artistName, null, ColorPalette.secondaryText, subtitleSize, null, null, null, 0L, null, 0L, 2, false,
                    1, 0, null, null, composerImpl, 0, 3120, 120818);
            // Closes the column node; the icon that follows becomes a child of the row.
            composerImpl.end(true);
            // The icon button is clipped to buttonShape at iconButtonSize, given the button
            // background, wired to onIconClick and padded on all sides by spacingMedium.
            Modifier2 iconModifier = PaddingModifiers.paddingAll(androidx.compose.foundation.b.b(
                    BackgroundModifiers.background(
                            ClipModifiers.clip(FillModifiers.size(companion, appColors.iconButtonSize), shapes.buttonShape),
                            ColorPalette.buttonBackground, rectangle),
                    false, null, onIconClick, 15), appColors.spacingMedium);
            // The icon resource depends only on selected: selectedIcon when true, fallbackIcon
            // otherwise.
            IconComposable.Icon(PainterResources.painterResource(selected ? (IconResource) IconCache.selectedIcon.getValue()
                    : (IconResource) ThemeIcons.fallbackIcon.getValue(), composerImpl, 0), null, iconModifier,
                    ColorFactory.fromLong(4294967295L), composerImpl, 3128, 0);
            // Closes the row node that startReusableNode opened earlier.
            composerImpl.end(true);
            usedModifier = companion;
        } else {
            // When nothing changed, the previous content is kept and the passed modifier goes into
            // the update block.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope means the group can be invalidated; the update block then holds every
        // argument along with the original changedFlags so the group can be run again.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ConnectedRoomsUpdate(mediaTrack, selected, highlighted, onClick, onIconClick,
                    usedModifier, onImageEvent, dimmed, changedFlags);
        }
    }

    /**
     * Only mediaTrack is compared for the skip check; the sender and lifecycle state are obtained
     * inside the body.
     */
    public static final void observeLifecycleState(MediaTrack mediaTrack, UiComposer composer, int changedFlags) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1448375547);
        // mediaTrack owns the only slot, bits 1 and 2: 4 when changed, 2 when not.
        int dirty = (composerImpl.changed(mediaTrack) ? 4 : 2) | changedFlags;
        // The body is skipped only when bit 0 is clear and the slot reads 2, meaning the track is
        // unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The sender is obtained from SenderFactory during composition and then serves as a
            // key for the effects below.
            MessageSender sender = SenderFactory.create(null, false, composerImpl, 0, 3);
            StateHolder lifecycleState = LifecycleEffectsKt.rememberLifecycleState(composerImpl);
            boolean senderChanged = composerImpl.changed(sender);
            Object senderEffect = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            // The sender effect is remembered and rebuilt only when the sender changes, and it is
            // launched keyed on the sender so it restarts when the sender instance changes.
            if (senderChanged || senderEffect == empty) {
                senderEffect = new SenderEffect(sender, null, (byte) 8);
                composerImpl.updateRememberedValue(senderEffect);
            }
            EffectRunner.launchEffect(composerImpl, sender, (Function2) senderEffect);
            // The track effect depends on both the track and the sender but is launched keyed only
            // on mediaTrack.
            boolean trackChanged = composerImpl.changed(mediaTrack) | composerImpl.changed(sender);
            Object trackEffect = composerImpl.rememberedValue();
            if (trackChanged || trackEffect == empty) {
                trackEffect = new TrackEffect(mediaTrack, sender, null);
                composerImpl.updateRememberedValue(trackEffect);
            }
            EffectRunner.launchEffect(composerImpl, mediaTrack, (Function2) trackEffect);
            // Reading the state during composition ties this group to lifecycle changes, and the
            // value becomes a key of the third effect.
            Lifecycle.State state = (Lifecycle.State) lifecycleState.getValue();
            // changedInstance compares the state holder by identity, while the sender and track
            // use changed.
            boolean collectorChanged = composerImpl.changed(sender) | composerImpl.changed(mediaTrack)
                    | composerImpl.changedInstance(lifecycleState);
            Object collector = composerImpl.rememberedValue();
            if (collectorChanged || collector == empty) {
                collector = new LifecycleResumedCollector(sender, mediaTrack, lifecycleState, null);
                composerImpl.updateRememberedValue(collector);
            }
            // Keyed on the current state and the track, the collector restarts whenever the
            // lifecycle state changes or a different track arrives.
            EffectRunner.launchEffectForKeys(state, mediaTrack, (Function2) collector, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The update block keeps changedFlags and the track so the group can be re-run with the
        // same inputs.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ScopeUpdateBlock(changedFlags, mediaTrack);
        }
    }
}
