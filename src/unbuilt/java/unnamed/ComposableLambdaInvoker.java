/*
 * Runs one of fifteen composable bodies chosen by a kind byte, so one Function2 class can carry up
 * to four captured values for many call sites. Each constructor fills the first to fourth slots,
 * and invoke casts p1 to the Composer and casts the captures, by kind, to the types the target
 * function takes. Kinds 8, 11 and 12 render inline and read the $changed int from p2, skipping
 * their group when the composer allows it. The other kinds forward to one function with a fixed
 * flags constant. Any kind above 13 or below 0 runs the default icon branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable lambda bodies; the kind byte selects which one runs. */
public final class ComposableLambdaInvoker implements Function2 {

    /**
     * Chooses the invoke branch. The kind 12 and kind 13 constructors fix it, and the two general
     * constructors take it from the caller.
     */
    public final byte kind;
    /**
     * The meaning and cast type of each capture slot depend on kind. A constructor must fill the
     * slots in the order the matching branch reads them, since a mismatched non-null value throws
     * ClassCastException when invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Declared Object, so the ContentLambda taken by the first constructor is kept by reference
     * and cast back only inside invoke.
     */
    public final Object fourth;

    /** The int argument is not used. */
    public ComposableLambdaInvoker(final Object first, final Object second, final Object third, final ContentLambda fourth, final int unused, final byte kind) {
        // The kind comes from the caller. This overload differs from the next one only in the
        // static type of its fourth argument.
        this.kind   = kind;
        this.first  = first;
        this.second = second;
        this.third  = third;
        this.fourth = fourth;
    }

    /**
     * All four captures are untyped here, so the only check that they agree with the chosen branch
     * is the cast in invoke.
     */
    public ComposableLambdaInvoker(final Object first, final Object second, final Object third, final Object fourth, final byte kind) {
        this.kind   = kind;
        this.first  = first;
        this.second = second;
        this.third  = third;
        this.fourth = fourth;
    }

    /** Theme content with custom shapes (kind 12). */
    public ComposableLambdaInvoker(final Typography typography, final AppDimens dimens, final TextStyleKey textStyles, final ComposableLambda content) {
        // Dimens goes into first and typography into second, the reverse of the parameter order.
        // The kind 12 branch reads them the same swapped way, so both places must change together.
        this.kind   = 12;
        this.second = typography;
        this.first  = dimens;
        this.third  = textStyles;
        this.fourth = content;
    }

    /** Permissions dialog (kind 13); the int argument is not used. */
    public ComposableLambdaInvoker(final Unit dialogVisible, final MutableStateHolder onDismissRequest, final Function1 permissions, final Function1 onPermissionResult, final int screen) {
        // The kind is fixed at 13, and the four arguments are stored in parameter order for the
        // kind 13 branch.
        this.kind   = 13;
        NavigationScreen sg = NavigationScreen.ROOT;
        this.first  = dialogVisible;
        this.second = onDismissRequest;
        this.third  = permissions;
        this.fourth = onPermissionResult;
    }

