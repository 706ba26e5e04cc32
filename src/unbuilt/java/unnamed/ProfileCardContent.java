/*
 * Draws a profile card screen as a composable lambda. A padded black column holds a small rounded
 * handle and a header row, which carries a close button and a centered title. Below the header
 * sits a preference list with seven menu callbacks. Layout nodes are opened and closed in strict
 * nesting order on the ComposerImpl. Every click handler is kept in a remembered slot. It is
 * rebuilt only when onFollow, reportDialog or its own callback changes instance. Whether the list
 * gets its eligibility flag depends on the feature setting and on the account's birthday and
 * school.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileCardContent implements ScopedContent {
   public final Account2 account;
   public final Color2 avatarLayout;
   public final Function0 onBlockClick;
   public final Function0 onEditClick;
   public final CoroutineContextProvider onFollow;
   public final Function0 onHideClick;
   public final Function0 onMuteClick;
   public final Function0 onReportClick;
   public final Function0 onShareClick;
   public final Function0 onUnfollowClick;
   public final MutableStateHolder reportDialog;
   public final AppDimens sessionState;
   public final FeatureFlags2 settings;
   public final AppColors theme;
   public final LifecycleOwner2 tooltipStyle;

   public ProfileCardContent(AppColors theme, AppDimens sessionState, Color2 avatarLayout, FeatureFlags2 settings, Account2 account, CoroutineContextProvider onFollow, MutableStateHolder reportDialog, Function0 onEditClick, Function0 onShareClick, Function0 onMuteClick, Function0 onBlockClick, Function0 onHideClick, Function0 onUnfollowClick, Function0 onReportClick, LifecycleOwner2 tooltipStyle) {
      this.theme = theme;
      this.sessionState = sessionState;
      this.avatarLayout = avatarLayout;
      this.settings = settings;
      this.account = account;
      this.onFollow = onFollow;
      this.reportDialog = reportDialog;
      this.onEditClick = onEditClick;
      this.onShareClick = onShareClick;
      this.onMuteClick = onMuteClick;
      this.onBlockClick = onBlockClick;
      this.onHideClick = onHideClick;
      this.onUnfollowClick = onUnfollowClick;
      this.onReportClick = onReportClick;
      this.tooltipStyle = tooltipStyle;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      // The shape from sessionState clips both the drag handle and the close button.
      ClipShape shape = this.sessionState.cardShape;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // Rendering is skipped only when bits 0 and 4 of changed read exactly "bit 4 set, bit 0
      // clear". For example, changed = 16 gives false and changed = 17 gives true.
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      // When the composer declines to execute, skipToGroupEnd keeps the previous output for this
      // group.
      if (impl.shouldExecute(forceFlag, shouldRender)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 rootModifier = FillModifiers.fillMaxSize(InsetModifiers.statusBarsPadding(modifier), 1.0F);
         AppColors dimens = this.theme;
         float outerPadding = dimens.outerPadding;
         float headerHeight = dimens.headerHeight;
         float spacing = dimens.spacing;
         Modifier2 paddedModifier = ComposerTail.padding(outerPadding, outerPadding, rootModifier);
         long black = ColorKt.Color(4278190080L);
         SolidShape rectangle = BasicShapes.RECTANGLE;
         // The background is applied before the navigation-bar inset, so that inset padding sits
         // inside the painted area.
         Modifier2 columnModifier = InsetModifiers.navigationBarsPadding(BackgroundKt.background(paddedModifier, black, rectangle));

         // column holding the drag handle, the header row and the preference list
         BoxState columnPolicy = RememberHelper.remember(ColorSchemeDefaults.columnArrangement, FlagHolder.DOUBLE_MINUS_ONE, impl, 0);
         int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
         PersistentCompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
         Modifier2 columnMaterialized = ModifierUtils.resolveModifierWithGroup(impl, columnModifier);
         Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
         // On first composition (inserting) a new layout node is created; later passes reuse the
         // existing node. Each node opened this way must be closed by a matching impl.end(true):
         // the close box at the first, the header at the second, and the column at the last.
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(nodeConstructor);
         } else {
            impl.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         // These setters push the measure policy, composition locals, key hash and modifier onto
         // the current node. They run in the same order for all three nodes.
         ComposeHelpers5.updateState(impl, columnPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocals = LayoutNodeFactories.minIntrinsicHeight;
         ComposeHelpers5.updateState(impl, columnLocals, setLocals);
         Integer columnKeyHashBoxed = columnKeyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         ComposeHelpers5.updateState(impl, columnKeyHashBoxed, setKeyHash);
         NodeSetter applyDeferred = LayoutNodeFactories.placeholderFactory;
         ComposeHelpers5.sideEffect(impl, applyDeferred);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         ComposeHelpers5.updateState(impl, columnMaterialized, setModifier);
         // Leaves a vertical gap of topSpacing above the handle.
         MatchHelper.updateContent(impl, FillModifiers.height(modifier, dimens.topSpacing));
         HorizontalAlignment handleAlignment = FlagHolder.CENTER_HORIZONTALLY;
         // Draws the handle: centered horizontally, sized handleWidth by handleHeight, clipped to
         // the card shape, and filled with the given color at 0.25 alpha.
         BoxAlign.box(StringBuilderHelper.background(4294967295L, 0.25F, ClipModifiers.clip(FillModifiers.height(FillModifiers.width(new AlignElement(handleAlignment), dimens.handleWidth), dimens.handleHeight), shape), rectangle), impl, 0);
         MatchHelper.updateContent(impl, FillModifiers.height(modifier, spacing));

         // header row
         Modifier2 headerModifier = FillModifiers.height(PaddingModifiers.paddingSymmetric(FillModifiers.fillMaxWidth(modifier, 1.0F), spacing, 0.0F, 2), headerHeight);
         MeasurePolicy headerPolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
         int headerKeyHash = Long.hashCode(impl.compoundKeyHash);
         PersistentCompositionLocalMap headerLocals = impl.currentCompositionLocalMap();
         Modifier2 headerMaterialized = ModifierUtils.resolveModifierWithGroup(impl, headerModifier);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(nodeConstructor);
         } else {
            impl.useNode();
         }

         ComposeHelpers5.updateState(impl, headerPolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(impl, headerLocals, setLocals);
         KeyHashUpdater.update(headerKeyHash, impl, setKeyHash, impl, applyDeferred);
         ComposeHelpers5.updateState(impl, headerMaterialized, setModifier);
         BoxAlignment closeAlignment = FlagHolder.CENTER_START;
         ModifierApplier boxScope = ModifierApplier.INSTANCE;
         // Places the close button at the header's start edge as a square headerHeight on each
         // side. It is clipped to the card shape and given a translucent background.
         Modifier2 closeModifier = BackgroundKt.background(ClipModifiers.clip(FillModifiers.size(boxScope.applyStyle(modifier, closeAlignment), headerHeight), shape), Color2.withAlpha(0.6F, ColorScheme3.DEFAULT), rectangle);
         CoroutineContextProvider followHandler = this.onFollow;
         boolean followChanged = impl.changedInstance(followHandler);
         MutableStateHolder dialogState = this.reportDialog;
         // The remembered close action is rebuilt when onFollow or reportDialog changes instance,
         // or on the first pass, when the slot still holds EMPTY. Remembered slots are read in
         // call order, so adding or removing any remember step shifts every later slot.
         boolean closeInvalid = followChanged | impl.changedInstance(dialogState);
         Object closeAction = impl.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         if (closeInvalid || closeAction == empty) {
            closeAction = new CardCloseAction(followHandler, dialogState, (byte) 1);
            impl.updateRememberedValue(closeAction);
         }

         // Wraps the close box in a click handler that runs the remembered close action.
         Modifier2 clickableModifier = androidx.compose.foundation.b.b(closeModifier, false, null, (Function0) closeAction, 15);
         BoxAlignment centerAlignment = FlagHolder.CENTER;
         MeasurePolicy closePolicy = BoxAlign.measurePolicy(centerAlignment, false);
         int closeKeyHash = Long.hashCode(impl.compoundKeyHash);
         PersistentCompositionLocalMap closeLocals = impl.currentCompositionLocalMap();
         Modifier2 closeMaterialized = ModifierUtils.resolveModifierWithGroup(impl, clickableModifier);
         impl.startReusableNode();
         if (impl.inserting) {
            impl.createNode(nodeConstructor);
         } else {
            impl.useNode();
         }

         ComposeHelpers5.updateState(impl, closePolicy, setMeasurePolicy);
         ComposeHelpers5.updateState(impl, closeLocals, setLocals);
         KeyHashUpdater.update(closeKeyHash, impl, setKeyHash, impl, applyDeferred);
         ComposeHelpers5.updateState(impl, closeMaterialized, setModifier);
         Modifier2 iconModifier = FillModifiers.size(modifier, dimens.iconSize);
         // The close icon is drawn at iconSize and tinted with the given color.
         IconView.icon(PainterResources.painter((DrawableResource) Drawables.closeIcon.getValue(), impl, 0), null, iconModifier, ColorKt.Color(4294967295L), impl, 3128, 0);
         // Closes the close-button node. The title that follows is a sibling of the button inside
         // the header.
         impl.end(true);
         Modifier2 titleModifier = boxScope.applyStyle(modifier, centerAlignment);
         // The title is centered in the header and uses a localized string, the font size from
         // tooltipStyle and the header weight.
         TextComposable.text(ComposeUtils3.rememberLocalizedString((StringResource) StringResources.titleText.getValue(), impl, 0), titleModifier, ColorKt.Color(4294967295L), this.tooltipStyle.titleFontSize, null, FontWeights.headerWeight, null, 0L, null, 0L,
               0, false, 0, 0, null, null, impl, 196992, 0, 131024);
         // Closes the header row. The preference list is then added directly to the column.
         impl.end(true);
         float weight = 1.0F;
         if (1.0F <= 0.0) {
            Requirements.fail("invalid weight; must be greater than zero");
         }

         if (1.0F > Float.MAX_VALUE) {
            weight = Float.MAX_VALUE;
         }

         // The weight is passed on to the preference list's modifier with the flag set to true.
         WeightElement weightElement = new WeightElement(weight, true);
         boolean eligible;
         // eligible is true only when settings.enabled is set, a birthday exists, its converted
         // value is at most 24, and the school is not an EmptySchool. Any failed check leaves it
         // false.
         if (this.settings.enabled) {
            Account2 profile = this.account;
            Number birthday = profile.birthdayTimestampMs;
            if (birthday != null && ToLongConverter.convert(birthday.longValue()) <= 24 && !(profile.school instanceof EmptySchool)) {
               eligible = true;
            } else {
               eligible = false;
            }
         } else {
            eligible = false;
         }

         // Each menu action is keyed on the same two shared instances plus its own callback. The
         // byte tags 0 to 6 tell the seven CardMenuAction instances apart.
         boolean editInvalid = impl.changedInstance(followHandler) | impl.changedInstance(dialogState);
         Function0 editClick = this.onEditClick;
         editInvalid |= impl.changed(editClick);
         Object editAction = impl.rememberedValue();
         if (editInvalid || editAction == empty) {
            editAction = new CardMenuAction(followHandler, editClick, dialogState, (byte) 0);
            impl.updateRememberedValue(editAction);
         }

         Function0 editHandler = (Function0) editAction;
         boolean shareInvalid = impl.changedInstance(followHandler) | impl.changedInstance(dialogState);
         Function0 shareClick = this.onShareClick;
         shareInvalid |= impl.changed(shareClick);
         Object shareAction = impl.rememberedValue();
         if (shareInvalid || shareAction == empty) {
            shareAction = new CardMenuAction(followHandler, shareClick, dialogState, (byte) 1);
            impl.updateRememberedValue(shareAction);
         }

         Function0 shareHandler = (Function0) shareAction;
         boolean muteInvalid = impl.changedInstance(followHandler) | impl.changedInstance(dialogState);
         Function0 muteClick = this.onMuteClick;
         muteInvalid |= impl.changed(muteClick);
         Object muteAction = impl.rememberedValue();
         if (muteInvalid || muteAction == empty) {
            muteAction = new CardMenuAction(followHandler, muteClick, dialogState, (byte) 2);
            impl.updateRememberedValue(muteAction);
         }

         Function0 muteHandler = (Function0) muteAction;
         boolean blockInvalid = impl.changedInstance(followHandler) | impl.changedInstance(dialogState);
         Function0 blockClick = this.onBlockClick;
         blockInvalid |= impl.changed(blockClick);
         Object blockAction = impl.rememberedValue();
         if (blockInvalid || blockAction == empty) {
            blockAction = new CardMenuAction(followHandler, blockClick, dialogState, (byte) 3);
            impl.updateRememberedValue(blockAction);
         }

         Function0 blockHandler = (Function0) blockAction;
         boolean hideInvalid = impl.changedInstance(followHandler) | impl.changedInstance(dialogState);
         Function0 hideClick = this.onHideClick;
         hideInvalid |= impl.changed(hideClick);
         Object hideAction = impl.rememberedValue();
         if (hideInvalid || hideAction == empty) {
            hideAction = new CardMenuAction(followHandler, hideClick, dialogState, (byte) 4);
            impl.updateRememberedValue(hideAction);
         }

         Function0 hideHandler = (Function0) hideAction;
         boolean unfollowInvalid = impl.changedInstance(followHandler) | impl.changedInstance(dialogState);
         Function0 unfollowClick = this.onUnfollowClick;
         unfollowInvalid |= impl.changed(unfollowClick);
         Object unfollowAction = impl.rememberedValue();
         if (unfollowInvalid || unfollowAction == empty) {
            unfollowAction = new CardMenuAction(followHandler, unfollowClick, dialogState, (byte) 5);
            impl.updateRememberedValue(unfollowAction);
         }

         Function0 unfollowHandler = (Function0) unfollowAction;
         boolean reportInvalid = impl.changedInstance(followHandler) | impl.changedInstance(dialogState);
         Function0 reportClick = this.onReportClick;
         reportInvalid |= impl.changed(reportClick);
         Object reportAction = impl.rememberedValue();
         if (reportInvalid || reportAction == empty) {
            reportAction = new CardMenuAction(followHandler, reportClick, dialogState, (byte) 6);
            impl.updateRememberedValue(reportAction);
         }

         Function0 reportHandler = (Function0) reportAction;
         // The handlers are passed in a fixed order: edit, share, mute, block, hide, unfollow,
         // report. Reordering the arguments would wire clicks to the wrong actions.
         SettingsComposablesKt.PreferenceList(weightElement, this.avatarLayout, eligible, editHandler, shareHandler, muteHandler, blockHandler, hideHandler, unfollowHandler, reportHandler, impl, 0);
         // Closes the outer column node opened at the top of this block.
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
