/*
 * Renders a group-invite preview flow and a separate connection screen as composable functions.
 * The two routes obtain a GroupPreviewViewModel, observe its state, start effects keyed on that
 * state, and hand the current GroupPreviewState to StatusBanner. StatusBanner picks a gradient and
 * one of PreviewContent or SolidPreviewContent from the loaded payload, then overlays a spinner or
 * retry button; those two build a header, layered images, a card and a primary button.
 * ConnectionScreen stacks TopBar, a status row, an error or live preview, and controls. Each
 * function opens a restart group, emits nodes in matched start and end order, and registers a
 * rerun block with its original arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stateless holder of static composable functions; its only static field is defaultLocal, and each
 * method keeps its own state in the composer's remembered slots.
 */
public abstract class CardComposablesKt {
    /**
     * Final and assigned once in the static initialiser, so every reader sees the same StaticLocal
     * instance.
     */
    public static final StaticLocal defaultLocal;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 3);
        defaultLocal = new StaticLocal(factory);
    }

    /**
     * Draws the preview screen for one GroupPreviewState: a full-size box painted with a
     * payload-dependent gradient, an optional navigation button, the content chosen by payload
     * type, and a spinner or retry button while the load is not finished.
     */
    public static final void StatusBanner(GroupPreviewState state, Function0 onRetry, Function0 onAction, Function0 onBack,
            UiComposer composerHandle, int changed) {
        BoxAlignment center = Alignments.center;
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(1049784426);
        // Each parameter owns a three-bit slot above bit 0: state at 2/4, onRetry at 16/32,
        // onAction at 128/256 and onBack at 1024/2048; in each pair the higher value is chosen
        // when changedInstance reports a change, the lower when it reports the same instance.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onRetry) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128);
        // onBack is compared only if the caller left its slot bits (0xc00) clear;
        // GroupPreviewSimpleRoute sets them with 0xc08, so its constant null is not compared,
        // while GroupPreviewRoute passes 8 and lets it be compared here.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 is 2+16+128+1024, the
        // value when all four report unchanged and bit 0 is clear. A changed argument puts 4
        // instead of 2 in its slot, so its low bit is missing, the masked value differs and the
        // body runs; otherwise the composer may skip to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            LoadState load = state.load;
            LoadedState loaded;
            // A state that is not LoadedState leaves loaded and payload null, which selects the
            // fallback gradient and PreviewContent without group or member below.
            if (load instanceof LoadedState) {
                loaded = (LoadedState) load;
            } else {
                loaded = null;
            }
            PreviewPayload payload;
            if (loaded != null) {
                payload = (PreviewPayload) loaded.value;
            } else {
                payload = null;
            }
            Float gradientEnd = 0.3F;
            Float gradientStart = 0.0F;
            // Overlay gradient stops depend on the kind of loaded payload
            Pair[] stops;
            // GroupPayload uses two transparent stops, so no shade shows; DetailPayload fades from
            // transparent at gradientStart to shade at gradientEnd; any other payload, and no
            // payload at all, fades from shade to the fixed argb colour.
            if (payload != null) {
                if (payload instanceof GroupPayload) {
                    stops = new Pair[2];
                    long clear = ColorPalette.transparent;
                    stops[0] = ComposeUtils.colorStop(clear, gradientStart);
                    stops[1] = ComposeUtils.colorStop(clear, gradientEnd);
                } else if (payload instanceof DetailPayload) {
                    stops = new Pair[]{ComposeUtils.colorStop(ColorPalette.transparent, gradientStart),
                            ComposeUtils.colorStop(ColorPalette.shade, gradientEnd)};
                } else {
                    stops = new Pair[]{ComposeUtils.colorStop(ColorPalette.shade, gradientStart),
                            ComposeUtils.colorStop(ColorMath.argb(4278190080L), gradientEnd)};
                }
            } else {
                stops = new Pair[]{ComposeUtils.colorStop(ColorPalette.shade, gradientStart),
                        ComposeUtils.colorStop(ColorMath.argb(4278190080L), gradientEnd)};
            }
            EmptyModifier root = EmptyModifier.INSTANCE;
            ViewModifier fullSize = SizeModifiers.fillSize(root, 1.0F);
            // colorStop pairs hold the position first and the colour second, as the two loops read
            // them back; the loops split the copied array into parallel colour and position lists
            // of equal length, e.g. two stops give colours [c0, c1] and positions [0.0, 0.3].
            Pair[] stopsCopy = Arrays.copyOf(stops, stops.length);
            int colorCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
                ColorValue color = (ColorValue) stopsCopy[index].getSecond();
                long value = color.value;
                colors.add(color);
            }
            int stopCount = stopsCopy.length;
            ArrayList positions = new ArrayList<>(stopCount);
            for (int index = 0; index < stopCount; index++) {
                positions.add(Float.valueOf(((Number) stopsCopy[index].getFirst()).floatValue()));
            }
            // The gradient is the background of the full-size box that hosts every child below, so
            // it sits under the navigation button, the content and the load overlay.
            ViewModifier gradientBackground = BackgroundModifiers.brushBackground(fullSize,
                    new LinearGradientBrush(colors, positions, 0L, 9187343241974906880L, 0), null, 6);
            // Children are placed top-start by default; the spinner and retry button further down
            // align themselves to the centre through BoxContentScope.
            LayoutPolicy policy = BoxKit.measurePolicy(Alignments.topStart, false);
            // Key hash, local map and materialized modifier are read before the node starts and
            // handed to the setters once it exists.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, gradientBackground);
            Function0 factory = UiNodeCallbacks.factory;
            // Node emission protocol repeated throughout this class: startReusableNode opens the
            // node, a new one is built from the shared factory while the composer is inserting,
            // otherwise the existing node is reused; the setters then apply policy, locals, key
            // hash, init and modifier, and a later endGroup(true) closes the node after its
            // children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeCallbacks.setLocalMap);
            NodeUpdater.set(composer, keyHash, UiNodeCallbacks.setKeyHash);
            NodeUpdater.init(composer, UiNodeCallbacks.initNode);
            NodeUpdater.set(composer, materialized, UiNodeCallbacks.setModifier);
            // With an onBack callback, a navigation button padded by the top inset is emitted
            // first; dirty & 0x1c00 hands onBack's slot on unshifted because onBack is the fourth
            // argument in both calls. A null onBack still opens and closes an empty group under
            // its own key, so switching between the two cases replaces rather than reuses content.
            if (onBack != null) {
                composer.startReplaceGroup(-578560197);
                NavigationButtons.button(InsetModifiers.topInsetPadding(root), null, 0L, onBack, composer, dirty & 0x1c00, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-578465058);
                composer.endGroup(false);
            }
            // Null payload shows PreviewContent with no group or member. 0x1b8 is 8|48|384: it
            // fills the group slot (48) and member slot (384) so PreviewContent skips comparing
            // those constant nulls; dirty & 0xe keeps state's slot, and dirty << 3 & 0x1c00 moves
            // onAction from bits 7-9 to bits 10-12, e.g. 256 becomes 2048.
            if (payload == null) {
                composer.startReplaceGroup(-849931985);
                PreviewContent(state, null, null, onAction, composer, 0x1b8 | dirty & 0xe | dirty << 3 & 0x1c00);
                composer.endGroup(false);
            } else if (payload instanceof GroupPayload) {
                composer.startReplaceGroup(-849941374);
                GroupPayload groupPayload = (GroupPayload) payload;
                // Only 8 is preset here, leaving the group and member slots clear so
                // PreviewContent compares the payload's group and detail itself.
                PreviewContent(state, groupPayload.group, groupPayload.detail, onAction, composer,
                        8 | dirty & 0xe | dirty << 3 & 0x1c00);
                composer.endGroup(false);
            } else {
                // Only the three payload cases are handled; a payload of another type reaches
                // noBranchError, which is thrown and aborts this composition.
                if (!(payload instanceof DetailPayload)) {
                    throw ComposeUtils.noBranchError(composer, -849943511, false);
                }
                composer.startReplaceGroup(-849935424);
                // onAction sits in slot 2 of both StatusBanner and SolidPreviewContent, so dirty &
                // 0x380 passes it through without shifting; the member slot is left clear so it
                // gets compared.
                SolidPreviewContent(state, ((DetailPayload) payload).detail, onAction, composer,
                        8 | dirty & 0xe | dirty & 0x380);
                composer.endGroup(false);
            }
            // The load state is read again to choose the overlay: LoadedState adds nothing,
            // LoadingState adds a centred spinner, FailedState adds a centred retry button, and
            // any other state throws. Each branch has its own group key.
            LoadState currentLoad = state.load;
            if (currentLoad instanceof LoadedState) {
                composer.startReplaceGroup(-849926456);
                composer.endGroup(false);
            } else {
                boolean loading = currentLoad instanceof LoadingState;
                BoxContentScope boxScope = BoxContentScope.INSTANCE;
                if (loading) {
                    composer.startReplaceGroup(-849925176);
                    LoadingIndicators.spinner(0, 2, 0L, composer, boxScope.align(root, center));
                    composer.endGroup(false);
                } else {
                    if (!(currentLoad instanceof FailedState)) {
                        throw ComposeUtils.noBranchError(composer, -849928009, false);
                    }
                    composer.startReplaceGroup(-849921939);
                    // dirty & 0x70 forwards onRetry's slot unchanged to the retry button.
                    RetryButtons.retryButton(dirty & 0x70, 0, composer, boxScope.align(root, center), onRetry);
                    composer.endGroup(false);
                }
            }
            // Closes the full-size box node; it must follow every child emitted above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block capturing the original arguments and the caller's
        // changed flags, not dirty, so a rerun works out every comparison again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QuadRecompose(state, onRetry, onAction, onBack, changed, (byte) 4);
        }
    }

    /**
     * Draws two fixed placeholder images as a mirrored pair: each is shifted sideways by
     * spacing.offset, rotated five degrees, sized to 65% of the width at a 0.8 aspect ratio,
     * clipped to the card shape and shadowed with spacing.small. PreviewCard falls back to it when
     * it lacks exactly two loaded images, and ImagePreviewCard always draws it.
     */
    public static final void TiltedImagePair(UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(-496368536);
        // With no parameters, only bit 0 or a nonzero changed forces the body; both callers in
        // this class pass 0, so after the first composition the composer may skip it.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Spacing spacing = (Spacing) composer.consume(SpacingLocals.current);
            ShapeSet shapes = (ShapeSet) composer.consume(ShapeLocals.current);
            float offset = spacing.offset;
            float elevation = spacing.small;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // The chain applies in order: shift left by spacing.offset, rotate by -5 degrees, fill
            // 65% of the width, fix a 0.8 aspect ratio, clip to shapes.card; the shadow then wraps
            // the clipped result.
            ViewModifier leftModifier = ClipModifiers.clip(AspectRatioModifiers.aspectRatio(0.8F,
                    SizeModifiers.fillWidth(RotateModifiers.rotate(OffsetModifiers.offset(root, -offset + 0.0F, 0.0F, 2), -5.0F),
                            0.65F),
                    false), shapes.card);
            ShapeDefinition rectangle = BasicShapes.rectangle;
            ViewModifier leftShadowed = ShadowModifiers.shadow(leftModifier, elevation, elevation, rectangle);
            ImagePainter leftPainter = PainterLoader.load((IconResource) ImageResources.leftImage.getValue(), composer, 0);
            ContentScaling scaling = ContentScales.standard;
            ImageViews.image(leftPainter, null, leftShadowed, null, scaling, 0.0F, null, composer, 24632, 104);
            // The right image mirrors the left one with a positive offset and +5 degrees, so the
            // two tilt in opposite directions.
            ViewModifier rightShadowed = ShadowModifiers.shadow(ClipModifiers.clip(AspectRatioModifiers.aspectRatio(0.8F,
                    SizeModifiers.fillWidth(RotateModifiers.rotate(OffsetModifiers.offset(root, spacing.offset, 0.0F, 2), 5.0F),
                            0.65F),
                    false), shapes.card), elevation, elevation, rectangle);
            ImageViews.image(PainterLoader.load((IconResource) ImageResources.rightImage.getValue(), composer, 0), null,
                    rightShadowed, null, scaling, 0.0F, null, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // No arguments to capture, so the rerun block only keeps changed.
            scope.updateBlock = new IntRecompose((byte) 11, changed);
        }
    }

    /**
     * Lays out a full-size, inset-padded box on a fixed argb background holding TopBar, an
     * optional status row, and a column with either the error view or the live preview above the
     * connection controls. The preview handle comes from connection.previewFactory and is
     * remembered until the factory or the error state changes; the controls learn whether a handle
     * exists through preview != null.
     */
    public static final void ConnectionScreen(ConnectionScreenState screenState, Function0 onRetry,
            Function1 onControlChange, Function1 onControlSelect, Function0 onControlPress, Function1 onControlUpdate,
            Function0 onClose, UiComposer composerHandle, int changed) {
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(753111227);
        // Seven three-bit slots follow bit 0, one per parameter in declaration order, from 2/4 for
        // screenState up to 524288/1048576 for onClose; the higher value of each pair marks a new
        // instance.
        int dirty = changed | (composer.changedInstance(screenState) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16)
                | (composer.changedInstance(onControlChange) ? 256 : 128)
                | (composer.changedInstance(onControlSelect) ? 2048 : 1024)
                | (composer.changedInstance(onControlPress) ? 16384 : 8192)
                | (composer.changedInstance(onControlUpdate) ? 131072 : 65536)
                | (composer.changedInstance(onClose) ? 1048576 : 524288);
        // 599186 is 2+16+128+1024+8192+65536+524288, all seven slots reporting unchanged; 0x92493
        // keeps exactly those bits plus bit 0, so a new argument or bit 0 makes the values differ
        // and the body runs.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Spacing spacing = (Spacing) composer.consume(SpacingLocals.current);
            TextStyles textStyles = (TextStyles) composer.consume(TypographyLocals.current);
            ActionState action = screenState.action;
            ConnectionInfo connection = screenState.connection;
            boolean showError;
            // An error shows when the action failed, when it finished with a result other than
            // ResultOk, or when the connection status is ERROR. Example: ActionResult holding
            // ResultOk with status CONNECTED gives false; the same result with status ERROR gives
            // true.
            if (!(action instanceof ActionFailed)
                    && (!(action instanceof ActionResult) || ((ActionResult) action).result instanceof ResultOk)
                    && connection.status != ConnectionStatus.ERROR) {
                showError = false;
            } else {
                showError = true;
            }
            ConnectionStatus status = connection.status;
            Function0 previewFactory = connection.previewFactory;
            boolean connected = status == ConnectionStatus.CONNECTED;
            // The non-short-circuit | makes both comparisons run on every pass, so the composer's
            // slot sequence stays the same whichever value changed.
            boolean invalid = composer.changed(previewFactory) | composer.changedBoolean(showError);
            Object remembered = composer.rememberedValue();
            // The handle is rebuilt on first use and whenever previewFactory or showError changes;
            // while an error shows, null is stored and the factory is not called, and clearing the
            // error calls it again.
            if (invalid || remembered == ComposerDefaults.empty) {
                if (showError) {
                    remembered = null;
                } else {
                    remembered = (PreviewHandle) previewFactory.invoke();
                }
                composer.updateRememberedValue(remembered);
            }
            PreviewHandle preview = (PreviewHandle) remembered;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // Fills the screen, paints the fixed argb colour on a rectangle, then pads by all
            // insets.
            ViewModifier screenModifier = InsetModifiers.allInsetPadding(BackgroundModifiers.colorBackground(
                    SizeModifiers.fillSize(root, 1.0F), ColorMath.argb(4278190080L), BasicShapes.rectangle));
            LayoutPolicy boxPolicy = BoxKit.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            Function0 factory = UiNodeCallbacks.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = UiNodeCallbacks.setKeyHash;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            NodeInitializer initNode = UiNodeCallbacks.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            // TopBar gets weight 2 against the status row's weight 1; dirty >> 15 & 0x70 moves
            // onClose from bits 19-21 to TopBar's bits 4-6, e.g. 1048576 becomes 32, and 6 presets
            // the modifier slot.
            TopBar(WeightModifiers.weight(SizeModifiers.fillWidth(root, 1.0F), 2.0F), onClose, composer,
                    dirty >> 15 & 0x70 | 6);
            // The status row appears only without an error and while the connection is not
            // CONNECTED or has no participants; e.g. CONNECTED with two participants shows no row,
            // while CONNECTED with none shows the waiting message.
            if (!showError && (!connected || connection.participants.isEmpty())) {
                composer.startReplaceGroup(-1810888519);
                ViewModifier statusModifier = PaddingModifiers.padding(PaddingModifiers.paddingEdges(
                        WeightModifiers.weight(SizeModifiers.fillWidth(root, 1.0F), 1.0F), 0.0F, spacing.medium, 0.0F, 0.0F,
                        13), spacing.gap);
                float rowGap = spacing.medium;
                // Row children are spaced by spacing.medium and centred vertically.
                RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(rowGap, true, new ArrangementAlignment((byte) 7)),
                        Alignments.centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap rowLocalMap = composer.currentLocalMap();
                ViewModifier rowMaterialized = ModifierMaterializer.materialize(composer, statusModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                LayoutHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(composer, rowMaterialized, setModifier);
                TextResource message;
                // Not yet connected: a small circular progress indicator precedes the connecting
                // message. Connected with no participants: only the waiting message, with an empty
                // group under its own key so the indicator is dropped when switching.
                if (!connected) {
                    composer.startReplaceGroup(1128461095);
                    ProgressIndicators.circular(SizeModifiers.size(root, spacing.small), ColorPalette.shade, spacing.thin, 0L, 0,
                            composer, 0, 24);
                    composer.endGroup(false);
                    message = (TextResource) ConnectionStrings.connecting.getValue();
                } else {
                    composer.startReplaceGroup(1128640802);
                    composer.endGroup(false);
                    message = (TextResource) ConnectionStrings.waiting.getValue();
                }
                String text = TextResources.get(message, composer, 0);
                long bodySize = textStyles.bodySize;
                // Body-size text in the fixed argb colour at 60% alpha.
                TextViews.text(text, null, ColorValue.withAlpha(0.6F, ColorMath.argb(4294967295L)), bodySize, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
                // Closes the row node, then the replace group that wrapped it.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1810112031);
                composer.endGroup(false);
            }
            // A full-size column holds the content box and, after it, the controls.
            ViewModifier columnModifier = SizeModifiers.fillSize(root, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.columnTop, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocalMap = composer.currentLocalMap();
            ViewModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            ViewModifier contentModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(
                    NodeModifierHelpers.setModifierWithWeight(composer, columnMaterialized, setModifier, 1.0F, true), 1.0F),
                    spacing.medium);
            LayoutPolicy contentPolicy = BoxKit.measurePolicy(Alignments.center, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap contentLocalMap = composer.currentLocalMap();
            ViewModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, contentLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            // The error view gets onRetry moved from slot 1 to slot 4 by << 9 & 0xe000 (16 becomes
            // 8192); without an error the live preview receives the remembered handle produced by
            // previewFactory.
            if (showError) {
                composer.startReplaceGroup(-1010822941);
                ErrorViews.errorView(SizeModifiers.fillSize(root, 1.0F), null, null, null, onRetry, composer,
                        dirty << 9 & 0xe000 | 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1010686448);
                ConnectionViews.preview(SizeModifiers.fillSize(root, 1.0F), connection, preview, composer, 518);
                composer.endGroup(false);
            }
            // Closes the content box before the controls, so the controls become the column's next
            // child.
            composer.endGroup(true);
            // dirty << 3 & 0x1fffc00 lifts the slots of the five callbacks, onControlChange
            // through onClose, by one slot so they land in slots 3 to 7, matching their argument
            // positions in controls.
            ConnectionControls.controls(PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(root, 1.0F), spacing.medium,
                    0.0F, 2), screenState.connection, preview != null, onControlChange, onControlSelect, onControlPress,
                    onControlUpdate, onClose, composer, dirty << 3 & 0x1fffc00);
            // Closes the column, then the outer box opened at the start of the body.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Rerun block keeping all seven original arguments and the caller's changed flags.
            scope.updateBlock = new ConnectionScreenRecompose(screenState, onRetry, onControlChange, onControlSelect,
                    onControlPress, onControlUpdate, onClose, changed);
        }
    }

    /**
     * Builds the invite page: a header column with the title and, when a group is present, a
     * subtitle; then a full-size box layering a background image, an overlay image only when there
     * is a group, and a column of weighted spacers around PreviewCard followed by the primary
     * button. Without a group the button keeps its place but is disabled and fully transparent.
     */
    public static final void PreviewContent(GroupPreviewState state, GroupInfo group, MemberInfo member, Function0 onAction,
            UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(716442293);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        // The group and member slots are compared only if the caller left them clear; StatusBanner
        // presets both for its null-payload case, where the arguments are constant nulls.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(group) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(member) ? 256 : 128) : dirty)
                | (composer.changedInstance(onAction) ? 2048 : 1024);
        // Same mask as StatusBanner: 1170 means state, group, member and onAction all report
        // unchanged with bit 0 clear.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Spacing spacing = (Spacing) composer.consume(SpacingLocals.current);
            ShapeSet shapes = (ShapeSet) composer.consume(ShapeLocals.current);
            TextStyles textStyles = (TextStyles) composer.consume(TypographyLocals.current);
            EmptyModifier root = EmptyModifier.INSTANCE;
            ViewModifier outerModifier = SizeModifiers.fillSize(root, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            float outerGap = spacing.gap;
            // Outer column children are spaced by spacing.gap and centred horizontally.
            ColumnPolicy outerPolicy = ColumnPolicies.create(
                    new SpacedArrangement(outerGap, true, new ArrangementAlignment((byte) 6)), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, outerModifier);
            Function0 factory = UiNodeCallbacks.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = UiNodeCallbacks.setKeyHash;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            NodeInitializer initNode = UiNodeCallbacks.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            ViewModifier headerModifier = PaddingModifiers.paddingEdges(
                    InsetModifiers.topInsetPadding(SizeModifiers.fillWidth(root, 1.0F)), 0.0F, spacing.small, 0.0F, 0.0F, 13);
            float headerGap = spacing.gap;
            ColumnPolicy headerPolicy = ColumnPolicies.create(
                    new SpacedArrangement(headerGap, true, new ArrangementAlignment((byte) 6)), centerHorizontally, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocalMap = composer.currentLocalMap();
            ViewModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            String title = TextResources.get((TextResource) PreviewStrings.title.getValue(), composer, 0);
            long titleSize = textStyles.titleSize;
            TextWeight heavy = TextWeight.heavy;
            TextViews.text(title, null, ColorMath.argb(4278190080L), titleSize, null, heavy, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196992, 0, 131026);
            // With a group, the subtitle formats the group name alone, or the group name and
            // member.label when a member is given; the nested replace groups keep the two formats
            // apart. Without a group the header holds only the title.
            if (group != null) {
                String groupName = group.name;
                composer.startReplaceGroup(-811053944);
                StyledText subtitle;
                if (member == null) {
                    composer.startReplaceGroup(-811024122);
                    subtitle = FormattedText.format((TextResource) PreviewStrings.groupInvite.getValue(),
                            new Object[]{groupName}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-810863511);
                    subtitle = FormattedText.format((TextResource) PreviewStrings.groupInviteWithMember.getValue(),
                            new Object[]{groupName, member.label}, composer);
                    composer.endGroup(false);
                }
                long subtitleSize = textStyles.subtitleSize;
                TextWeight normal = TextWeight.normal;
                TextViews.annotatedText(subtitle, null, ColorMath.argb(4278190080L), subtitleSize, normal, 0L, null, 0L, 0,
                        false, 0, 0, null, null, null, composer, 196992, 0, 262098);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-810560703);
                composer.endGroup(false);
            }
            // Closes the header column; the next node becomes a child of the outer column.
            composer.endGroup(true);
            ViewModifier imageAreaModifier = SizeModifiers.fillSize(root, 1.0F);
            LayoutPolicy imagePolicy = BoxKit.measurePolicy(Alignments.topStart, false);
            int imageKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap imageLocalMap = composer.currentLocalMap();
            ViewModifier imageMaterialized = ModifierMaterializer.materialize(composer, imageAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, imagePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, imageLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(imageKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, imageMaterialized, setModifier);
            ViewModifier backgroundImageModifier = SizeModifiers.fillWidth(root, 1.0F);
            BoxAlignment center = Alignments.center;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            ViewModifier alignedBackground = boxScope.align(backgroundImageModifier, center);
            ImagePainter backgroundPainter = PainterLoader.load((IconResource) ImageResources.backgroundImage.getValue(),
                    composer, 0);
            ContentScaling scaling = ContentScales.standard;
            ImageViews.image(backgroundPainter, null, alignedBackground, null, scaling, 0.0F, null, composer, 24632, 104);
            // The overlay image is layered at the bottom centre only when there is a group.
            if (group != null) {
                composer.startReplaceGroup(1382947521);
                ViewModifier overlayModifier = boxScope.align(SizeModifiers.fillWidth(root, 1.0F), Alignments.bottomCenter);
                ImageViews.image(PainterLoader.load((IconResource) ImageResources.overlayImage.getValue(), composer, 0), null,
                        overlayModifier, null, scaling, 0.0F, null, composer, 24632, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1383216849);
                composer.endGroup(false);
            }
            ViewModifier cardColumnModifier = SizeModifiers.fillSize(root, 1.0F);
            ColumnPolicy cardColumnPolicy = ColumnPolicies.create(Arrangements.columnTop, centerHorizontally, composer, 48);
            int cardColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap cardColumnLocalMap = composer.currentLocalMap();
            ViewModifier cardColumnMaterialized = ModifierMaterializer.materialize(composer, cardColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardColumnLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(cardColumnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, cardColumnMaterialized, setModifier);
            // A weight must be positive; the constant checks and the Float.MAX_VALUE clamp leave
            // 1.0 and 0.6 unchanged.
            if (!(1.0F > 0.0)) {
                ErrorHelpers.illegalArgument("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // Spacers of weight 1.0 above and 0.6 below the card share the free height in that
            // ratio when weights divide space proportionally, e.g. 160 px free gives 100 above and
            // 60 below, placing the card above centre.
            SpacerKit.spacer(composer, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // dirtyAll >> 3 & 0x7e moves group and member from slots 1-2 to PreviewCard's slots
            // 0-1; e.g. a changed group (32) arrives as 4.
            PreviewCard(group, member, composer, dirtyAll >> 3 & 0x7e);
            if (!(0.6F > 0.0)) {
                ErrorHelpers.illegalArgument("invalid weight; must be greater than zero");
            }
            SpacerKit.spacer(composer, new LayoutWeight(!(0.6F > Float.MAX_VALUE) ? 0.6F : maxWeight, true));
            // The button keeps its padded full-width place at all times, but with a null group it
            // is drawn at alpha 0 and passed enabled = false.
            ViewModifier buttonModifier = AlphaModifiers.alpha(SizeModifiers.fillWidth(InsetModifiers.bottomInsetPadding(
                    PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(root, 0.0F, 0.0F, 0.0F, spacing.large, 7),
                            spacing.edge, 0.0F, 2)), 1.0F), group != null ? 1.0F : 0.0F);
            boolean enabled = group != null;
            // loading is true while the join action is ActionInProgress; hasPrimaryLabel picks the
            // join label over the shared default. dirtyAll << 12 & 0x1c00000 moves onAction from
            // slot 3 to the button's slot 7.
            PrimaryButtons.button(buttonModifier, enabled, state.joinState instanceof ActionInProgress,
                    state.hasPrimaryLabel ? (TextResource) PreviewStrings.joinAction.getValue()
                            : (TextResource) CommonStrings.defaultAction.getValue(),
                    new ButtonTint(ColorMath.argb(4278190080L), ColorPalette.mutedContent),
                    new ButtonTint(ColorMath.argb(4294967295L), ColorPalette.mutedBackground), shapes.button, onAction, composer,
                    dirtyAll << 12 & 0x1c00000, 0);
            // The three true flags close the card column, the image box and the outer column, the
            // nodes still open at this point.
            GroupHelpers.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Rerun block keeping state, group, member, onAction and the caller's changed flags.
            scope.updateBlock = new QuadRecompose(state, group, member, onAction, changed, (byte) 3);
        }
    }

    /**
     * Shows a group's card: images produced from the group, starting from NoImages; two tilted
     * bitmaps when exactly two are available, TiltedImagePair placeholders otherwise; and on top
     * the group avatar plus, with a member, a bottom-end row of the member avatar and a badge. A
     * null group yields only an empty box of spacing.emptyHeight.
     */
    public static final void PreviewCard(GroupInfo group, MemberInfo member, UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(-114033715);
        int dirty;
        // Group and member are compared only when the caller left their slots clear;
        // PreviewContent forwards its own results, so a group slot arriving as 2 or 4 is not
        // compared again.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(group) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(member) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both slots; 18 is 2+16, both unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacing spacing = (Spacing) composer.consume(SpacingLocals.current);
            ShapeSet shapes = (ShapeSet) composer.consume(ShapeLocals.current);
            TextStyles textStyles = (TextStyles) composer.consume(TypographyLocals.current);
            NoImages initialImages = NoImages.INSTANCE;
            // The producer is rebuilt only when the group instance changes, so recompositions for
            // one group reuse the same producer.
            boolean groupChanged = composer.changedInstance(group);
            Object remembered = composer.rememberedValue();
            if (groupChanged || remembered == ComposerDefaults.empty) {
                remembered = new ProduceGroupImages(group, null, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            Function2 producer = (Function2) remembered;
            int groupFlags = dirty << 3 & 0x70;
            // produce is keyed on group and starts from NoImages; groupFlags moves group's slot
            // from 0 to 1 to match its argument position, and 6 presets slot 0 for the constant
            // initial value.
            ProducedValue images = ProducedState.produce(initialImages, group, producer, composer, groupFlags | 6);
            EmptyModifier root = EmptyModifier.INSTANCE;
            if (group != null) {
                composer.startReplaceGroup(141120932);
                ViewModifier boxModifier = SizeModifiers.fillWidth(root, 1.0F);
                LayoutPolicy boxPolicy = BoxKit.measurePolicy(Alignments.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentLocalMap();
                ViewModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                Function0 factory = UiNodeCallbacks.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy;
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeSetter setLocalMap = UiNodeCallbacks.setLocalMap;
                NodeUpdater.set(composer, localMap, setLocalMap);
                NodeSetter setKeyHash = UiNodeCallbacks.setKeyHash;
                NodeUpdater.set(composer, keyHash, setKeyHash);
                NodeInitializer initNode = UiNodeCallbacks.initNode;
                NodeUpdater.init(composer, initNode);
                NodeSetter setModifier = UiNodeCallbacks.setModifier;
                NodeUpdater.set(composer, materialized, setModifier);
                int imageCount = ((List) images.getValue()).size();
                ShapeDefinition rectangle = BasicShapes.rectangle;
                // Exactly two images are drawn tilted like TiltedImagePair, index 0 on the left
                // and index 1 on the right; any other count, such as zero or three, falls back to
                // the placeholder pair.
                if (imageCount == 2) {
                    composer.startReplaceGroup(-566225160);
                    float offset = spacing.offset;
                    float elevation = spacing.small;
                    BitmapViews.bitmap(ShadowModifiers.shadow(ClipModifiers.clip(AspectRatioModifiers.aspectRatio(0.8F,
                            SizeModifiers.fillWidth(RotateModifiers.rotate(OffsetModifiers.offset(root, -offset + 0.0F, 0.0F, 2),
                                    -5.0F), 0.65F),
                            false), shapes.card), elevation, elevation, rectangle),
                            (DecodedImage) CollectionsKt.T(0, (List) images.getValue()), null, composer, 0, 4);
                    BitmapViews.bitmap(ShadowModifiers.shadow(ClipModifiers.clip(AspectRatioModifiers.aspectRatio(0.8F,
                            SizeModifiers.fillWidth(RotateModifiers.rotate(OffsetModifiers.offset(root, spacing.offset, 0.0F, 2),
                                    5.0F), 0.65F),
                            false), shapes.card), elevation, elevation, rectangle),
                            (DecodedImage) CollectionsKt.T(1, (List) images.getValue()), null, composer, 0, 4);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-565575927);
                    TiltedImagePair(composer, 0);
                    composer.endGroup(false);
                }
                BoxAlignment topStart = Alignments.topStart;
                LayoutPolicy innerPolicy = BoxKit.measurePolicy(topStart, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap innerLocalMap = composer.currentLocalMap();
                ViewModifier innerMaterialized = ModifierMaterializer.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, innerLocalMap, setLocalMap);
                LayoutHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
                NodeUpdater.set(composer, innerMaterialized, setModifier);
                // The inner box lays the avatar area over the images: 75% width at a 0.8 aspect
                // ratio, bordered using spacing.gap and the card shape; groupFlags forwards
                // group's slot, which is slot 1 for avatar too.
                ViewModifier avatarArea = AspectRatioModifiers.aspectRatio(0.8F, SizeModifiers.fillWidth(root, 0.75F), false);
                float gap = spacing.gap;
                GroupAvatars.avatar(BorderModifiers.border(avatarArea, gap, shapes.card, 0L, 0L, 28), group, composer,
                        groupFlags);
                // Without a member only an empty group is kept; with one, a row aligned to the
                // bottom end holds the member avatar and a badge box on a half-transparent scrim.
                if (member == null) {
                    composer.startReplaceGroup(-734684205);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-734684204);
                    BoxAlignment bottomEnd = Alignments.bottomEnd;
                    ViewModifier badgeRowModifier = BoxContentScope.INSTANCE.align(root, bottomEnd);
                    float badgeGap = spacing.tight;
                    RowPolicy badgeRowPolicy = RowPolicies.create(
                            new SpacedArrangement(badgeGap, true, new ArrangementAlignment((byte) 6)), Alignments.bottom,
                            composer, 0);
                    int badgeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap badgeRowLocalMap = composer.currentLocalMap();
                    ViewModifier badgeRowMaterialized = ModifierMaterializer.materialize(composer, badgeRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, badgeRowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, badgeRowLocalMap, setLocalMap);
                    LayoutHelpers.updateKeyHash(badgeRowKeyHash, composer, setKeyHash, composer, initNode);
                    NodeUpdater.set(composer, badgeRowMaterialized, setModifier);
                    // The member avatar is padded by spacing.gap, sized to spacing.edge, then
                    // padded by 1; dirty & 0x70 forwards member's slot, which is slot 1 in both
                    // calls.
                    Avatars.member(PaddingModifiers.padding(SizeModifiers.size(PaddingModifiers.padding(root, gap), spacing.edge),
                            1.0F), member, null, null, composer, dirty & 0x70);
                    ViewModifier badgeBackground = BackgroundModifiers.colorBackground(
                            ClipModifiers.clip(root, shapes.badge), ColorValue.withAlpha(0.5F, ColorPalette.scrim), rectangle);
                    ViewModifier badgeModifier = PaddingModifiers.paddingPair(spacing.large, gap, badgeBackground);
                    LayoutPolicy badgePolicy = BoxKit.measurePolicy(topStart, false);
                    int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap badgeLocalMap = composer.currentLocalMap();
                    ViewModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, badgePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, badgeLocalMap, setLocalMap);
                    LayoutHelpers.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, initNode);
                    NodeUpdater.set(composer, badgeMaterialized, setModifier);
                    String badgeText = TextResources.get((TextResource) PreviewStrings.badge.getValue(), composer, 0);
                    long captionSize = textStyles.captionSize;
                    TextWeight heavy = TextWeight.heavy;
                    TextViews.text(badgeText, null, ColorMath.argb(4294967295L), captionSize, null, heavy, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196992, 0, 131026);
                    // Closes the badge box and the badge row, then the member replace group
                    // (false).
                    GroupHelpers.endGroups(composer, true, true, false);
                }
                // Closes the inner and outer boxes, then the replace group opened for the non-null
                // group.
                GroupHelpers.endGroups(composer, true, true, false);
            } else {
                composer.startReplaceGroup(143082333);
                BoxKit.emptyBox(SizeModifiers.size(root, spacing.emptyHeight), composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRecompose(group, member, changed, (byte) 5);
        }
    }

    /**
     * Card for a single image source: TiltedImagePair placeholders underneath, then an inner box
     * with an initials avatar built from source and, at the bottom end, a small outlined thumbnail
     * loaded from source and clipped to shapes.tile.
     */
    public static final void ImagePreviewCard(String source, UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(-818920457);
        int dirty = changed | (composer.changed(source) ? 4 : 2);
        // (dirty & 3) != 2 runs the body unless bit 0 is clear and source reports unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Spacing spacing = (Spacing) composer.consume(SpacingLocals.current);
            ShapeSet shapes = (ShapeSet) composer.consume(ShapeLocals.current);
            EmptyModifier root = EmptyModifier.INSTANCE;
            ViewModifier boxModifier = SizeModifiers.fillWidth(root, 1.0F);
            LayoutPolicy boxPolicy = BoxKit.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 factory = UiNodeCallbacks.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = UiNodeCallbacks.setKeyHash;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            NodeInitializer initNode = UiNodeCallbacks.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            TiltedImagePair(composer, 0);
            LayoutPolicy innerPolicy = BoxKit.measurePolicy(Alignments.topStart, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap innerLocalMap = composer.currentLocalMap();
            ViewModifier innerMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, innerMaterialized, setModifier);
            ViewModifier avatarArea = AspectRatioModifiers.aspectRatio(0.8F, SizeModifiers.fillWidth(root, 0.75F), false);
            // Moves source's slot from 0 to 1 for the avatar and thumbnail calls, where source is
            // the second argument.
            int sourceFlags = dirty << 3 & 0x70;
            Avatars.initials(avatarArea, source, null, null, composer, sourceFlags | 6, 12);
            ViewModifier thumbnailClip = ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.padding(root, spacing.gap),
                    spacing.edge), shapes.tile);
            ViewModifier thumbnailModifier = PaddingModifiers.padding(
                    OutlineModifiers.outline(1.0F, ColorMath.argb(4294967295L), thumbnailClip, shapes.tile), 1.0F);
            BoxAlignment bottomEnd = Alignments.bottomEnd;
            RemoteImages.image(BoxContentScope.INSTANCE.align(thumbnailModifier, bottomEnd), source, null, null, null,
                    ContentScales.standard, null, null, composer, sourceFlags | 0x36000, 204);
            // Closes the inner box, then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRecompose(source, changed, (byte) 27);
        }
    }

    /**
     * Connects a PreviewRequest to the full preview UI: obtains the view model for the request,
     * observes its state, disables back handling while a join is in progress, runs effects on load
     * and join changes built with onClose and onActionResult, and renders StatusBanner with retry,
     * join and back actions.
     */
    public static final void GroupPreviewRoute(PreviewRequest request, Function1 onActionResult, Function0 onClose,
            UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(2101690031);
        int dirty = changed | (composer.changedInstance(request) ? 4 : 2) | (composer.changedInstance(onActionResult) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128);
        // 146 is 2+16+128, the three slots unchanged; 0x93 keeps those bits and bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean requestChanged = composer.changedInstance(request);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // The view-model creator is rebuilt only for a new request instance, so
            // ViewModels.obtain receives the same creator across recompositions.
            if (requestChanged || remembered == empty) {
                remembered = new ViewModelCreator(request, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            GroupPreviewViewModel viewModel = (GroupPreviewViewModel) ViewModels.obtain(request, (Function2) remembered,
                    composer, 0);
            ObservedState uiState = androidx.compose.runtime.e.b(viewModel.state, null, composer, 0, 3);
            // Back handling is enabled only while the join state is not ActionInProgress; dirty >>
            // 3 & 0x70 moves onClose's slot down by one.
            BackHandlers.handleBack(dirty >> 3 & 0x70, 0, composer, onClose,
                    !(((GroupPreviewState) uiState.getValue()).joinState instanceof ActionInProgress));
            LoadState load = ((GroupPreviewState) uiState.getValue()).load;
            boolean stateChanged = composer.changed(uiState);
            int closeFlags = dirty & 0x380;
            // closeFlags == 256 holds only when onClose's slot reads exactly as a new instance, so
            // the load callback is rebuilt when uiState or onClose changes; the non-short-circuit
            // | keeps both checks in the slot sequence.
            boolean loadInvalid = stateChanged | closeFlags == 256;
            Object loadCallback = composer.rememberedValue();
            if (loadInvalid || loadCallback == empty) {
                loadCallback = new LoadStateCallback((byte) 1, null, uiState, onClose);
                composer.updateRememberedValue(loadCallback);
            }
            // Keyed on the current load state; the callback captures uiState and onClose.
            Effects.launched(composer, load, (Function2) loadCallback);
            ActionState joinState = ((GroupPreviewState) uiState.getValue()).joinState;
            // (dirty & 0x70) == 32 means onActionResult is a new instance; that or a uiState
            // change rebuilds the join callback.
            boolean actionInvalid = composer.changed(uiState) | (dirty & 0x70) == 32;
            Object actionCallback = composer.rememberedValue();
            if (actionInvalid || actionCallback == empty) {
                actionCallback = new ActionStateCallback(onActionResult, uiState, null, (byte) 3);
                composer.updateRememberedValue(actionCallback);
            }
            // Keyed on joinState, with a callback holding onActionResult and uiState.
            Effects.launched(composer, joinState, (Function2) actionCallback);
            GroupPreviewState current = (GroupPreviewState) uiState.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object retryAction = composer.rememberedValue();
            // Retry and primary actions depend only on the view model, so they are kept until a
            // different view model instance appears.
            if (viewModelChanged || retryAction == empty) {
                retryAction = new PreviewActions(viewModel, (byte) 1);
                composer.updateRememberedValue(retryAction);
            }
            Function0 onRetry = (Function0) retryAction;
            // Each remembered value gets its own comparison slot, so the view model is compared
            // again before the primary action.
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object primaryAction = composer.rememberedValue();
            if (viewModelChangedAgain || primaryAction == empty) {
                primaryAction = new PreviewActions(viewModel, (byte) 2);
                composer.updateRememberedValue(primaryAction);
            }
            Function0 onPrimary = (Function0) primaryAction;
            // The back action is rebuilt when uiState changes or onClose is a new instance.
            boolean closeInvalid = composer.changed(uiState) | closeFlags == 256;
            Object backAction = composer.rememberedValue();
            if (closeInvalid || backAction == empty) {
                backAction = new CloseAction(onClose, uiState, (byte) 6);
                composer.updateRememberedValue(backAction);
            }
            // Passing 8 leaves every slot clear, so StatusBanner compares all four arguments,
            // including the non-null back action, which makes it draw the navigation button.
            StatusBanner(current, onRetry, onPrimary, (Function0) backAction, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripleRecompose(request, onActionResult, onClose, changed, (byte) 17);
        }
    }

    /**
     * Lighter route for the same request: view model and load effect match GroupPreviewRoute, but
     * it adds GroupPreviewTracker, has no join effect or back action, and hands onClose to
     * StatusBanner as the primary action with a null onBack, so no navigation button appears.
     */
    public static final void GroupPreviewSimpleRoute(PreviewRequest request, Function0 onClose, UiComposer composerHandle,
            int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(-909358064);
        int dirty = (composer.changedInstance(request) ? 4 : 2) | changed | (composer.changedInstance(onClose) ? 32 : 16);
        // 18 is 2+16, request and onClose both unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean requestChanged = composer.changedInstance(request);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (requestChanged || remembered == empty) {
                remembered = new ViewModelCreator(request, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            GroupPreviewViewModel viewModel = (GroupPreviewViewModel) ViewModels.obtain(request, (Function2) remembered,
                    composer, 0);
            ObservedState uiState = androidx.compose.runtime.e.b(viewModel.state, null, composer, 0, 3);
            // onClose's slot; 32 within it means a new instance, which rebuilds the load callback
            // alongside a uiState change.
            int closeFlags = dirty & 0x70;
            BackHandlers.handleBack(closeFlags, 1, composer, onClose, false);
            LoadState load = ((GroupPreviewState) uiState.getValue()).load;
            boolean loadInvalid = composer.changed(uiState) | closeFlags == 32;
            Object loadCallback = composer.rememberedValue();
            if (loadInvalid || loadCallback == empty) {
                loadCallback = new LoadStateCallback((byte) 2, null, uiState, onClose);
                composer.updateRememberedValue(loadCallback);
            }
            Effects.launched(composer, load, (Function2) loadCallback);
            // Starts screen tracking once the state is loaded; 8 leaves the state slot for the
            // tracker to compare.
            GroupPreviewTracker((GroupPreviewState) uiState.getValue(), composer, 8);
            GroupPreviewState current = (GroupPreviewState) uiState.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object retryAction = composer.rememberedValue();
            if (viewModelChanged || retryAction == empty) {
                retryAction = new PreviewActions(viewModel, (byte) 0);
                composer.updateRememberedValue(retryAction);
            }
            // 0xc08 fills StatusBanner's onBack slot so the constant null is not compared, and
            // dirty << 3 & 0x380 moves onClose from slot 1 to slot 2, where StatusBanner takes
            // onAction.
            StatusBanner(current, (Function0) retryAction, onClose, null, composer, 0xc08 | dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DoubleRecompose(request, onClose, changed, (byte) 10);
        }
    }

    /**
     * A vertically centred row holding a close-icon navigation button wired to onClose, followed
     * by an empty box of spacing.offset.
     */
    public static final void TopBar(ViewModifier modifier, Function0 onClose, UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(1256043595);
        // The modifier slot comes only from the caller's changed bits; ConnectionScreen presets it
        // to 6, whose masked value under 0x13 is 2 and reads as unchanged.
        int dirty = (composer.changedInstance(onClose) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacing spacing = (Spacing) composer.consume(SpacingLocals.current);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 factory = UiNodeCallbacks.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, UiNodeCallbacks.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, UiNodeCallbacks.setLocalMap);
            NodeUpdater.set(composer, keyHash, UiNodeCallbacks.setKeyHash);
            NodeUpdater.init(composer, UiNodeCallbacks.initNode);
            NodeUpdater.set(composer, materialized, UiNodeCallbacks.setModifier);
            // dirty << 6 & 0x1c00 moves onClose from slot 1 to slot 3, its argument position in
            // button.
            NavigationButtons.button(null, (IconResource) ImageResources.closeIcon.getValue(), 0L, onClose, composer,
                    dirty << 6 & 0x1c00, 5);
            BoxKit.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, spacing.offset), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierRecompose(modifier, onClose, changed, (byte) 7);
        }
    }

    /**
     * Starts screen tracking for GROUP_PREVIEW once the preview state is loaded; before that it
     * emits nothing. Two TrackingCallback objects are created once and reused on later passes.
     */
    public static final void GroupPreviewTracker(GroupPreviewState state, UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(-1666466932);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        RestartScope scope;
        PreviewStateRecompose recompose;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Tracking only starts once the preview has loaded
            if (!(((GroupPreviewState) androidx.compose.runtime.e.j(state, composer).getValue()).load instanceof LoadedState)) {
                // The early exit still ends the restart group and registers a rerun block, keeping
                // start and end balanced and letting a later state run this check again.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    recompose = new PreviewStateRecompose(state, changed, (byte) 0);
                    scope.updateBlock = recompose;
                    return;
                }
                return;
            }
            ScreenName screen = ScreenName.GROUP_PREVIEW;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // No key is compared, so each callback is created on the first pass through this
            // branch and reused afterwards.
            if (remembered == empty) {
                remembered = new TrackingCallback((byte) 14);
                composer.updateRememberedValue(remembered);
            }
            Function1 onStart = (Function1) remembered;
            Object secondCallback = composer.rememberedValue();
            if (secondCallback == empty) {
                secondCallback = new TrackingCallback((byte) 15);
                composer.updateRememberedValue(secondCallback);
            }
            // Reached only with a loaded state; the screen name is fixed and both remembered
            // callbacks are passed.
            ScreenTracking.track(null, screen, onStart, (Function1) secondCallback, composer, 3504, 1);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        recompose = new PreviewStateRecompose(state, changed, (byte) 1);
        scope.updateBlock = recompose;
    }

    /**
     * Same layout as PreviewContent for a payload with a member and no group: the subtitle formats
     * member.label, the overlay image is always drawn, ImagePreviewCard shows member.text in place
     * of PreviewCard, and the button uses the continue label.
     */
    public static final void SolidPreviewContent(GroupPreviewState state, MemberInfo member, Function0 onAction,
            UiComposer composerHandle, int changed) {
        UiComposerImpl composer = (UiComposerImpl) composerHandle;
        composer.startRestartGroup(1753102128);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(member) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128);
        // 146 is 2+16+128, state, member and onAction unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Spacing spacing = (Spacing) composer.consume(SpacingLocals.current);
            ShapeSet shapes = (ShapeSet) composer.consume(ShapeLocals.current);
            TextStyles textStyles = (TextStyles) composer.consume(TypographyLocals.current);
            EmptyModifier root = EmptyModifier.INSTANCE;
            ViewModifier outerModifier = SizeModifiers.fillSize(root, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            float outerGap = spacing.gap;
            ColumnPolicy outerPolicy = ColumnPolicies.create(
                    new SpacedArrangement(outerGap, true, new ArrangementAlignment((byte) 6)), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ViewModifier materialized = ModifierMaterializer.materialize(composer, outerModifier);
            Function0 factory = UiNodeCallbacks.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCallbacks.setMeasurePolicy;
            NodeUpdater.set(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeCallbacks.setLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            NodeSetter setKeyHash = UiNodeCallbacks.setKeyHash;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            NodeInitializer initNode = UiNodeCallbacks.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = UiNodeCallbacks.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            ViewModifier headerModifier = PaddingModifiers.paddingEdges(
                    InsetModifiers.topInsetPadding(SizeModifiers.fillWidth(root, 1.0F)), 0.0F, spacing.small, 0.0F, 0.0F, 13);
            float headerGap = spacing.gap;
            ColumnPolicy headerPolicy = ColumnPolicies.create(
                    new SpacedArrangement(headerGap, true, new ArrangementAlignment((byte) 6)), centerHorizontally, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocalMap = composer.currentLocalMap();
            ViewModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, headerLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, headerMaterialized, setModifier);
            String title = TextResources.get((TextResource) PreviewStrings.title.getValue(), composer, 0);
            long titleSize = textStyles.titleSize;
            TextWeight heavy = TextWeight.heavy;
            TextViews.text(title, null, ColorMath.argb(4278190080L), titleSize, null, heavy, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196992, 0, 131026);
            // member is dereferenced here, so a null member throws NullPointerException;
            // StatusBanner passes the DetailPayload's detail.
            StyledText subtitle = FormattedText.format((TextResource) PreviewStrings.memberInvite.getValue(),
                    new Object[]{member.label}, composer);
            long subtitleSize = textStyles.subtitleSize;
            TextWeight normal = TextWeight.normal;
            TextViews.annotatedText(subtitle, null, ColorMath.argb(4278190080L), subtitleSize, normal, 0L, null, 0L, 0, false, 0,
                    0, null, null, null, composer, 196992, 0, 262098);
            // Closes the header column; the image box that follows is a child of the outer column.
            composer.endGroup(true);
            ViewModifier imageAreaModifier = SizeModifiers.fillSize(root, 1.0F);
            LayoutPolicy imagePolicy = BoxKit.measurePolicy(Alignments.topStart, false);
            int imageKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap imageLocalMap = composer.currentLocalMap();
            ViewModifier imageMaterialized = ModifierMaterializer.materialize(composer, imageAreaModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, imagePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, imageLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(imageKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, imageMaterialized, setModifier);
            ViewModifier backgroundImageModifier = SizeModifiers.fillWidth(root, 1.0F);
            BoxAlignment center = Alignments.center;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            ViewModifier alignedBackground = boxScope.align(backgroundImageModifier, center);
            ImagePainter backgroundPainter = PainterLoader.load((IconResource) ImageResources.backgroundImage.getValue(),
                    composer, 0);
            ContentScaling scaling = ContentScales.standard;
            ImageViews.image(backgroundPainter, null, alignedBackground, null, scaling, 0.0F, null, composer, 24632, 104);
            ViewModifier overlayModifier = boxScope.align(SizeModifiers.fillWidth(root, 1.0F), Alignments.bottomCenter);
            // Unlike PreviewContent, this overlay is drawn unconditionally and uses
            // solidOverlayImage.
            ImageViews.image(PainterLoader.load((IconResource) ImageResources.solidOverlayImage.getValue(), composer, 0), null,
                    overlayModifier, null, scaling, 0.0F, null, composer, 24632, 104);
            ViewModifier cardColumnModifier = SizeModifiers.fillSize(root, 1.0F);
            ColumnPolicy cardColumnPolicy = ColumnPolicies.create(Arrangements.columnTop, centerHorizontally, composer, 48);
            int cardColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap cardColumnLocalMap = composer.currentLocalMap();
            ViewModifier cardColumnMaterialized = ModifierMaterializer.materialize(composer, cardColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, cardColumnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardColumnLocalMap, setLocalMap);
            LayoutHelpers.updateKeyHash(cardColumnKeyHash, composer, setKeyHash, composer, initNode);
            NodeUpdater.set(composer, cardColumnMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                ErrorHelpers.illegalArgument("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            SpacerKit.spacer(composer, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // member.text becomes the image source; 0 leaves its slot for ImagePreviewCard to
            // compare.
            ImagePreviewCard(member.text, composer, 0);
            if (!(0.6F > 0.0)) {
                ErrorHelpers.illegalArgument("invalid weight; must be greater than zero");
            }
            SpacerKit.spacer(composer, new LayoutWeight(!(0.6F > Float.MAX_VALUE) ? 0.6F : maxWeight, true));
            // dirty << 15 & 0x1c00000 moves onAction from slot 2 to the button's slot 7; loading
            // follows ActionInProgress as in PreviewContent.
            PrimaryButtons.button(SizeModifiers.fillWidth(InsetModifiers.bottomInsetPadding(PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingEdges(root, 0.0F, 0.0F, 0.0F, spacing.large, 7), spacing.edge, 0.0F, 2)), 1.0F),
                    false, state.joinState instanceof ActionInProgress,
                    state.hasPrimaryLabel ? (TextResource) PreviewStrings.continueAction.getValue()
                            : (TextResource) CommonStrings.defaultAction.getValue(),
                    new ButtonTint(ColorMath.argb(4278190080L), ColorPalette.mutedContent),
                    new ButtonTint(ColorMath.argb(4294967295L), ColorPalette.mutedBackground), shapes.button, onAction, composer,
                    dirty << 15 & 0x1c00000, 2);
            // Closes the card column, the image box and the outer column.
            GroupHelpers.endGroups(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Rerun block keeping state, member, onAction and the caller's changed flags.
            scope.updateBlock = new TripleRecompose(state, member, onAction, changed, (byte) 16);
        }
    }
}