    /**
     * p1 is always the Composer, and p2 is the boxed $changed int, which only branches 8, 11 and
     * 12 unbox. Every branch returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (kind) {
        case 0: {
            final ThemeColors colorScheme = (ThemeColors) first;
            final Typography typography = (Typography) second;
            final ThemeShapes shapes = (ThemeShapes) third;
            final ComposableLambda content = (ComposableLambda) fourth;
            final Composer $composer = (Composer) p1;

            // Kind 0 passes the captured colors, typography, shapes and content to
            // ThemeWrapper.apply. Kind 12 makes the same call, but with default colors and shapes
            // built from dimens.
            ThemeWrapper.apply(colorScheme, typography, shapes, content, $composer, ChangedFlagsUtil.changedFlags(3073));

            return Unit.INSTANCE;
        }
        case 1: {
            final ViewerState state = (ViewerState) first;
            final Function0 onZoomIn = (Function0) second;
            final Function0 onZoomOut = (Function0) third;
            final ComposableLambda controls = (ComposableLambda) fourth;
            final Composer $composer = (Composer) p1;
            PdfViewerUtils.ZoomBar(state, onZoomIn, onZoomOut, controls, $composer, ChangedFlagsUtil.changedFlags(9));
            return Unit.INSTANCE;
        }
        // Kinds 1 to 7, 9, 10, 13 and default share one pattern: cast the four captures, forward
        // them with the composer and a per-kind constant from ChangedFlagsUtil.changedFlags, and
        // ignore p2.
        case 2: {
            final Modifier2 modifier = (Modifier2) first;
            final List options = (List) second;
            final MusicTab selected = (MusicTab) third;
            final Function1 onSelect = (Function1) fourth;
            final Composer $composer = (Composer) p1;
            ChatComposablesKt2.OptionList(modifier, options, selected, onSelect, $composer, ChangedFlagsUtil.changedFlags(1));
            return Unit.INSTANCE;
        }
        case 3: {
            // Both times are cast as boxed Long, so a null capture passes this cast unchanged.
            final Long selectedDateMillis = (Long) first;
            final ButtonColors confirmEnabled = (ButtonColors) second;
            final Long selectedTimeMillis = (Long) third;
            final Function1 onDateTimePicked = (Function1) fourth;
            final Composer $composer = (Composer) p1;
            ChatSplitViewKt.DateTimePicker(selectedDateMillis, confirmEnabled, selectedTimeMillis, onDateTimePicked, $composer, ChangedFlagsUtil.changedFlags(49));
            return Unit.INSTANCE;
        }
        case 4: {
            final Modifier2 modifier = (Modifier2) first;
            final InviteState viewModel = (InviteState) second;
            final Function2 onDeleteInvite = (Function2) third;
            final Function2 onViewDemographics = (Function2) fourth;
            final Composer $composer = (Composer) p1;
            UiComponents2.itemList(modifier, viewModel, onDeleteInvite, onViewDemographics, $composer, ChangedFlagsUtil.changedFlags(65));
            return Unit.INSTANCE;
        }
        case 5: {
            final Modifier2 modifier = (Modifier2) first;
            final ProfileFriendsState profileUser = (ProfileFriendsState) second;
            final Function0 onMessageClick = (Function0) third;
            final Function0 onMoreOptionsClick = (Function0) fourth;
            final Composer $composer = (Composer) p1;
            ProfileSectionsKt.renderFooter(modifier, profileUser, onMessageClick, onMoreOptionsClick, $composer, ChangedFlagsUtil.changedFlags(71));
            return Unit.INSTANCE;
        }
        case 6: {
            // This branch needs an ArrayList, not just any List as kind 2 accepts, so another List
            // implementation throws ClassCastException here.
            final ArrayList reasons = (ArrayList) first;
            final ReportReason3 selectedReason = (ReportReason3) second;
            final Function1 onReasonSelected = (Function1) third;
            final Function0 onSubmit = (Function0) fourth;
            final Composer $composer = (Composer) p1;
            ReportSheets.drawReasonList(reasons, selectedReason, onReasonSelected, onSubmit, $composer, ChangedFlagsUtil.changedFlags(1));
            return Unit.INSTANCE;
        }
        case 7: {
            final ButtonColors buttonColors = (ButtonColors) first;
            final ScreenParams params = (ScreenParams) second;
            final Function0 onRetry = (Function0) third;
            final Function1 onSearchClick = (Function1) fourth;
            final Composer $composer = (Composer) p1;
            ItemRowComposables.renderScreen(buttonColors, params, onRetry, onSearchClick, $composer, ChangedFlagsUtil.changedFlags(65));
            return Unit.INSTANCE;
        }
        case 8: {
            final Function0 onBackClick = (Function0) first;
            final Function0 onSave = (Function0) second;
            final Function0 onSend = (Function0) third;
            final Function0 dismissDelete = (Function0) fourth;
            final Composer $composer = (Composer) p1;
            final int $changed = (Integer) p2;
            final ComposerImpl composerImpl = (ComposerImpl) $composer;
            // The composer decides from the low bits of $changed whether to run the body. For
            // example, $changed = 2 gives (2 & 3) == 2, so the second argument is false. The else
            // branch must call skipToGroupEnd so the composer's groups stay balanced.
            if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                // The back row comes first, then three labelled buttons wired to onSave, onSend
                // and dismissDelete. Each label is resolved through rememberLocalizedString on
                // composerImpl, so these calls must run in the same order on every composition.
                PageComposables2.ClickableRow((DrawableResource) IconResources.backIcon.getValue(), ComposeUtils3.rememberLocalizedString((StringResource) LazyValueHolder.lazyValue52.getValue(), composerImpl, 0), AlignmentValues.defaultAlignment, false, onBackClick, ComposeSupport.sizeSmall, composerImpl, 0 | 199680, 0);
                PageComposables2.LabeledButton((DrawableResource) IconResources.shareIcon.getValue(), ComposeUtils3.rememberLocalizedString((StringResource) StringResources.titleString.getValue(), composerImpl, 0), onSave, composerImpl, 0);
                PageComposables2.LabeledButton((DrawableResource) IconResources.copyIcon.getValue(), ComposeUtils3.rememberLocalizedString((StringResource) StringResources.subtitleString.getValue(), composerImpl, 0), onSend, composerImpl, 0);
                PageComposables2.LabeledButton((DrawableResource) IconResources.deleteIcon.getValue(), ComposeUtils3.rememberLocalizedString((StringResource) StringResources.buttonString.getValue(), composerImpl, 0), dismissDelete, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 9: {
            final Modifier2 modifier = (Modifier2) first;
            final ShareTabState selectedTab = (ShareTabState) second;
            final ShareTabTarget shareTarget = (ShareTabTarget) third;
            final Function1 onTabSelected = (Function1) fourth;
            final Composer $composer = (Composer) p1;
            ShareTabComposables.ShareTabContent(modifier, selectedTab, shareTarget, onTabSelected, $composer, ChangedFlagsUtil.changedFlags(577));
            return Unit.INSTANCE;
        }
        case 10: {
            final Modifier2 modifier = (Modifier2) first;
            final DialogState state = (DialogState) second;
            final DialogButtons buttons = (DialogButtons) third;
            final Function0 onDismiss = (Function0) fourth;
            final Composer $composer = (Composer) p1;
            DialogComposables.DialogContent(modifier, state, buttons, onDismiss, $composer, ChangedFlagsUtil.changedFlags(561));
            return Unit.INSTANCE;
        }
        case 11: {
            final ShareContext config = (ShareContext) first;
            final TaggedRange iconButton = (TaggedRange) second;
            final EventEmitter display = (EventEmitter) third;
            final TabState shape = (TabState) fourth;
            final Composer $composer = (Composer) p1;
            final int $changed = (Integer) p2;
            final ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                SwitchingLambda switchingLambda = new SwitchingLambda(config, iconButton, (byte) 27);
                Modifier2 layerModifier = GraphicsLayerModifiers.graphicsLayer(ModifierCompanion.Companion, switchingLambda);
                // First remembered slot. The ClickCallback is built only when the slot still holds
                // ComposerEmpty.EMPTY, and the same instance is reused on later recompositions.
                Object rememberedValue = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                if (rememberedValue == empty) {
                    rememberedValue = new ClickCallback((byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The order of the chain matters: the graphics layer comes first, then the
                // remembered callback modifier, then the RuleWriter wrapper, then hover tracking
                // on display, each appended with then.
                Modifier2 combined = ModifierExtensions.applyModifier(layerModifier, false, (Function1) rememberedValue).then(new ModifierWrapper(new RuleWriter(config, iconButton, (byte) 19))).then(new HoverableElement(display));
                Modifier2 iconButton2 = ConsoleLinks.wrapWithTrace(combined, DefaultsHolder.TertiaryStyle);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // The non-short-circuit | makes all three changed checks run on every pass, which
                // keeps the composer's slot reads in the same order. The handler is rebuilt when
                // any input changed or the slot is empty.
                if ((composerImpl.changed(config) | composerImpl.changedInstance(iconButton) | composerImpl.changed(shape)) || rememberedValue2 == empty) {
                    rememberedValue2 = new ShareClickHandler(config, iconButton, shape);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                BoxAlign.renderBox(androidx.compose.foundation.b.c(iconButton2, display, null, null, (Function0) rememberedValue2, 508), composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 12: {
            // Reads the slots in the same swapped order the kind 12 constructor wrote them:
            // typography from second, dimens from first.
            final Typography typography = (Typography) second;
            final AppDimens dimens = (AppDimens) first;
            final TextStyleKey textStyles = (TextStyleKey) third;
            final ComposableLambda content = (ComposableLambda) fourth;
            final Composer $composer = (Composer) p1;
            final int $changed = (Integer) p2;
            final ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                // Kind 20 of LambdaAdapter receives textStyles and content.
                // ComposableLambdaFactory.create then wraps it with a constant key and this
                // composer.
                LambdaAdapter lambdaAdapter = new LambdaAdapter(textStyles, content, (byte) 20);

                // The colors come from ThemeDefaults.DEFAULT rather than a capture. The shapes
                // come from the small, medium and large fields of dimens, the only fields of
                // dimens this branch reads.
                ThemeWrapper.apply(ThemeDefaults.DEFAULT, typography, new ThemeShapes(dimens.shapeSmall, dimens.shapeMedium, dimens.shapeLarge), ComposableLambdaFactory.create(-1244515643, lambdaAdapter, composerImpl), composerImpl, 3072);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 13: {
            final Unit dialogVisible = (Unit) first;
            final MutableStateHolder onDismissRequest = (MutableStateHolder) second;
            NavigationScreen sg = NavigationScreen.ROOT;
            final Function1 permissions = (Function1) third;
            final Function1 onPermissionResult = (Function1) fourth;
            final Composer $composer = (Composer) p1;
            // Forwards the four captures unchanged with constant flags.
            PermissionsComposables.PermissionsDialog(dialogVisible, onDismissRequest, permissions, onPermissionResult, $composer, ChangedFlagsUtil.changedFlags(449));
            return Unit.INSTANCE;
        }
        default: {
            // Reached for every kind not listed above. A stray kind whose captures are not null, a
            // Rect2 and three Function0 values fails in these casts.
            final Rect2 modifier = (Rect2) first;
            final Function0 playPauseClick = (Function0) second;
            final Function0 previousTrackClick = (Function0) third;
            final Function0 nextTrackClick = (Function0) fourth;
            final Composer $composer = (Composer) p1;
            IconKt.renderIcon(modifier, playPauseClick, previousTrackClick, nextTrackClick, $composer, ChangedFlagsUtil.changedFlags(1));
            return Unit.INSTANCE;
        }
        }
    }
}
