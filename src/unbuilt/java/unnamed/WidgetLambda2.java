/*
 * Runs one of several three-argument bodies, chosen by a byte tag, behind the single TriFunction
 * entry point. The constructor stores three captured values and the tag. invoke switches on the
 * tag, casts the captured values and its three arguments to the types that body expects, and runs
 * that body. Most bodies render UI. They take a scope or entry, a composer and an int of change
 * flags, decide whether they may skip, reuse or rebuild remembered callbacks, and emit UI through
 * the composer. Tag 0 handles an undelivered channel element, tag 13 decides a text commit and
 * returns a Boolean, and tag 23 returns a clickable modifier instead of Unit.
 */
package unnamed;

import app.salo.platform.widget.group.HomeScreenWidgetState;
import app.salo.platform.widget.group.components.WidgetDailyContentKt;
import app.salo.platform.widget.group.components.WidgetStreakKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Three-argument lambda bodies, selected by {@link #kind}.
 */
public final class WidgetLambda2 implements TriFunction {
  /**
   * Selects the body run by invoke: values 0 to 24 have their own case, and any other value,
   * negative ones included, falls to the streak item in the default branch.
   */
  public final byte kind;
  /**
   * Captured value whose type depends on kind. Each body casts it, so pairing a kind with values
   * of the wrong types fails with a ClassCastException at invoke time, not at construction.
   */
  public final Object first;
  /**
   * Second captured value. Like first, it is read only through the cast its kind's body applies.
   */
  public final Object second;
  /**
   * Third captured value. Like first, it is read only through the cast its kind's body applies.
   */
  public final Object third;

  /**
   * The tag comes last here, although the field is declared first. The fields are final, so each
   * instance keeps one body and one set of captures for its whole life.
   */
  public WidgetLambda2(Object first, Object second, Object third, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Tag 20 body. It renders the screen content for the captured state, content slot and event
   * handler, inside the modifier passed as p1.
   */
  private final Object renderScreenContent(Object p1, Object p2, Object p3) {
    ScreenState state = (ScreenState) this.first;
    Function2 content = (Function2) this.second;
    Function1 onEvent = (Function1) this.third;
    UiModifier modifier = (UiModifier) p1;
    ComposeContext composerArg = (ComposeContext) p2;
    int changed = (Integer) p3;
    // When both of bits 2 and 4 are clear, the caller has not said whether the modifier changed.
    // The composer is asked and the answer is recorded: 4 if it changed, 2 if not.
    if ((changed & 6) == 0) {
      changed |= ((ComposeContextImpl) composerArg).hasChanged(modifier) ? 4 : 2;
    }
    // The body may skip only when the masked flags equal 18: bit 1 clear, bit 2 set and bit 16
    // set. For example, changed = 20 masks to 16, so the body must run, while changed = 18 leaves
    // the skip decision to shouldRun.
    boolean notSkippable = (changed & 0x13) != 18;
    int forced = changed & 1;
    ComposeContextImpl composer = (ComposeContextImpl) composerArg;
    if (composer.shouldRun(forced, notSkippable)) {
      // changed & 0xe forwards the modifier's change bits (2, 4 and 8) to the callee, and 0x40 is
      // added to them.
      ScreenContentUi.content(modifier, state, content, onEvent, composer, changed & 0xe | 0x40);
    } else {
      // The composer is told to skip the rest of this group, so the earlier output stays in place.
      composer.skipRest();
    }
    return Unit.INSTANCE;
  }

  /**
   * Tag 21 body. It renders a navigation entry by its destination's ordinal: ordinal 0 shows a
   * scaffold whose body depends on the window size class, ordinal 1 shows a selection list, and
   * any other ordinal throws.
   */
  private final Object renderNavEntry(Object p1, Object p2, Object p3) {
    ScreenViewModel viewModel = (ScreenViewModel) this.first;
    ObservedValue uiState = (ObservedValueImpl) this.second;
    Function0 onBack = (Function0) this.third;
    NavEntry entry = (NavEntry) p1;
    ComposeContext composerArg = (ComposeContext) p2;
    int changed = (Integer) p3;
    // Bit 8 chooses the comparison: when it is clear, the entry is compared with hasChanged, and
    // when it is set, with hasInstanceChanged. The result is recorded as 4 (changed) or 2 (same).
    if ((changed & 6) == 0) {
      changed |= ((changed & 8) == 0 ? ((ComposeContextImpl) composerArg).hasChanged(entry) : ((ComposeContextImpl) composerArg).hasInstanceChanged(entry)) ? 4 : 2;
    }
    boolean notSkippable = (changed & 0x13) != 18;
    int forced = changed & 1;
    ComposeContextImpl composer = (ComposeContextImpl) composerArg;
    if (composer.shouldRun(forced, notSkippable)) {
      int ordinal = ((ScreenMode) entry.destination).ordinal();
      EmptyMarker empty = ComposeConstants.EMPTY;
      // The nested ordinal tests route ordinal 1 to the selection list and ordinal 0 to the
      // scaffold. Every other ordinal reaches the throw.
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw ComposeErrors.invalidBranch(composer, 1899981616, false);
        }
        composer.startGroup(-1228372822);
        // uiState is read twice, once for the selected ids and once for the items, and each read
        // goes through getValue.
        Set selectedIds = ((ScreenUiState) uiState.getValue()).selectedIds;
        List items = ((ScreenUiState) uiState.getValue()).items;
        // Both callbacks below are rebuilt only when the view model instance changed or when
        // nothing has been stored yet (EMPTY). Otherwise the stored instance is reused across
        // passes.
        boolean selectChanged = composer.hasInstanceChanged(viewModel);
        Object onSelect = composer.rememberedValue();
        if (selectChanged || onSelect == empty) {
          onSelect = new ViewModelCallback(viewModel, (byte) 5);
          composer.storeRemembered(onSelect);
        }
        Function1 function = (Function1) onSelect;
        boolean doneChanged = composer.hasInstanceChanged(viewModel);
        Object onDone = composer.rememberedValue();
        if (doneChanged || onDone == empty) {
          onDone = new ViewModelAction(viewModel, (byte) 4);
          composer.storeRemembered(onDone);
        }
        // The two arguments false and 3072 are passed through to the list unchanged.
        SelectionListUi.show(selectedIds, items, function, false, (Function0) onDone, composer, 3072);
        composer.endGroup(false);
      } else {
        composer.startGroup(-1230054913);
        // A size class other than 0 takes the expanded branch, whose body also captures onBack.
        // Size class 0 takes the compact branch, which receives no back handler.
        if (((WindowInfo) composer.read(WindowLocals.WINDOW_INFO)).configuration().sizeClass != 0) {
          composer.startGroup(-1229998493);
          ScreenUiState value = (ScreenUiState) uiState.getValue();
          boolean callbackChanged = composer.hasInstanceChanged(viewModel);
          Object onAction = composer.rememberedValue();
          if (callbackChanged || onAction == empty) {
            onAction = new ViewModelCallback(viewModel, (byte) 3);
            composer.storeRemembered(onAction);
          }
          // ViewModelCallback tag 3 is used here and tag 4 in the compact branch, so the two
          // layouts hand the scaffold different actions. The body lambda is created through
          // LambdaFactory with its own key.
          ScreenScaffoldUi.scaffold(value, (Function1) onAction, LambdaFactory.create(1954051911, new ExpandedBodyLambda(viewModel, onBack, uiState, (byte) 0), composer), composer, 392);
          composer.endGroup(false);
        } else {
          composer.startGroup(-1229213325);
          ScreenUiState value = (ScreenUiState) uiState.getValue();
          boolean callbackChanged = composer.hasInstanceChanged(viewModel);
          Object onAction = composer.rememberedValue();
          if (callbackChanged || onAction == empty) {
            onAction = new ViewModelCallback(viewModel, (byte) 4);
            composer.storeRemembered(onAction);
          }
          // The compact body captures the view model and the state but not onBack.
          ScreenScaffoldUi.scaffold(value, (Function1) onAction, LambdaFactory.create(1204297360, new CompactBodyLambda(viewModel, uiState, (byte) 22), composer), composer, 392);
          composer.endGroup(false);
        }
        composer.endGroup(false);
      }
    } else {
      composer.skipRest();
    }
    return Unit.INSTANCE;
  }

  /**
   * Tag 22 body. It renders the captured panel with a dismiss callback tied to the task scope and
   * the sheet controller.
   */
  private final Object renderPanel(Object p1, Object p2, Object p3) {
    PanelModel panel = (PanelModel) this.first;
    TaskScope taskScope = (TaskScope) this.second;
    SheetController sheet = (SheetController) this.third;
    VerticalScope scope = (VerticalScope) p1;
    ComposeContext composerArg = (ComposeContext) p2;
    int changed = (Integer) p3;
    // Only bits 1 and 16 are tested, and p1 is never compared. For example, changed = 16 may skip,
    // while 17 (forced) or 0 must run.
    boolean notSkippable = (changed & 0x11) != 16;
    int forced = changed & 1;
    ComposeContextImpl composer = (ComposeContextImpl) composerArg;
    if (composer.shouldRun(forced, notSkippable)) {
      // The non-short-circuit | evaluates both hasInstanceChanged calls on every pass, and the
      // stored callback is rebuilt if either instance changed.
      boolean inputsChanged = composer.hasInstanceChanged(taskScope) | composer.hasInstanceChanged(sheet);
      Object onDismiss = composer.rememberedValue();
      if (inputsChanged || onDismiss == ComposeConstants.EMPTY) {
        onDismiss = new SheetDismissLambda(taskScope, sheet);
        composer.storeRemembered(onDismiss);
      }
      // The stored dismiss object is cast to Function1 when it is handed to the panel.
      PanelUi.panel(panel, (Function1) onDismiss, composer, 0);
    } else {
      composer.skipRest();
    }
    return Unit.INSTANCE;
  }

  /**
   * Tag 24 body. It forwards the three captures and the three arguments unchanged to the daily
   * content item, p3 being unboxed from Integer.
   */
  private final Object renderDailyContent(Object p1, Object p2, Object p3) {
    return WidgetDailyContentKt.dailyContentItem((Spacing) first, (HomeScreenWidgetState) second, (Function1) third, (ContentScope) p1, (ComposeContext) p2,
        (Integer) p3);
  }

  /**
   * Dispatches on kind. The values shared by several cases (shape, modifier root, EMPTY marker,
   * topPadding and result) are read once before the switch.
   */
  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    byte kind = this.kind;
    BasicShape rectShape = DefaultShapes.RECTANGLE;
    float topPadding = 0.0F;
    UiModifierRoot modifierRoot = UiModifierRoot.INSTANCE;
    EmptyMarker empty = ComposeConstants.EMPTY;
    // result starts false. Case 13 may set it to true and returns it. Cases 8, 14 and 17 use it
    // only as the false arm of their skip test.
    boolean result = false;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      // Runs when a channel element was not delivered. It is passed to the channel's undelivered
      // handler with the select context's coroutine context.
      case 0: {
        ElementChannel channel = (ElementChannel) second;
        SelectContext selectContext = (SelectContext) third;
        Throwable cause = (Throwable) p1;
        CoroutineContext context = (CoroutineContext) p3;
        // The NO_ELEMENT marker means nothing is held, so no handler runs. Any other value, null
        // included, is delivered.
        if (first != ChannelSymbols.NO_ELEMENT) {
          UndeliveredElements.deliver(channel.onUndelivered, first, selectContext.context);
        }
        return Unit.INSTANCE;
      }
      // Renders a dialog whose confirm action is tied to the dialog model and target, and whose
      // dismiss action forwards to onClose.
      case 1: {
        DialogModel dialogModel = (DialogModel) first;
        DialogTarget target = (DialogTarget) second;
        Function1 onClose = (Function1) third;
        VerticalScope scope = (VerticalScope) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(changed & 1, notSkippable)) {
          // Both instance comparisons run because | does not short-circuit, and the confirm
          // callback is rebuilt when either changed.
          boolean inputsChanged = composer.hasInstanceChanged(dialogModel) | composer.hasInstanceChanged(target);
          Object onConfirm = composer.rememberedValue();
          if (inputsChanged || onConfirm == empty) {
            onConfirm = new PairCallback(dialogModel, target, (byte) 21);
            composer.storeRemembered(onConfirm);
          }
          Function1 confirmAction = (Function1) onConfirm;
          // onClose is compared with hasChanged, not with the instance check used above. A changed
          // or missing stored value rebuilds the dismiss wrapper.
          boolean closeChanged = composer.hasChanged(onClose);
          Object onDismiss = composer.rememberedValue();
          if (closeChanged || onDismiss == empty) {
            onDismiss = new ForwardingCallback(onClose, (byte) 2);
            composer.storeRemembered(onDismiss);
          }
          DialogUi.dialog(confirmAction, (Function0) onDismiss, composer, 0);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a square-ish tile: an aspect-ratio box with a centred icon, and onClick passed
      // into the outer modifier.
      case 2: {
        CornerShapes shapes = (CornerShapes) first;
        Function0 onClick = (Function0) second;
        Spacing spacing = (Spacing) third;
        ButtonArea scope = (ButtonArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(changed & 1, notSkippable)) {
          // Built from the inside out. Full width, then aspect ratio 0.75 (for example, width 300
          // gives height 400), then a clip to the tile shape, then a background at 0.2 alpha, and
          // finally a wrap that receives onClick.
          UiModifier tileModifier = androidx.compose.foundation.b.b(BackgroundModifiers.background(ClipModifiers.clip(AspectModifiers.aspectRatio(0.75F, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), false),
              shapes.tileShape), ColorOps.withAlpha(0.2F, ColorFactory.fromArgb(4294967295L)), rectShape), false, null, onClick, 15);
          // The layout policy, the key hash, the current locals and the materialized modifier are
          // all gathered before startNode, then written into the node right after it is created or
          // reused.
          LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.center, false);
          int hashCode = Long.hashCode(composer.keyHash);
          LocalsMap locals = composer.currentLocals();
          UiModifier materialized = ModifierMaterializer.materialize(composer, tileModifier);
          Function0 constructor = NodeOps.CONSTRUCTOR;
          // While inserting, a new node is built with the constructor; otherwise the existing node
          // at this position is reused. The setters that follow apply the gathered values in
          // either case.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeUpdates.set(composer, policy, NodeOps.SET_POLICY);
          NodeUpdates.set(composer, locals, NodeOps.SET_LOCALS);
          NodeUpdates.set(composer, hashCode, NodeOps.SET_KEY_HASH);
          NodeUpdates.update(composer, NodeOps.UPDATE_KEY_HASH);
          NodeUpdates.set(composer, materialized, NodeOps.SET_MODIFIER);
          // The icon size comes from the captured spacing, and the icon is drawn with the FIT
          // scale mode inside the centred box.
          UiModifier iconModifier = SizeModifiers.size(modifierRoot, spacing.iconSize);
          ImageUi.image(Painters.load((IconResource) DrawableResources.TILE_ICON.getValue(), composer, 0), null, iconModifier, null, ScaleModes.FIT, 0.0F, null, composer, 24632, 104);
          composer.endGroup(true);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Decorates a text field. It draws a padded full-width box, adds a placeholder while the
      // text is empty, then calls the inner field slot.
      case 3: {
        Spacing spacing = (Spacing) first;
        TextInputState input = (TextInputState) second;
        TextSizes sizes = (TextSizes) third;
        Function2 innerField = (Function2) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        // Here the inner field slot is the argument compared for change, by instance, and the
        // result is recorded as 4 or 2.
        if ((changed & 6) == 0) {
          changed |= ((ComposeContextImpl) composerArg).hasInstanceChanged(innerField) ? 4 : 2;
        }
        boolean notSkippable = (changed & 0x13) != 18;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          // Padding of spaceMd on every side, then a symmetric horizontal padding of spaceMd on
          // top of it. The trailing 2 is passed through to paddingSymmetric.
          UiModifier boxModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), spacing.spaceMd), spacing.spaceMd, 0.0F, 2);
          LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.topStart, false);
          int hashCode = Long.hashCode(composer.keyHash);
          LocalsMap locals = composer.currentLocals();
          UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
          Function0 constructor = NodeOps.CONSTRUCTOR;
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeUpdates.set(composer, policy, NodeOps.SET_POLICY);
          NodeUpdates.set(composer, locals, NodeOps.SET_LOCALS);
          NodeUpdates.set(composer, hashCode, NodeOps.SET_KEY_HASH);
          NodeUpdates.update(composer, NodeOps.UPDATE_KEY_HASH);
          NodeUpdates.set(composer, materialized, NodeOps.SET_MODIFIER);
          // Placeholder is shown only while the field is empty.
          if (input.value.text.length() == 0) {
            composer.startGroup(2136410088);
            String placeholder = Strings.resolve((StringKey) InputStrings.PLACEHOLDER.getValue(), composer, 0);
            long bodySize = sizes.bodySize;
            TextWeight weight = TextWeight.LIGHT;
            TextUi.text(placeholder, null, ColorOps.withAlpha(0.4F, ColorFactory.fromArgb(4294967295L)), bodySize, null, weight, null, 0L, null, 0L, 0, false,
                0, 0, null, null, composer, 196992, 0, 131026);
            composer.endGroup(false);
          } else {
            // The non-empty branch opens and closes an empty group with its own key, so the group
            // structure differs between the two text states.
            composer.startGroup(2136640077);
            composer.endGroup(false);
          }
          // The inner field is drawn after the placeholder and in the same box, so it is layered
          // above it. Only the field's own change bits are forwarded.
          innerField.invoke(composer, changed & 0xe);
          composer.endGroup(true);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a form from the current form state, with a change callback and an update callback
      // that each capture the view model.
      case 4: {
        FormViewModel viewModel = (FormViewModel) first;
        Function1 onSubmit = (Function1) second;
        ObservedValue formState = (ObservedValueImpl) third;
        VerticalScope scope = (VerticalScope) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(changed & 1, notSkippable)) {
          FormUiState value = (FormUiState) formState.getValue();
          // Both callbacks depend only on the view model instance. Each one is rebuilt when the
          // instance changes or when no value is stored yet.
          boolean changeChanged = composer.hasInstanceChanged(viewModel);
          Object onChange = composer.rememberedValue();
          if (changeChanged || onChange == empty) {
            onChange = new FormCallback(viewModel, (byte) 1);
            composer.storeRemembered(onChange);
          }
          Function1 changeAction = (Function1) onChange;
          boolean updateChanged = composer.hasInstanceChanged(viewModel);
          Object onUpdate = composer.rememberedValue();
          if (updateChanged || onUpdate == empty) {
            // The update action is a CapturingLambda with tag 14, cast to Function2 when it is
            // passed to the form.
            onUpdate = new CapturingLambda((byte) 14, viewModel);
            composer.storeRemembered(onUpdate);
          }
          FormUi.form(value, changeAction, (Function2) onUpdate, onSubmit, composer, 8);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders the load status of an item at the top centre of a box: a progress bar while
      // loading, a retry row on failure, and nothing otherwise.
      case 5: {
        ItemState item = (ItemState) first;
        float inset = ((Spacing) second).contentInset;
        Function0 onRetry = (Function0) third;
        BoxArea scope = (BoxArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(changed & 1, notSkippable)) {
          LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.topCenter, false);
          int hashCode = Long.hashCode(composer.keyHash);
          LocalsMap locals = composer.currentLocals();
          UiModifier materialized = ModifierMaterializer.materialize(composer, modifierRoot);
          Function0 constructor = NodeOps.CONSTRUCTOR;
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeUpdates.set(composer, policy, NodeOps.SET_POLICY);
          NodeUpdates.set(composer, locals, NodeOps.SET_LOCALS);
          NodeUpdates.set(composer, hashCode, NodeOps.SET_KEY_HASH);
          NodeUpdates.update(composer, NodeOps.UPDATE_KEY_HASH);
          NodeUpdates.set(composer, materialized, NodeOps.SET_MODIFIER);
          // A missing status holder is treated as a null phase, and that case renders an empty
          // group instead of failing.
          StatusHolder status = item.status;
          LoadPhase phase;
          if (status != null) {
            phase = status.phase;
          } else {
            phase = null;
          }
          // Each phase opens a group with its own key, the empty ones included, so switching
          // phases replaces the group's content. A phase that is none of the known types throws
          // instead of rendering.
          if (phase == null) {
            composer.startGroup(-2000881979);
            composer.endGroup(false);
          } else if (phase instanceof PhaseNone) {
            composer.startGroup(-2000897531);
            composer.endGroup(false);
          } else if (phase instanceof PhaseLoading) {
            composer.startGroup(-2000895550);
            // The bar fills the width with the captured content inset on every side.
            ProgressUi.bar(0, 2, 0L, composer, PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), inset));
            composer.endGroup(false);
          } else if (phase instanceof PhaseFailed) {
            composer.startGroup(-2000889841);
            // onRetry is the captured callback, passed straight to the retry row, so tapping retry
            // runs exactly what the caller supplied.
            RetryUi.retryRow(0, 0, composer, PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), inset), onRetry);
            composer.endGroup(false);
          } else {
            if (!(phase instanceof PhaseDone)) {
              throw ComposeErrors.invalidBranch(composer, -2000899730, false);
            }
            composer.startGroup(-2000882779);
            composer.endGroup(false);
          }
          composer.endGroup(true);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a toggle whose on state comes from the captured toggle's type, and whose click
      // forwards to onToggle.
      case 6: {
        ToggleState toggle = (ToggleState) first;
        Function1 onToggle = (Function1) second;
        TextSizes sizes = (TextSizes) third;
        ButtonArea scope = (ButtonArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(changed & 1, notSkippable)) {
          // Only the ToggleOn type counts as on. Every other ToggleState value, null included,
          // renders as off.
          boolean isOn = toggle instanceof ToggleOn;
          boolean toggleChanged = composer.hasChanged(onToggle);
          Object onClick = composer.rememberedValue();
          if (toggleChanged || onClick == empty) {
            onClick = new ForwardingCallback(onToggle, (byte) 12);
            composer.storeRemembered(onClick);
          }
          // The toggle's label slot is a CapturingLambda with tag 22 over the text sizes, created
          // through LambdaFactory with its own key.
          ToggleUi.toggle(isOn, (Function0) onClick, LambdaFactory.create(853456649, new CapturingLambda((byte) 22, sizes), composer), composer, 384);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a titled section. An optional title is followed by a clipped card column holding
      // the content slot, then an optional footer.
      case 7: {
        String title = (String) first;
        String footer = (String) second;
        SlotContent content = (SlotContent) third;
        BoxArea scope = (BoxArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          Spacing spacing = (Spacing) composer.read(SpacingLocals.SPACING);
          TextSizes sizes = (TextSizes) composer.read(TextSizeLocals.SIZES);
          CornerShapes shapes = (CornerShapes) composer.read(ShapeLocals.SHAPES);
          // topPadding stays 0 when a title is present, because the title adds its own top padding
          // of spaceXl. With no title, the column takes spaceXl itself, so the card keeps the same
          // distance from the top either way.
          if (title == null) {
            topPadding = spacing.spaceXl;
          }
          UiModifierRoot root = UiModifierRoot.INSTANCE;
          // Only the top side is set here. The trailing 13 is passed through to paddingSides.
          UiModifier columnModifier = PaddingModifiers.paddingSides(root, 0.0F, topPadding, 0.0F, 0.0F, 13);
          HorizontalAlign horizontalAlign = Alignments.start;
          VerticalArrangement arrangement = Arrangements.TOP;
          ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(arrangement, horizontalAlign, composer, 0);
          int hashCode = Long.hashCode(composer.keyHash);
          LocalsMap locals = composer.currentLocals();
          UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
          Function0 constructor = NodeOps.CONSTRUCTOR;
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeSetter setPolicy = NodeOps.SET_POLICY;
          NodeUpdates.set(composer, columnPolicy, setPolicy);
          NodeSetter setLocals = NodeOps.SET_LOCALS;
          NodeUpdates.set(composer, locals, setLocals);
          Integer boxedHash = hashCode;
          NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
          NodeUpdates.set(composer, boxedHash, setKeyHash);
          NodeUpdater updateKeyHash = NodeOps.UPDATE_KEY_HASH;
          NodeUpdates.update(composer, updateKeyHash);
          NodeSetter setModifier = NodeOps.SET_MODIFIER;
          NodeUpdates.set(composer, materialized, setModifier);
          // The null-title and titled branches use neighbouring group keys, so adding or removing
          // a title swaps only this group.
          if (title == null) {
            composer.startGroup(1084389216);
            composer.endGroup(false);
          } else {
            composer.startGroup(1084389217);
            UiModifier titleModifier = PaddingModifiers.paddingSides(root, spacing.spaceLg, spacing.spaceXl, 0.0F, spacing.spaceXs, 4);
            long titleSize = sizes.bodySize;
            TextWeight titleWeight = TextWeight.BOLD;
            TextUi.text(title, titleModifier, ColorTokens.TEXT_MUTED, titleSize, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                196608, 0, 131024);
            composer.endGroup(false);
          }
          // The card fills the width, is clipped to the card shape and painted with the card
          // background token. It uses the same top-aligned, start-aligned column policy as the
          // outer column.
          UiModifier cardModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(root, 1.0F), shapes.cardShape), ColorTokens.CARD_BACKGROUND, rectShape);
          ColumnPolicy cardPolicy = ColumnPolicies.columnPolicy(arrangement, horizontalAlign, composer, 0);
          int cardHash = Long.hashCode(composer.keyHash);
          LocalsMap cardLocals = composer.currentLocals();
          UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeUpdates.set(composer, cardPolicy, setPolicy);
          NodeUpdates.set(composer, cardLocals, setLocals);
          // The key hash set and update are done by one helper call here, instead of the separate
          // set and update calls used for the outer node.
          KeyHashUpdates.update(cardHash, composer, setKeyHash, composer, updateKeyHash);
          NodeUpdates.set(composer, cardMaterialized, setModifier);
          // The content slot renders inside the card column, before the footer check.
          SlotHelpers.invokeAndClose(0, content, composer, true);
          // The footer is drawn with the caption size and the muted colour, and only when footer
          // is non-null.
          if (footer == null) {
            composer.startGroup(1084892501);
            composer.endGroup(false);
          } else {
            composer.startGroup(1084892502);
            float footerTop = spacing.spaceXs;
            UiModifier footerModifier = PaddingModifiers.paddingSides(root, spacing.spaceLg, footerTop, 0.0F, 0.0F, 12);
            long footerSize = sizes.captionSize;
            TextUi.text(footer, footerModifier, ColorTokens.TEXT_MUTED, footerSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131056);
            composer.endGroup(false);
          }
          composer.endGroup(true);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Shows or hides the captured content with animation, driven by the captured visibility
      // flag.
      case 8: {
        VisibilityState visibility = (VisibilityState) first;
        Function1 onSelect = (Function1) second;
        Function0 onDismiss = (Function0) third;
        BoxArea scope = (BoxArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        // The ternary equals the plain comparison, because result is still false at this point.
        boolean notSkippable = (changed & 0x11) != 16 ? true : result;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          // Visible when hidden is false. It enters with a fade combined with an expand and exits
          // with a fade combined with a shrink. The content lambda captures onSelect and
          // onDismiss.
          AnimatedVisibilityUi.show(!visibility.hidden, null, Transitions.fadeIn(null, 0.0F, 3).combine(Transitions.expandIn(15)), Transitions.fadeOut(null, 0.0F, 3).combine(Transitions.shrinkOut(15)), null,
              LambdaFactory.create(-477938551, new VisibleContentLambda(onSelect, onDismiss), composer), composer, 200064, 18);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a full-width text input bound to the captured focus handle, input state and change
      // handler, with a resolved label.
      case 9: {
        FocusHandle focus = (FocusHandle) first;
        TextInputState input = (TextInputState) second;
        Function1 onValueChange = (Function1) third;
        AnimationArea scope = (AnimationArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          InputFieldUi.field(FocusModifiers.focusHandle(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), focus), false, input, Strings.resolve((StringKey) FormStrings.FIELD_LABEL.getValue(), composer, 0), onValueChange,
              composer, 0);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders one editor navigation entry by route type: main, detail or picker. A null or
      // unknown route throws.
      case 10: {
        EditorConfig config = (EditorConfig) first;
        NavStack navStack = (NavStack) second;
        Function0 onClose = (Function0) third;
        NavEntry entry = (NavEntry) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        // Same change recording as renderNavEntry: bit 8 selects an equality or an instance
        // comparison of the entry.
        if ((changed & 6) == 0) {
          changed |= ((changed & 8) == 0 ? ((ComposeContextImpl) composerArg).hasChanged(entry) : ((ComposeContextImpl) composerArg).hasInstanceChanged(entry)) ? 4 : 2;
        }
        boolean notSkippable = (changed & 0x13) != 18;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          EditorRoute route = (EditorRoute) entry.destination;
          PaneScope paneScope = entry.paneScope;
          // A null destination throws with the same group key that an unknown route type uses.
          if (route == null) {
            throw ComposeErrors.invalidBranch(composer, -517021607, false);
          }
          // The open and pick callbacks both depend only on the nav stack instance, but they are
          // created with different NavCallback tags (1 and 2).
          if (route instanceof EditorMainRoute) {
            composer.startGroup(-517020266);
            boolean openChanged = composer.hasInstanceChanged(navStack);
            Object onOpen = composer.rememberedValue();
            if (openChanged || onOpen == empty) {
              onOpen = new NavCallback(navStack, (byte) 1);
              composer.storeRemembered(onOpen);
            }
            Function1 openAction = (Function1) onOpen;
            boolean pickChanged = composer.hasInstanceChanged(navStack);
            Object onPick = composer.rememberedValue();
            if (pickChanged || onPick == empty) {
              onPick = new NavCallback(navStack, (byte) 2);
              composer.storeRemembered(onPick);
            }
            EditorMainUi.screen(paneScope, config, openAction, (Function1) onPick, onClose, composer, 0);
            composer.endGroup(false);
          } else if (route instanceof EditorDetailRoute) {
            composer.startGroup(-517010052);
            DetailArgs args = ((EditorDetailRoute) route).args;
            boolean popChanged = composer.hasInstanceChanged(navStack);
            Object popRef = composer.rememberedValue();
            if (popChanged || popRef == empty) {
              // The pop callback is a function reference to NavStack.pop on the captured stack. It
              // is rebuilt only when the stack instance changes or nothing is stored yet.
              popRef = new NavFunctionRef(0, navStack, NavStack.class, "pop", "pop()V", 0, (byte) 23);
              composer.storeRemembered(popRef);
            }
            EditorDetailUi.screen(paneScope, args, (Function0) (CallableRef) popRef, composer, 64);
            composer.endGroup(false);
          } else {
            // Any route that is not main, detail or picker throws here.
            if (!(route instanceof EditorPickerRoute)) {
              throw ComposeErrors.invalidBranch(composer, -517021607, false);
            }
            composer.startGroup(-517004563);
            PickerArgs args = ((EditorPickerRoute) route).args;
            boolean pickChanged = composer.hasInstanceChanged(navStack);
            Object onPick = composer.rememberedValue();
            if (pickChanged || onPick == empty) {
              onPick = new NavCallback(navStack, (byte) 3);
              composer.storeRemembered(onPick);
            }
            Function1 pickAction = (Function1) onPick;
            boolean popChanged = composer.hasInstanceChanged(navStack);
            Object popRef = composer.rememberedValue();
            if (popChanged || popRef == empty) {
              popRef = new NavFunctionRef(0, navStack, NavStack.class, "pop", "pop()V", 0, (byte) 24);
              composer.storeRemembered(popRef);
            }
            EditorPickerUi.screen(args, pickAction, (Function0) (CallableRef) popRef, composer, 8);
            composer.endGroup(false);
          }
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders one option row: a weighted label coloured by selection, and a check mark when this
      // option's id matches the selected id.
      case 11: {
        OptionItem option = (OptionItem) first;
        OptionsState options = (OptionsState) second;
        Spacing spacing = (Spacing) third;
        RowArea row = (RowArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        // The row scope is the compared argument here, recorded as 4 or 2.
        if ((changed & 6) == 0) {
          changed |= ((ComposeContextImpl) composerArg).hasChanged(row) ? 4 : 2;
        }
        boolean notSkippable = (changed & 0x13) != 18;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          UiModifierRoot root = UiModifierRoot.INSTANCE;
          // The label takes weight 1, so it fills the row's remaining width and the check mark
          // sits at the end.
          UiModifier labelModifier = row.weight(1.0F, root, true);
          OptionKind optionKind = option.kind;
          String id = option.id;
          // Ordinals 0, 1 and 2 map to the first, second and third option labels.
          int ordinal = optionKind.ordinal();
          StringKey label;
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                // An unexpected ordinal calls noBranch and returns null from invoke. This is the
                // only rendering path that does not return Unit.
                ControlFlow.noBranch();
                return null;
              }
              label = (StringKey) OptionStrings.THIRD_OPTION.getValue();
            } else {
              label = (StringKey) OptionStrings.SECOND_OPTION.getValue();
            }
          } else {
            label = (StringKey) OptionStrings.FIRST_OPTION.getValue();
          }
          // Compares id with the selected id: ACCENT when they are equal, otherwise a fixed ARGB
          // colour. A null selectedId compares unequal.
          TextUi.text(Strings.resolve(label, composer, 0), labelModifier, id.equals(options.selectedId) ? ColorTokens.ACCENT : ColorFactory.fromArgb(4294967295L), 0L, null, null,
              null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
          // Check mark next to the selected option.
          if (id.equals(options.selectedId)) {
            // The check mark is indented by spaceMd on its start side and uses the accent colour.
            composer.startGroup(-1710336504);
            TextUi.text("\u2713", PaddingModifiers.paddingSides(root, spacing.spaceMd, 0.0F, 0.0F, 0.0F, 14), ColorTokens.ACCENT, 0L, null, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131064);
            composer.endGroup(false);
          } else {
            composer.startGroup(-1710174622);
            composer.endGroup(false);
          }
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a labelled row whose click wraps onItemClick and whose long press is passed
      // through directly.
      case 12: {
        LabeledItem item = (LabeledItem) first;
        Function1 onItemClick = (Function1) second;
        Function1 onLongPress = (Function1) third;
        BoxArea scope = (BoxArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          String label = item.label();
          // The click wrapper is rebuilt when the onItemClick reference changes under equality
          // comparison, or when no value is stored yet.
          boolean clickChanged = composer.hasChanged(onItemClick);
          Object onClick = composer.rememberedValue();
          if (clickChanged || onClick == empty) {
            onClick = new ItemClickCallback(onItemClick, (byte) 1);
            composer.storeRemembered(onClick);
          }
          LabeledRowUi.row(0, composer, label, (Function0) onClick, onLongPress);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Non-UI body that decides whether to commit text for an input event. It returns the
      // decision as a Boolean.
      case 13: {
        Function1 onStart = (Function1) first;
        Function1 accepts = (Function1) second;
        Function1 onCommit = (Function1) third;
        String text = (String) p1;
        InputEvent event = (InputEvent) p2;
        boolean handled = (Boolean) p3;
        // onStart runs with null on every call, before the commit decision.
        onStart.invoke(null);
        // The event is offered to accepts only when it is not already handled, and a true answer
        // commits. For example, handled = true yields false without calling accepts.
        if (!handled && (Boolean) accepts.invoke(event)) {
          result = true;
        }
        if (result) {
          onCommit.invoke(new TextCommit(text));
        }
        // The result is autoboxed to a Boolean and returned, unlike the Unit returned by the
        // rendering bodies.
        return result;
      }
      // Renders a full-width pane with the captured pane scope and two actions.
      case 14: {
        PaneScope paneScope = (PaneScope) first;
        Function0 onPrimary = (Function0) second;
        Function0 onSecondary = (Function0) third;
        BoxArea scope = (BoxArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        // Because result is false here, this is simply the comparison (changed & 0x11) != 16.
        boolean notSkippable = (changed & 0x11) != 16 ? true : result;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          PaneUi.pane(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), paneScope, onPrimary, onSecondary, composer, 6);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders an avatar, with a badge drawn before it when one is given.
      case 15: {
        BadgeModel badge = (BadgeModel) first;
        AvatarImage image = (AvatarImage) second;
        AvatarStyle style = (AvatarStyle) third;
        StackArea scope = (StackArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          // Each branch opens a group with its own key, and the single endGroup below closes
          // whichever one was opened.
          if (badge != null) {
            composer.startGroup(-1056180591);
            BadgeUi.badge(badge, 0.0F, composer, 48);
          } else {
            composer.startGroup(1618176567);
          }
          composer.endGroup(false);
          AvatarUi.avatar(image, style, 0.0F, composer, 384);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a sheet header whose close action depends on the task scope and the sheet
      // controller.
      case 16: {
        String title = (String) first;
        TaskScope taskScope = (TaskScope) second;
        SheetController sheet = (SheetController) third;
        VerticalScope scope = (VerticalScope) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          // Both instance comparisons always run. A change in either one rebuilds the close
          // lambda.
          boolean inputsChanged = composer.hasInstanceChanged(taskScope) | composer.hasInstanceChanged(sheet);
          Object onClose = composer.rememberedValue();
          if (inputsChanged || onClose == empty) {
            onClose = new SheetCloseLambda(taskScope, sheet, (byte) 15);
            composer.storeRemembered(onClose);
          }
          SheetHeaderUi.header(title, (Function0) onClose, composer, 0);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a slider centred in a constrained area, plus a label aligned to the end that
      // follows the thumb position.
      case 17: {
        Spacing spacing = (Spacing) first;
        Function1 onChange = (Function1) second;
        ObservedValue sliderState = (ObservedValueImpl) third;
        ConstrainedArea area = (ConstrainedArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        if ((changed & 6) == 0) {
          changed |= ((ComposeContextImpl) composerArg).hasChanged(area) ? 4 : 2;
        }
        boolean notSkippable = (changed & 0x13) != 18 ? true : result;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          // The area is centred, padded horizontally by sidePadding, and capped in height at the
          // area's max height. The 0.0F minimum and the 1 are passed through to heightRange.
          UiModifier sliderModifier = SizeModifiers.heightRange(PaddingModifiers.paddingSymmetric(area.align(modifierRoot, Alignments.center), spacing.sidePadding, 0.0F, 2), 0.0F, area.maxHeight(), 1);
          SliderValue value = (SliderValue) sliderState.getValue();
          // The scale is linear in the available width, for example maxWidth 204 gives a scale of
          // 0.5 and 816 gives 2.0.
          float scale = area.maxWidth() / 408.0F;
          boolean changeChanged = composer.hasChanged(onChange);
          Object onSlide = composer.rememberedValue();
          if (changeChanged || onSlide == empty) {
            onSlide = new SliderCallback(onChange, (byte) 3);
            composer.storeRemembered(onSlide);
          }
          Function1 slideAction = (Function1) onSlide;
          SliderValue defaultValue = SliderValue.DEFAULT;
          SliderUi.slider(value, scale, slideAction, sliderModifier, composer, 0);
          UiModifier labelModifier = PaddingModifiers.paddingSides(area.align(modifierRoot, Alignments.centerEnd), 0.0F, 0.0F, spacing.spaceLg, 0.0F, 11);
          float position = ((SliderValue) sliderState.getValue()).position;
          // The offset is handleSize plus controlGap. For example, 24 and 8 give 32.
          float labelOffset = spacing.handleSize + spacing.controlGap + 0.0F;
          // Both the slide and position callbacks depend only on the onChange reference, each with
          // its own wrapper type and tag.
          boolean positionChanged = composer.hasChanged(onChange);
          Object onPosition = composer.rememberedValue();
          if (positionChanged || onPosition == empty) {
            onPosition = new PositionCallback(onChange, (byte) 29);
            composer.storeRemembered(onPosition);
          }
          ThumbLabelUi.label(labelModifier, position, labelOffset, (Function1) onPosition, composer, 0);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a bottom-centre box with a full background over the navigation entry, and calls
      // the content slot with that entry.
      case 18: {
        OverlayState overlay = (OverlayState) first;
        SlotContent content = (SlotContent) second;
        NavEntry entry = (NavEntry) third;
        AnimationArea scope = (AnimationArea) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          // The background modifier is passed to ModifierFlags.apply with the negated visibility
          // of the overlay.
          UiModifier overlayModifier = ModifierFlags.apply(BackgroundModifiers.background(modifierRoot, ColorFactory.fromArgb(4278190080L), rectShape), !overlay.isVisible());
          LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.bottomCenter, false);
          int hashCode = Long.hashCode(composer.keyHash);
          LocalsMap locals = composer.currentLocals();
          UiModifier materialized = ModifierMaterializer.materialize(composer, overlayModifier);
          Function0 constructor = NodeOps.CONSTRUCTOR;
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeUpdates.set(composer, policy, NodeOps.SET_POLICY);
          NodeUpdates.set(composer, locals, NodeOps.SET_LOCALS);
          NodeUpdates.set(composer, hashCode, NodeOps.SET_KEY_HASH);
          NodeUpdates.update(composer, NodeOps.UPDATE_KEY_HASH);
          NodeUpdates.set(composer, materialized, NodeOps.SET_MODIFIER);
          // The content slot receives the entry, the composer and a change flag of 0.
          content.invoke(entry, composer, Integer.valueOf(0));
          composer.endGroup(true);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Renders a confirm button whose click runs a lambda over the task scope, onConfirm and the
      // sheet controller.
      case 19: {
        TaskScope taskScope = (TaskScope) first;
        SheetController sheet = (SheetController) second;
        Function0 onConfirm = (Function0) third;
        VerticalScope scope = (VerticalScope) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        int changed = (Integer) p3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        if (composer.shouldRun(forced, notSkippable)) {
          // Three comparisons, all evaluated. The click lambda is rebuilt if either instance
          // changed or the onConfirm reference changed.
          boolean inputsChanged = composer.hasInstanceChanged(taskScope) | composer.hasInstanceChanged(sheet) | composer.hasChanged(onConfirm);
          Object onClick = composer.rememberedValue();
          if (inputsChanged || onClick == empty) {
            onClick = new SheetConfirmLambda(taskScope, onConfirm, sheet, (byte) 7);
            composer.storeRemembered(onClick);
          }
          ConfirmUi.button((Function0) onClick, composer, 0);
        } else {
          composer.skipRest();
        }
        return Unit.INSTANCE;
      }
      // Tags 20, 21, 22 and 24 delegate to the private methods above, passing the same three
      // arguments.
      case 20:
        return renderScreenContent(p1, p2, p3);
      case 21:
        return renderNavEntry(p1, p2, p3);
      case 22:
        return renderPanel(p1, p2, p3);
      // Builds a clickable modifier with click, long-click and double-click handlers. It returns
      // the modifier itself, not Unit.
      case 23: {
        Function0 onClick = (Function0) first;
        Function0 onLongClick = (Function0) second;
        Function0 onDoubleClick = (Function0) third;
        UiModifier modifier = (UiModifier) p1;
        ComposeContext composerArg = (ComposeContext) p2;
        ComposeContextImpl composer = (ComposeContextImpl) composerArg;
        composer.startGroup(855576779);
        Object remembered = composer.rememberedValue();
        // The interaction tracker is created only when nothing is stored yet. No input is
        // compared, so the same tracker is reused on every later pass.
        if (remembered == empty) {
          remembered = new InteractionTracker();
          composer.storeRemembered(remembered);
        }
        InteractionTracker tracker = (InteractionTracker) remembered;
        UiModifier clickable = androidx.compose.foundation.b.c(UiModifierRoot.INSTANCE, tracker, onClick, onLongClick, onDoubleClick, 256);
        composer.endGroup(false);
        // The group is closed before the return, so the caller gets the modifier with the
        // composer's group balanced.
        return clickable;
      }
      case 24:
        return renderDailyContent(p1, p2, p3);
      // Reached for every tag not listed above. It forwards the captures and arguments to the
      // streak item, with second cast to StreakCount.
      default:
        return WidgetStreakKt.streakItem((Spacing) first, (HomeScreenWidgetState.StreakCount) second, (TextSizes) third, (StreakScope) p1, (ComposeContext) p2,
            (Integer) p3);
    }
  }

}
