/*
 * Composable UI functions built on a Compose-style runtime. Each one takes a ComposerApi and a
 * changed bitmask, opens a restart group, and merges per-argument change checks into a dirty mask.
 * It then either emits layout nodes or skips the group, and finally registers a restart lambda
 * that holds its arguments so the group can be re-run on its own. ExpandablePanel nests
 * ResourceIcon and SwitchItem inside its bottom bar and shares its remembered mutable states with
 * their callbacks, while AnimatedDropdown keeps animatables, a coroutine scope and an expanded
 * flag in remembered slots. Remembered values are read back in call order, so each function must
 * keep the same sequence of rememberedValue calls on every pass. The last three helpers expose the
 * composite key hash, throw for an invalid applier, and create or refresh a remembered composition
 * context.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class ComposeComponents {
   /**
    * Draws the drawable from TypographyTokens.tabStyle centered in a clickable, clipped box whose
    * width is the theme's contentPadding, and a click runs onClick. Bits 1-2 of changed belong to
    * modifier and bits 4-6 to onClick, and a slot the caller already filled is not asked of the
    * runtime again.
    */
   public static final void ResourceIcon(UiModifier modifier, Function0 onClick, ComposerApi composer, int changed) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(51807908);
      // Bit flags recording which arguments changed since the last composition.
      int dirty;
      // When the caller left modifier's slot at zero, the runtime decides: 4 marks it changed and
      // 2 unchanged, ORed over the caller's bits.
      if ((changed & 6) == 0) {
         dirty = (runtime.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Same rule for onClick in the next 3-bit slot: 32 means changed and 16 unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= runtime.changedInstance(onClick) ? 32 : 16;
      }

      // 0x13 keeps bit 0 plus the unchanged bit of each slot, and 18 is 2|16. For example, dirty
      // 2|16 = 18 makes the test false and lets shouldExecute skip, while a changed onClick puts
      // 32 in place of 16, leaving 2 under the mask, so the body runs.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors colors = (AppColors) runtime.consume(DimensionPresets.defaultSpacing);
         AppDimens dimens = (AppDimens) runtime.consume(SharedStyles.config);
         // The chain applies from the inside out: theme width, highlight style with the surface
         // shape, a clip to that same shape, then the androidx.compose.foundation call that
         // receives onClick.
         UiModifier resourceModifier = androidx.compose.foundation.b.b(ClipModifiers.clip(WindowUtils.applyHighlightStyle(FillModifiers.width(modifier, colors.contentPadding), dimens.surfaceShape), dimens.surfaceShape), false, null,
               onClick, 15);
         LayoutMeasurePolicy measurePolicy = BoxAlign.rememberBoxMeasurePolicy(FlagHolder.CENTER, false);
         // Long.hashCode folds the 64-bit composite key into the int stored on the node.
         int compositeKeyHash = Long.hashCode(runtime.compositeKeyHash);
         LocalValueMap localMap = runtime.getCurrentCompositionLocalMap();
         UiModifier materialized = ModifierUtils.resolveModifierWithGroup(runtime, resourceModifier);
         ComposeNodeFactory.INSTANCE.getClass();
         Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
         // Emit the layout node of the surrounding box.
         runtime.startReusableNode();
         // While inserting, a fresh node is built from the factory; otherwise the node already at
         // this position is reused.
         if (runtime.inserting) {
            runtime.createNode(factory);
         } else {
            runtime.useNode();
         }

         // These updates push the measure policy, locals, key hash and materialized modifier onto
         // the node just opened, so they must come after createNode/useNode and before any child
         // is emitted.
         ComposeHelpers.updateState(runtime, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
         ComposeHelpers.updateState(runtime, localMap, LayoutNodeFactories.minIntrinsicHeight);
         ComposeHelpers.updateState(runtime, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
         ComposeHelpers.sideEffect(runtime, LayoutNodeFactories.placeholderFactory);
         ComposeHelpers.updateState(runtime, materialized, LayoutNodeFactories.minIntrinsicWidth);
         // The logo gets its own width from the theme's bottomPadding, independent of the box
         // width.
         UiModifier logoModifier = FillModifiers.width(EmptyModifier.INSTANCE, colors.bottomPadding);
         ImageComposables.Image(PainterResources.painterResource((DrawableAsset) TypographyTokens.tabStyle.getValue(), runtime, 0), null, logoModifier, AlignmentValues.containerColor, runtime, 56, 0);
         // Closes the reusable node and must pair with startReusableNode above.
         runtime.end(true);
      } else {
         runtime.skipToGroupEnd();
      }

      // A non-null scope gets a lambda holding the same arguments and the caller's original
      // changed mask, not dirty, so a restart starts from the caller's view.
      RestartScope scope = runtime.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ModifierCallbackLambda(modifier, onClick, changed, (byte) 2);
      }

   }

   /**
    * Emits an empty Box that is padded on top by topPadding, offset by the height argument, and
    * sized to headerHeight + titleSpacing, drawn through a graphics layer built from the theme.
    * Unlike ResourceIcon, it always asks the runtime whether height changed, whatever the caller's
    * bits say.
    */
   public static final void VerticalGap(float height, ComposerApi composer, int changed) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(864933590);
      int dirty = (runtime.changed(height) ? 4 : 2) | changed;
      // Mask 3 keeps bit 0 and height's unchanged bit, so the value 2 means no change and no
      // forced run.
      if (runtime.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         AppColors colors = (AppColors) runtime.consume(DimensionPresets.defaultSpacing);
         float topPadding = colors.topPadding;
         // The box height comes from the theme, not from the argument: for example, headerHeight
         // 40 and titleSpacing 8 give 48.
         UiModifier style = FillModifiers.height(FillModifiers.offset(PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0F, topPadding, 0.0F, 0.0F, 13), height), colors.headerHeight + colors.titleSpacing + 0.0F);
         boolean colorsChanged = runtime.changedInstance(colors);
         Object drawBlock = runtime.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // The draw lambda is rebuilt whenever the colors instance changes, so it never keeps an
         // old theme; otherwise the remembered one is reused.
         if (colorsChanged || drawBlock == empty) {
            drawBlock = new StyleDrawLambda(colors, (byte) 13);
            runtime.updateRememberedValue(drawBlock);
         }

         UiModifier layered = GraphicsLayerModifiers.graphicsLayer(style, (Function1) drawBlock);
         Object attachBlock = runtime.rememberedValue();
         // The attach callback captures nothing, so it is created once and kept for as long as
         // this slot lives.
         if (attachBlock == empty) {
            attachBlock = new MultiActionFunction((byte) 4);
            runtime.updateRememberedValue(attachBlock);
         }

         BoxAlign.Box(SignalDispatch.onNodeAttached(layered, (Function1) attachBlock), runtime, 0);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope scope = runtime.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives height and the caller's original changed mask.
         scope.updateBlock = new FloatRestartLambda(height, changed);
      }

   }

   /**
    * Bottom-anchored panel: a clipped, rounded background box hosts the PanelContainer content,
    * then a full-width bar along the bottom edge holds ResourceIcon at the start, SwitchItem in
    * the center and an action button at the end. Three remembered states are shared between the
    * content lambda and the bar callbacks: two anchor holders that start at null and an expanded
    * flag that starts false.
    */
   public static final void ExpandablePanel(UiModifier modifier, PanelColors colors, Function1 onExpanded, Function1 onDismiss, Function0 actions, ComposerApi composer,
         int changed) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(-939081272);
      // Every argument gets a 3-bit slot from bit 1 upward: modifier 4/2, colors 32/16, onExpanded
      // 256/128, onDismiss 2048/1024, actions 16384/8192. All five are always queried, whatever
      // changed already holds.
      int dirty = changed | (runtime.changed(modifier) ? 4 : 2) | (runtime.changed(colors) ? 32 : 16) | (runtime.changedInstance(onExpanded) ? 256 : 128)
            | (runtime.changedInstance(onDismiss) ? 2048 : 1024) | (runtime.changedInstance(actions) ? 16384 : 8192);
      // 0x2493 is bit 0 plus each slot's unchanged bit, and 9362 = 2+16+128+1024+8192 is the value
      // when all five read unchanged and nothing forces a run.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         AppColors dimens = (AppColors) runtime.consume(DimensionPresets.defaultSpacing);
         WeakHashMap insetsByView = InsetsHolder.insetsByView;
         // itemHeight is read through ViewBinder from the current scope's layout input and later
         // sets the bar's bottom padding.
         float itemHeight = ViewBinder.viewCache(ComposersCore.currentScope(runtime).layoutInput, runtime).current();
         // The three remembered states are read in a fixed order: panel anchor, switch anchor,
         // then the expanded flag.
         Object panelAnchorValue = runtime.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (panelAnchorValue == empty) {
            panelAnchorValue = androidx.compose.runtime.e.i(null);
            runtime.updateRememberedValue(panelAnchorValue);
         }

         MutableValue panelAnchorState = (MutableValue) panelAnchorValue;
         Object switchAnchorValue = runtime.rememberedValue();
         if (switchAnchorValue == empty) {
            switchAnchorValue = androidx.compose.runtime.e.i(null);
            runtime.updateRememberedValue(switchAnchorValue);
         }

         MutableValue switchAnchorState = (MutableValue) switchAnchorValue;
         Object expandedValue = runtime.rememberedValue();
         if (expandedValue == empty) {
            expandedValue = androidx.compose.runtime.e.i(Boolean.FALSE);
            runtime.updateRememberedValue(expandedValue);
         }

         MutableValue isExpanded = (MutableValue) expandedValue;
         float cornerRadius = dimens.cornerRadius;
         float buttonInset = dimens.buttonInset;
         // The same cornerRadius and 100 are given for each of the four corners, so the shape is
         // symmetric, and the background is drawn over the clipped area.
         UiModifier panelModifier = BackgroundModifiers.background(ClipModifiers.clip(modifier, new SmoothCornerShape(cornerRadius, 100, cornerRadius, 100, cornerRadius, 100, cornerRadius, 100)), ColorUtils.color(4278190080L), ShapePresets.roundedShape);
         // Holds BOTTOM_LEFT, and the bar's measure policy below reuses this same alignment.
         ContentAlignment topAlignment = FlagHolder.BOTTOM_LEFT;
         LayoutMeasurePolicy measurePolicy = BoxAlign.rememberBoxMeasurePolicy(topAlignment, false);
         int compositeKeyHash = Long.hashCode(runtime.compositeKeyHash);
         LocalValueMap localMap = runtime.getCurrentCompositionLocalMap();
         UiModifier materialized = ModifierUtils.resolveModifierWithGroup(runtime, panelModifier);
         ComposeNodeFactory.INSTANCE.getClass();
         Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(factory);
         } else {
            runtime.useNode();
         }

         // The updaters are kept in locals because the nested bar node repeats the same update
         // sequence.
         NodeUpdater maxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
         ComposeHelpers.updateState(runtime, measurePolicy, maxIntrinsicWidth);
         NodeUpdater minIntrinsicHeight = LayoutNodeFactories.minIntrinsicHeight;
         ComposeHelpers.updateState(runtime, localMap, minIntrinsicHeight);
         Integer keyHash = compositeKeyHash;
         NodeUpdater maxIntrinsicHeight = LayoutNodeFactories.maxIntrinsicHeight;
         ComposeHelpers.updateState(runtime, keyHash, maxIntrinsicHeight);
         NodeEffect placeholderFactory = LayoutNodeFactories.placeholderFactory;
         ComposeHelpers.sideEffect(runtime, placeholderFactory);
         NodeUpdater minIntrinsicWidth = LayoutNodeFactories.minIntrinsicWidth;
         ComposeHelpers.updateState(runtime, materialized, minIntrinsicWidth);
         // dirty >> 3 & 0xe shifts the colors slot (bits 4-6) into the child's first slot (bits
         // 1-3), and 0x30 sets both bits of the second slot. The content lambda captures the
         // shared states, so the content and the bar see the same values.
         PanelContainer.show(colors, ComposableLambdas.composableLambda(-948291767, new PanelContentLambda(colors, onExpanded, onDismiss, switchAnchorState, panelAnchorState, isExpanded), runtime), runtime,
               dirty >> 3 & 0xe | 0x30);
         ContentAlignment bottomAlignment = FlagHolder.BOTTOM_CENTER;
         BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         UiModifier barModifier = FillModifiers.fillMaxWidth(boxScope.align(emptyModifier, bottomAlignment), 1.0F);
         // The bottom padding is itemHeight - bottomSpacing, floored at zero in the padding call:
         // for example, 10 and 16 give -6, which is padded as 0.
         float bottomInset = itemHeight - dimens.bottomSpacing + 0.0F;
         UiModifier barContainer = FillModifiers.height(PaddingModifiers.padding(barModifier, 0.0F, 0.0F, 0.0F, bottomInset < 0.0F ? 0.0F : bottomInset, 7), dimens.controlBarHeight + dimens.controlBarSpacing + 0.0F);
         LayoutMeasurePolicy barMeasurePolicy = BoxAlign.rememberBoxMeasurePolicy(topAlignment, false);
         int barKeyHash = Long.hashCode(runtime.compositeKeyHash);
         LocalValueMap barLocalMap = runtime.getCurrentCompositionLocalMap();
         UiModifier barMaterialized = ModifierUtils.resolveModifierWithGroup(runtime, barContainer);
         // This second node is nested inside the panel box and is closed by the first of the two
         // end(true) calls below.
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(factory);
         } else {
            runtime.useNode();
         }

         ComposeHelpers.updateState(runtime, barMeasurePolicy, maxIntrinsicWidth);
         ComposeHelpers.updateState(runtime, barLocalMap, minIntrinsicHeight);
         // One helper call covers the key-hash update and the side effect that were done as
         // separate calls for the outer node.
         ComposeNodeHelpers.applyKeyHashAndEffect(barKeyHash, runtime, maxIntrinsicHeight, runtime, placeholderFactory);
         ComposeHelpers.updateState(runtime, barMaterialized, minIntrinsicWidth);
         UiModifier startModifier = boxScope.align(emptyModifier, FlagHolder.CENTER_START);
         // sideInset = cornerRadius - buttonInset is the icon's start padding and the button's end
         // padding: for example, 24 and 8 give 16.
         float sideInset = cornerRadius - buttonInset + 0.0F;
         // dirty >> 9 & 0x70 moves the actions slot (bits 13-15) into ResourceIcon's onClick slot
         // (bits 4-6), and its modifier slot stays zero, so ResourceIcon checks that itself.
         ResourceIcon(PaddingModifiers.padding(startModifier, sideInset, 0.0F, 0.0F, 0.0F, 14), actions, runtime, dirty >> 9 & 0x70);
         UiModifier centerModifier = boxScope.align(emptyModifier, FlagHolder.CENTER);
         // The switch reads as checked while the panel is not expanded, and it is enabled only
         // when onDismiss is non-null.
         boolean switchChecked = !(Boolean) isExpanded.getValue();
         boolean hasDismiss = onDismiss != null;
         // The toggle, open and close callbacks capture only remembered states, so each is created
         // once and kept; they follow the three states in slot order.
         Object toggleValue = runtime.rememberedValue();
         if (toggleValue == empty) {
            toggleValue = new ToggleStateLambda(isExpanded, panelAnchorState, (byte) 1);
            runtime.updateRememberedValue(toggleValue);
         }

         Function0 onToggle = (Function0) toggleValue;
         Object openValue = runtime.rememberedValue();
         if (openValue == empty) {
            openValue = new StateSetterLambda(panelAnchorState, (byte) 4);
            runtime.updateRememberedValue(openValue);
         }

         Function0 onOpen = (Function0) openValue;
         Object closeValue = runtime.rememberedValue();
         if (closeValue == empty) {
            closeValue = new StateSetterLambda(panelAnchorState, (byte) 5);
            runtime.updateRememberedValue(closeValue);
         }

         // 224256 (0x36C00) sets both low bits in the three callback slots (bits 10-11, 13-14,
         // 16-17) and leaves the first three slots zero.
         SwitchItem(centerModifier, switchChecked, hasDismiss, onToggle, onOpen, (Function0) closeValue, runtime, 224256);
         UiModifier endModifier = FillModifiers.width(PaddingModifiers.padding(boxScope.align(emptyModifier, FlagHolder.CENTER_END), 0.0F, 0.0F, sideInset, 0.0F, 11), dimens.contentPadding);
         // The action button is shown only while the panel is not expanded, and its callback is
         // built from switchAnchorState.
         boolean buttonVisible = !(Boolean) isExpanded.getValue();
         Object switchValue = runtime.rememberedValue();
         if (switchValue == empty) {
            switchValue = new StateSetterLambda(switchAnchorState, (byte) 6);
            runtime.updateRememberedValue(switchValue);
         }

         PanelWidgets.actionButton(384, 0, runtime, endModifier, (Function0) switchValue, buttonVisible);
         // The two ends close the bar node first and then the panel node, in nesting order.
         runtime.end(true);
         runtime.end(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope scope = runtime.endRestartGroup();
      if (scope != null) {
         // Restarts reuse the caller's original changed mask, not dirty.
         scope.updateBlock = new PanelRestartLambda(modifier, colors, onExpanded, onDismiss, actions, changed, (byte) 21);
      }

   }

   /**
    * Full-size surface whose content is a dropdown driven by two float animatables, an expanded
    * flag and a coroutine scope, all remembered. The modifier argument is optional: bit 8 of style
    * marks it as defaulted, and in that case the content lambda and the restart lambda receive
    * null.
    */
   public static final void AnimatedDropdown(PanelColors colors, Function1 onDismiss, Function0 selectedHandler, Function1 modifier, ComposerApi composer, int changed,
         int style) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(-417612592);
      // Only colors respects a caller-filled slot, while onDismiss and selectedHandler are always
      // queried.
      int dirtyBase = ((changed & 6) == 0 ? changed | (runtime.changed(colors) ? 4 : 2) : changed) | (runtime.changedInstance(onDismiss) ? 32 : 16)
            | (runtime.changedInstance(selectedHandler) ? 256 : 128);
      // Bit 8 of the mask means the modifier argument was left at its default.
      int modifierDefault = style & 8;
      int dirty;
      Function1 modifierArg;
      if (modifierDefault != 0) {
         // 0xc00 fills both bits of the modifier slot (bits 10-11) without asking the runtime,
         // since the default is used.
         dirty = dirtyBase | 0xc00;
         modifierArg = modifier;
      } else {
         modifierArg = modifier;
         dirty = dirtyBase | (runtime.changedInstance(modifier) ? 2048 : 1024);
      }

      Function1 resolvedModifier;
      // 0x493 is bit 0 plus bits 1, 4, 7 and 10, and 1170 = 2+16+128+1024 means all four slots
      // read unchanged. A defaulted modifier sets bit 10 through 0xc00, so it counts as unchanged
      // here.
      if (runtime.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Function1 effectiveModifier = modifierDefault != 0 ? null : modifierArg;
         AppColors theme = (AppColors) runtime.consume(DimensionPresets.defaultSpacing);
         ScreenDensity density = (ScreenDensity) runtime.consume(LocalsHolder.localDensity);
         Object scopeValue = runtime.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (scopeValue == empty) {
            // A coroutine scope bound to this composition is built from kotlin.coroutines.g.a and
            // is handed to both the collapse callback and the content lambda.
            scopeValue = EffectUtils.createCompositionCoroutineScope(kotlin.coroutines.g.a, runtime);
            runtime.updateRememberedValue(scopeValue);
         }

         CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) scopeValue;
         // Both animatables start at 0: iconRotation goes to the collapse, enter and content
         // lambdas, and arrowRotation only to the content lambda.
         Object iconRotationValue = runtime.rememberedValue();
         if (iconRotationValue == empty) {
            iconRotationValue = AnimatableFactory.create(0.0F);
            runtime.updateRememberedValue(iconRotationValue);
         }

         FloatAnimatable iconRotation = (FloatAnimatable) iconRotationValue;
         Object arrowRotationValue = runtime.rememberedValue();
         if (arrowRotationValue == empty) {
            arrowRotationValue = AnimatableFactory.create(0.0F);
            runtime.updateRememberedValue(arrowRotationValue);
         }

         FloatAnimatable arrowRotation = (FloatAnimatable) arrowRotationValue;
         Object expandedValue = runtime.rememberedValue();
         if (expandedValue == empty) {
            expandedValue = androidx.compose.runtime.e.i(Boolean.FALSE);
            runtime.updateRememberedValue(expandedValue);
         }

         MutableValue isExpanded = (MutableValue) expandedValue;
         // This equals 32 when onDismiss's slot reads changed, and then the wrapper is rebuilt so
         // it calls the current onDismiss.
         int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
         Object dismissValue = runtime.rememberedValue();
         if (dismissChanged != 0 || dismissValue == empty) {
            dismissValue = new FunctionWrapperLambda(onDismiss, (byte) 17);
            runtime.updateRememberedValue(dismissValue);
         }

         Function1 dismissCallback = (Function1) dismissValue;
         // The wrapped dismiss callback is provided under ContextHolder.DEFAULT, and the returned
         // function is handed to the content.
         Function1 providedDismiss = LocalProviders.rememberProvided(ContextHolder.DEFAULT, dismissCallback, runtime, 6);
         // The collapse callback is rebuilt when the scope, iconRotation or selectedHandler
         // changes, where (dirty & 0x380) == 256 tests selectedHandler's slot; plain | evaluates
         // every check on each pass.
         boolean collapseChanged = runtime.changedInstance(coroutineScope) | runtime.changedInstance(iconRotation) | (dirty & 0x380) == 256;
         Object collapseValue = runtime.rememberedValue();
         if (collapseChanged || collapseValue == empty) {
            collapseValue = new DismissLambda(coroutineScope, isExpanded, iconRotation, selectedHandler, (byte) 12);
            runtime.updateRememberedValue(collapseValue);
         }

         Function0 collapseAction = (Function0) collapseValue;
         Unit unit = Unit.INSTANCE;
         boolean rotationChanged = runtime.changedInstance(iconRotation);
         Object animateInValue = runtime.rememberedValue();
         if (rotationChanged || animateInValue == empty) {
            animateInValue = new AnimateInLambda(iconRotation, null, (byte) 7);
            runtime.updateRememberedValue(animateInValue);
         }

         // Keyed on Unit, so the enter effect on iconRotation starts when this enters composition
         // and is not restarted by recomposition.
         EffectUtils.LaunchedEffect(runtime, unit, (Function2) animateInValue);
         // The back handler is rebuilt whenever collapseAction changes, so it always calls the
         // current collapse.
         boolean collapseActionChanged = runtime.changed(collapseAction);
         Object backValue = runtime.rememberedValue();
         if (collapseActionChanged || backValue == empty) {
            backValue = new BackHandlerLambda(collapseAction, (byte) 6);
            runtime.updateRememberedValue(backValue);
         }

         BackHandlers.backHandler(0, 1, runtime, (Function0) backValue, false);
         // Set here so the restart lambda receives the same null-or-modifier value that the
         // content got.
         resolvedModifier = effectiveModifier;
         SurfaceFactory.Surface(FillModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F), null,
               ComposableLambdas.composableLambda(-713985094,
               new DropdownContentLambda(theme, density, iconRotation, collapseAction, coroutineScope, arrowRotation, isExpanded, onDismiss, providedDismiss, colors, resolvedModifier), runtime),
               runtime, 3078, 6);
      } else {
         runtime.skipToGroupEnd();
         // When the group is skipped, the raw argument is kept and the style mask goes along, so a
         // restart applies the default again.
         resolvedModifier = modifierArg;
      }

      RestartScope scope = runtime.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DropdownRestartLambda(colors, onDismiss, selectedHandler, resolvedModifier, changed, style);
      }

   }

   /**
    * A centered box holds a rounded divider of dividerWidth followed by
    * PanelWidgets.SelectionFrame, which gets enabled, checked and the three callbacks. Only
    * modifier, checked and enabled are queried, and the callback slots come solely from the
    * caller's changed mask.
    */
   public static final void SwitchItem(UiModifier modifier, boolean checked, boolean enabled, Function0 onCheckedChange, Function0 onValueChangeFinished,
         Function0 interactionSource, ComposerApi composer, int changed) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startRestartGroup(-2038204470);
      int dirty = changed | (runtime.changed(modifier) ? 4 : 2) | (runtime.changed(checked) ? 32 : 16) | (runtime.changed(enabled) ? 256 : 128);
      // 0x12493 is bit 0 plus the unchanged bit of all six slots, and 74898 =
      // 2+16+128+1024+8192+65536; ExpandablePanel's 0x36C00 sets bits 10, 13 and 16, so its
      // callbacks count as unchanged.
      if (runtime.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         AppColors dimens = (AppColors) runtime.consume(DimensionPresets.defaultSpacing);
         LayoutMeasurePolicy measurePolicy = BoxAlign.rememberBoxMeasurePolicy(FlagHolder.CENTER, false);
         int compositeKeyHash = Long.hashCode(runtime.compositeKeyHash);
         LocalValueMap localMap = runtime.getCurrentCompositionLocalMap();
         UiModifier materialized = ModifierUtils.resolveModifierWithGroup(runtime, modifier);
         ComposeNodeFactory.INSTANCE.getClass();
         Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
         runtime.startReusableNode();
         if (runtime.inserting) {
            runtime.createNode(factory);
         } else {
            runtime.useNode();
         }

         ComposeHelpers.updateState(runtime, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
         ComposeHelpers.updateState(runtime, localMap, LayoutNodeFactories.minIntrinsicHeight);
         ComposeHelpers.updateState(runtime, compositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
         ComposeHelpers.sideEffect(runtime, LayoutNodeFactories.placeholderFactory);
         ComposeHelpers.updateState(runtime, materialized, LayoutNodeFactories.minIntrinsicWidth);
         float dividerWidth = dimens.dividerWidth;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         BoxAlign.Box(BackgroundModifiers.background(ClipModifiers.clip(FillModifiers.width(emptyModifier, dividerWidth), ShapeHolder.rounded), AlignmentValues.containerColor, ShapePresets.roundedShape), runtime, 0);
         // 6 fills both bits of the first slot, dirty >> 3 & 0x70 moves enabled (bits 7-9) into
         // slot bits 4-6, dirty << 3 & 0x380 moves checked (bits 4-6) into bits 7-9, and 0x36c00
         // fills the three callback slots.
         PanelWidgets.SelectionFrame(emptyModifier, enabled, checked, onCheckedChange, onValueChangeFinished, interactionSource, runtime, dirty >> 3 & 0x70 | 6 | dirty << 3 & 0x380 | 0x36c00);
         runtime.end(true);
      } else {
         runtime.skipToGroupEnd();
      }

      RestartScope scope = runtime.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SwitchRestartLambda(modifier, checked, enabled, onCheckedChange, onValueChangeFinished, interactionSource, changed, (byte) 2);
      }

   }

   /**
    * Returns the runtime's full 64-bit key hash, without the int folding used for node keys.
    */
   public static final long currentCompositeKeyHash(ComposerApi composer) {
      return ((ComposerRuntime) composer).compositeKeyHash;
   }

   /**
    * Always throws IllegalStateException with the message Invalid applier and never returns
    * normally.
    */
   public static final void invalidApplier() {
      throw new IllegalStateException("Invalid applier");
   }

   /**
    * Returns a composition context remembered inside a reference group keyed 206, and refreshes
    * that context's locals and key hash on every call.
    */
   public static final androidx.compose.runtime.a rememberCompositionContext(ComposerApi composer) {
      ComposerRuntime runtime = (ComposerRuntime) composer;
      runtime.startGroup(206, GroupKinds.reference);
      // Only while inserting does the writer mark the new group.
      if (runtime.inserting) {
         SlotTables.markGroup(runtime.writer);
      }

      Object slot = runtime.nextSlot();
      RememberedSlot holder;
      // Any slot value that is not a RememberedSlot, including the runtime's empty marker, counts
      // as absent and leads to a new context.
      if (slot instanceof RememberedSlot) {
         holder = (RememberedSlot) slot;
      } else {
         holder = null;
      }

      // Create and remember the context holder the first time this group is composed.
      if (holder == null) {
         // The new context captures the runtime, its current key hash, the parameter and source
         // information flags and the composition's observer holder, and updateValue stores it in
         // the slot just read.
         holder = new RememberedEntry(new ContextHolderObserver(new androidx.compose.runtime.a(runtime, runtime.compositeKeyHash, runtime.collectParameterInformation, runtime.collectSourceInformation, runtime.composition.observerHolder)), -1);
         runtime.updateValue(holder);
      }

      // The cast holds for entries created above, whose observer is a ContextHolderObserver.
      SlotObserver observer = holder.observer();
      androidx.compose.runtime.a context = ((ContextHolderObserver) observer).context;
      LocalValueMap localMap = runtime.getCurrentCompositionLocalMap();
      long keyHash = runtime.compositeKeyHash;
      ((SnapshotMutableValue) context.f).setValue(localMap);
      context.a = keyHash;
      // end(false) closes the reference group opened with startGroup.
      runtime.end(false);
      return context;
   }
}
