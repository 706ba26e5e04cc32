/*
 * Builds option widgets as composable functions that emit layout nodes straight into a
 * ComposerImpl: chips and tiles, a dot counter, a four-column grid, a search-and-pin panel, a
 * two-way toggle and a row of alignment choices. Several tile functions pass their slot bits into
 * containerBox, which clips, tints with subtleOverlay, borders when selected and makes the area
 * clickable before running a content lambda. Three of the EditorState functions instead hand their
 * content lambda to section, a height-capped scrolling column. Every function opens a restart
 * group, folds parameter changes into dirty bits, runs or skips its body, then registers a restart
 * block holding its original arguments. Each started group and node must be closed in the same
 * order on every path, including the early returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holder for stateless composable functions and two shared colors; it has no instance state, so
 * every value a function uses arrives as a parameter or comes from a composition local read inside
 * the body.
 */
public abstract class WidgetComponents {
  /**
   * Shared translucent fill: the packed color with its alpha set to 0.08. It is the background for
   * containerBox tiles, counterRow tiles, the toggle track, the search box, the direction tiles
   * and the toolbar icon circle, so changing it restyles all of them at once.
   */
  public static final long subtleOverlay = BorderColor.withAlpha(0.08F, ColorKt.colorOf(4294967295L));
  /**
   * Computed once at class initialization, like subtleOverlay, so every caller gets the same long
   * value.
   */
  public static final long accentColor = ColorKt.colorOf(4281479730L);

  /**
   * Square chip of side dimens.horizontalPadding whose body is a ChipContent lambda built from the
   * current dimens and typography. The selection border and click handling come from containerBox.
   */
  public static final void chipButton(final boolean selected, final Function0 onClick, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1386033231);
    // Each parameter has a 3-bit slot in dirty: selected uses bits 1-3, where 4 means changed and
    // 2 means same, and onClick uses bits 4-6, where 32 means changed and 16 means same. changed
    // uses equals, and changedInstance compares by identity. Example: with changed = 0 and neither
    // argument new, dirty = 2 | 0 | 16 = 18.
    int dirty = (composerImpl.changed(selected) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
    // 0x13 keeps bit 0 and the low bit of each slot. The second argument is false only when the
    // result is exactly 18, meaning both slots report "same" and bit 0 is clear. For the example
    // above, 18 & 0x13 = 18, so the body may be skipped.
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      // Same modifier size on both axes, so the chip is square.
      Modifier2 modifier = SizeModifiers.size(ModifierCompanion.Companion, dimens.horizontalPadding);
      ComposableLambda content = ComposableLambdaFactory.composableLambda(-1957952322, new ChipContent(dimens, typography, (byte) 0), composerImpl);
      // Moves chipButton's slots up one position to match containerBox's parameter order. selected
      // goes from bits 1-3 to 4-6, which 0x70 keeps, and onClick goes from bits 4-6 to 7-9, which
      // 0x380 keeps. 0xc00 fills the content slot so containerBox does not compare the fresh
      // lambda, and the modifier slot stays 0 so containerBox compares that value itself.
      int shifted = dirty << 3;
      containerBox(modifier, selected, onClick, content, composerImpl, shifted & 0x70 | 0xc00 | shifted & 0x380);
    } else {
      // Reached only when nothing changed and the composer allows skipping; the previously emitted
      // nodes stay as they were.
      composerImpl.skipToGroupEnd();
    }
    // endRestartGroup returns null when the scope was not observed; otherwise the block set on it
    // reruns this function with the same arguments and the caller's original changed bits. The
    // same holder class, with other tag bytes, serves iconChip and toolbarButton.
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new AnimationSession(selected, onClick, changed, (byte) 3);
    }
  }

  /**
   * Editor row for a layer source. When the source is a SolidSource it derives a BorderColor from
   * its argb value, wraps onAction through a remembered observer, and starts a produced state plus
   * a collecting effect. It then places all of these inside a section.
   */
  public static final void itemRow(final EditorState editorState, final Function1 onAction, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(56136400);
    int dirty = (composerImpl.changedInstance(editorState) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      // The source is read on every run of the body, so a new EditorState instance always supplies
      // the current value.
      SourceKind source = editorState.layer.source;
      // True only when onAction's slot reads 32 (changed), which is the trigger for rebuilding the
      // wrapper below.
      boolean actionChanged = (dirty & 0x70) == 32;
      // Remembered values are positional. This read, the factory read and the collector read must
      // keep their order on every run, or each would pick up another slot's object. Empty marks
      // the first composition at this position.
      Object remembered = composerImpl.rememberedValue();
      EmptyMarker empty = ComposerCompanion.Empty;
      if (actionChanged || remembered == empty) {
        remembered = new VisibilityObserver(onAction, (byte) 8);
        composerImpl.updateRememberedValue(remembered);
      }
      // The remembered observer is what gets wrapped, so onAction still reaches the content
      // through the wrapper even when it has not changed.
      Function1 wrappedAction = ComposeHelpers6.wrapWithContext(ContextValues.INSTANCE, (Function1) remembered, composerImpl, 6);
      SolidSource solidSource;
      // Any other source kind leaves solidColor null; the ItemDetailsLambda receives it either
      // way.
      if (source instanceof SolidSource) {
        solidSource = (SolidSource) source;
      } else {
        solidSource = null;
      }
      BorderColor solidColor;
      if (solidSource != null) {
        // Converts the stored int into the packed long color form that BorderColor wraps.
        long argb = ColorKt.colorFromArgb(solidSource.argb);
        solidColor = new BorderColor(argb);
      } else {
        solidColor = null;
      }
      Object rememberedFactory = composerImpl.rememberedValue();
      // Unlike the other remembered values, this one is built only on the first composition and is
      // never replaced afterwards.
      if (rememberedFactory == empty) {
        rememberedFactory = new ServiceFactory((byte) 10);
        composerImpl.updateRememberedValue(rememberedFactory);
      }
      // Produces a state from the remembered factory; its identity decides below whether the
      // collector is rebuilt.
      ProducedState state = (ProducedState) AppUtilsKt.rememberFunctionValue(null, (Function2) rememberedFactory, composerImpl, 1);
      EffectKey effectKey = EffectKey.INSTANCE;
      boolean stateChanged = composerImpl.changedInstance(state);
      Object rememberedCollector = composerImpl.rememberedValue();
      // A new state instance yields a new StateCollector, so the effect follows whichever state is
      // current.
      if (stateChanged || rememberedCollector == empty) {
        rememberedCollector = new StateCollector(state, null, (byte) 0);
        composerImpl.updateRememberedValue(rememberedCollector);
      }
      // The effect handle is passed into the content lambda together with the other derived
      // values.
      EffectHandle effect = StateHelpers.rememberStateEffect(effectKey, (Function2) rememberedCollector, composerImpl);
      // The 6 passed to section marks its content slot so that section does not compare the
      // freshly created lambda.
      section(ComposableLambdaFactory.composableLambda(75916575, new ItemDetailsLambda(dimens, solidColor, onAction, source, wrappedAction, effect, (byte) 4), composerImpl), composerImpl, 6);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new AdReportsHandler(editorState, onAction, changed, (byte) 4);
    }
  }

  /**
   * Wraps a SectionLambda in a section. The lambda receives whether the editor is in WIDGET mode,
   * the EditorState, the callback, the dimens and the layer.
   */
  public static final void widgetItem(final EditorState editorState, final Function1 onAction, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1222365550);
    int dirty = (composerImpl.changedInstance(editorState) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      LayerState layerState = editorState.layer;
      // Computed here rather than inside the lambda so the lambda takes a plain boolean.
      boolean isWidget = editorState.kind == PhotoKind.WIDGET;
      section(ComposableLambdaFactory.composableLambda(1274904673, new SectionLambda(isWidget, editorState, onAction, dimens, layerState), composerImpl), composerImpl, 6);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Same restart holder class as itemRow and detailItem, each with a different tag byte.
      scopeUpdate.block = new AdReportsHandler(editorState, onAction, changed, (byte) 7);
    }
  }

  /**
   * Preview label for one Alignment entry, drawn in one of three ways depending on the ordinal:
   * plain "hey" in headline style, an outlined "Hey" stacked under a filled "Hey", or a semibold
   * "Hey" on a rounded background. Any other ordinal throws.
   */
  public static final void ModifierKeyLabel(final Alignment alignment, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(731638455);
    // The ordinal is compared rather than the enum itself, so two entries with the same ordinal
    // count as unchanged. Only one slot exists here, so the skip mask is 3 and the "same" value is
    // 2.
    int dirty = changed | (composerImpl.changed(alignment.ordinal()) ? 4 : 2);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      int ordinal = alignment.ordinal();
      // The replace groups in these branches have distinct keys, so moving from one ordinal to
      // another replaces the emitted text instead of reusing it.
      if (ordinal != 0) {
        ModifierCompanion companion = ModifierCompanion.Companion;
        if (ordinal != 1) {
          if (ordinal != 2) {
            // Exhaustiveness guard for ordinals other than 0, 1 and 2; whatever it returns is
            // thrown.
            throw BranchErrors.invalidBranch(composerImpl, -1270074143, false);
          }
          composerImpl.startReplaceGroup(-716914425);
          // Clips to a copy of shapes.large adjusted with shapes.extraSmall.topStart, fills it
          // with a fixed packed color, then pads it by paddingX and innerPadding.
          Modifier2 background = BackgroundModifiers.background(ClipModifiers.clip(companion, ShapeCopies.copy(shapes.large, shapes.extraSmall.topStart, null, null, 14)), ColorKt.colorOf(4294967295L), Shape.defaultShape);
          Modifier2 padded = PaddingKt.paddingXY(dimens.paddingX, dimens.innerPadding, background);
          // Uppercases the first letter with Locale.ROOT so the result does not depend on the
          // device locale's case rules; the text is "Hey".
          String letter = String.valueOf('h');
          String upper = letter.toUpperCase(Locale.ROOT);
          SliderComponents.text(upper + "ey", padded, ColorKt.colorOf(4278190080L), typography.bodyLarge, null, FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
              null, null, composerImpl, 196992, 0, 131024);
          composerImpl.end(false);
        } else {
          // Opens a Box node that holds two texts at the same position.
          composerImpl.startReplaceGroup(-1270068089);
          // topStart alignment places both children at the same origin, so the outlined and filled
          // texts line up exactly.
          BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(Alignments.topStart, false);
          // The key hash, the composition locals and the resolved modifier are read before the
          // node starts, so they describe this position in the tree.
          int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
          CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
          Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, companion);
          Function0 constructor = NodeUpdaters.constructor;
          composerImpl.startReusableNode();
          // On the first composition at this position a new node is created; on later runs the
          // existing node is reused and only the setters below update it.
          if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
          } else {
            composerImpl.useNode();
          }
          ComposeNodeUpdater.set(composerImpl, boxPolicy, NodeUpdaters.setMeasurePolicy);
          ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
          ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
          // Applies the key hash stored by the previous setter to the node.
          ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
          ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
          String letter = String.valueOf('h');
          Locale locale = Locale.ROOT;
          String upper = letter.toUpperCase(locale);
          FontWeight boldWeight = FontWeight.bold;
          // outlined copy drawn underneath the filled one
          SliderComponents.text(upper + "ey", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
              new TextStyle(ColorKt.colorOf(4294967295L), typography.label, boldWeight, null, 0L, null,
              new StrokeBuilder(8.0F, 0.0F, 0, 0, null, 30), 0, 0L, null, 16760824), composerImpl, 0, 0, 65534);
          // The second child of the box draws over the first, so this filled text with the normal
          // label style covers the inside of the 8-wide stroked copy and leaves an outline around
          // it.
          String letter2 = String.valueOf('h');
          String upper2 = letter2.toUpperCase(locale);
          SliderComponents.text(upper2 + "ey", null, ColorKt.colorOf(4278190080L), typography.label, null, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
              null, composerImpl, 196992, 0, 131026);
          // end(true) closes the Box node and end(false) closes this branch's replace group;
          // reversing them would unbalance the composer.
          composerImpl.end(true);
          composerImpl.end(false);
        }
      } else {
        // Ordinal 0 emits no layout node of its own, only one text in the headline style.
        composerImpl.startReplaceGroup(-1270073515);
        SliderComponents.text("hey", null, ColorKt.colorOf(4294967295L), typography.headline, null, FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, 196998, 0, 131026);
        composerImpl.end(false);
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // The restart holder captures alignment so recomposition can redraw the label for the same
      // entry.
      scopeUpdate.block = new RestartBlock((byte) 22, changed, alignment);
    }
  }

  /**
   * Shared tile shell: clips the caller's modifier to shapes.medium, fills it with subtleOverlay,
   * adds a borderWidth border whose color depends on selected, makes it clickable with onClick,
   * and runs content inside a centered Box.
   */
  public static final void containerBox(final Modifier2 modifier, final boolean selected, final Function0 onClick, final ComposableLambda content, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(810318875);
    int dirty;
    // A nonzero slot in changed means the caller already knows the state of that argument, so the
    // comparison is skipped. chipButton, for instance, passes 0xc00, so the content check is never
    // made here.
    if ((changed & 6) == 0) {
      dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composerImpl.changed(selected) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
    }
    // 0x493 takes bit 0 plus the low bit of slots 0-3 (bits 1, 4, 7, 10), and 1170 is those four
    // low bits set. The body can be skipped only when modifier, selected, onClick and content all
    // read "same".
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      // Clip comes before background so the overlay fill follows the rounded shape.
      Modifier2 background = BackgroundModifiers.background(ClipModifiers.clip(modifier, shapes.medium), subtleOverlay, Shape.defaultShape);
      // The border uses one fixed color when selected and colorFromArgb(0) otherwise, on the same
      // shape as the clip. The clickable wrapper gets onClick, with the other options taken from
      // the final argument.
      Modifier2 clickable = androidx.compose.foundation.b.b(ReportBase.border(dimens.borderWidth, selected ? ColorKt.colorOf(4294967295L) : ColorKt.colorFromArgb(0), background, shapes.medium),
          false, null, onClick, 15);
      // Centers the content inside the tile.
      BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(Alignments.center, false);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, clickable);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, boxPolicy, NodeUpdaters.setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
      ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
      ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
      // Moves the content slot from bits 10-12 down to bits 1-3, so the lambda receives its own
      // change state. The call then closes the Box node opened above.
      ContentHelpers.invokeAndEndNode(dirty >> 9 & 0xe, content, composerImpl, true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures all four arguments and the original changed bits for the restart.
      scopeUpdate.block = new AdReportsHelper(modifier, selected, onClick, content, changed, (byte) 3);
    }
  }

  /**
   * Full-height weighted tile whose content is a LabelContent built from the label, the color, the
   * dimens, the shapes and the typography. The selection border and clicks are delegated to
   * containerBox.
   */
  public static final void labeledButton(final String label, final long color, final boolean selected, final Function0 onClick, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1902683341);
    // The slots start at bits 4-6: label 32/16, color 256/128, selected 2048/1024, onClick
    // 16384/8192. Bits 1-3 stay as the caller passed them.
    int dirty = changed | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
        | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
    // 0x2493 takes bit 0 plus the low bits 1, 4, 7, 10 and 13; 9362 means every one of those slots
    // reads "same".
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      float weight = 1.0F;
      // Weight guard: it throws for a non-positive weight, and on the next line the weight is
      // clamped to Float.MAX_VALUE. With the constant 1.0 neither case occurs.
      if (!(1.0F > 0.0)) {
        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      // The weight gives the tile an equal share of its row, and the height is fixed to
      // dimens.horizontalPadding.
      Modifier2 modifier = SizeModifiers.height(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), dimens.horizontalPadding);
      ComposableLambda content = ComposableLambdaFactory.composableLambda(448185050, new LabelContent(dimens, shapes, color, label, typography), composerImpl);
      // selected moves from bits 10-12 to 4-6 and onClick from 13-15 to 7-9, the positions
      // containerBox expects. The content slot is preset by 0xc00.
      int shifted = dirty >> 6;
      containerBox(modifier, selected, onClick, content, composerImpl, shifted & 0x70 | 0xc00 | shifted & 0x380);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new LabeledButtonRestart(label, color, selected, onClick, changed);
    }
  }

  /**
   * Draws count small translucent rounded dots as a centered column of at most two rows, using
   * dotSize and smallSpacing from dimens.
   */
  public static final void dotRow(final int count, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-571315909);
    int dirty = (composerImpl.changed(count) ? 4 : 2) | changed;
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      // at most two dots on the first row, the rest on the second
      List rows = count <= 2 ? CollectionUtils2.listOf(Integer.valueOf(count))
          : ListConverter.listOf(new Integer[]{Integer.valueOf(2), Integer.valueOf(count - 2)});
      float spacing = dimens.smallSpacing;
      // The column centers each row horizontally, so a shorter first row sits over the middle of
      // the second.
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(spacing, true, new Logger2((byte) 6)), Alignments.centerHorizontally, composerImpl, 48);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      ModifierCompanion companion = ModifierCompanion.Companion;
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, companion);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeUpdaters.setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
      ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
      ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
      // The replace group around the loop lets the number of rows differ between compositions.
      composerImpl.startReplaceGroup(-1460610452);
      // Each entry is one row's dot count. For example, count 5 gives rows [2, 3], count 1 gives
      // [1], and count 0 gives [0], which still emits one empty Row node.
      for (Number number : (List<Number>) rows) {
        int dotCount = number.intValue();
        float rowSpacing = dimens.smallSpacing;
        // Each row spaces its dots by smallSpacing, the same gap as between rows.
        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(rowSpacing, true, new Logger2((byte) 6)), Alignments.top, composerImpl, 0);
        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier2 rowResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, companion);
        Function0 rowConstructor = NodeUpdaters.constructor;
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(rowConstructor);
        } else {
          composerImpl.useNode();
        }
        ComposeNodeUpdater.set(composerImpl, rowPolicy, NodeUpdaters.setMeasurePolicy);
        ComposeNodeUpdater.set(composerImpl, rowLocalMap, NodeUpdaters.setCompositionLocals);
        ComposeNodeUpdater.set(composerImpl, rowKeyHash, NodeUpdaters.setKeyHash);
        ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
        ComposeNodeUpdater.set(composerImpl, rowResolved, NodeUpdaters.setModifier);
        composerImpl.startReplaceGroup(-2022310436);
        // Each dot is a Box of size dotSize, clipped to shapes.small and filled with the packed
        // color at alpha 0.3.
        for (int dot = 0; dot < dotCount; dot++) {
          BoxAlignment.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(companion, dimens.dotSize), shapes.small), BorderColor.withAlpha(0.3F, ColorKt.colorOf(4294967295L)), Shape.defaultShape), composerImpl, 0);
        }
        // Closes the dot group and then the Row node, in the reverse of the order they were
        // opened.
        composerImpl.end(false);
        composerImpl.end(true);
      }
      // Closes the row loop group and then the Column node.
      composerImpl.end(false);
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // The restart holder captures only count, the sole input.
      scopeUpdate.block = new BackHandler2(count, changed, (byte) 2);
    }
  }

  /**
   * Lays items out four per row in a column padded horizontally by gutter. itemContent is called
   * for each item with the row scope, and short rows are filled out so the cells keep equal
   * widths.
   */
  public static final void gridLayout(final List items, final ComposableLambda itemContent, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1865795947);
    int dirty = (composerImpl.changed(items) ? 4 : 2) | changed;
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      float gutter = dimens.gutter;
      float spacing = dimens.itemSpacing;
      ModifierCompanion companion = ModifierCompanion.Companion;
      // Horizontal padding of gutter only, with 0 vertical.
      Modifier2 padding = PaddingKt.symmetricPadding(companion, gutter, 0.0F, 2);
      // The rows are stacked with itemSpacing between them, and the same value spaces the cells
      // within a row.
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(spacing, true, new Logger2((byte) 6)), Alignments.start, composerImpl, 0);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, padding);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeUpdaters.setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
      ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
      ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
      // The loop group lets the number of rows change between compositions.
      composerImpl.startReplaceGroup(-407174810);
      // four cells per row
      for (List row : (ArrayList<List>) CollectionsKt.chunked((Iterable) items, 4)) {
        // chunked splits the list into consecutive lists of at most 4. Ten items give rows of 4, 4
        // and 2, and an empty list gives no rows, leaving an empty column.
        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, true, new Logger2((byte) 6)), Alignments.top, composerImpl, 0);
        int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier2 rowResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, companion);
        Function0 rowConstructor = NodeUpdaters.constructor;
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(rowConstructor);
        } else {
          composerImpl.useNode();
        }
        ComposeNodeUpdater.set(composerImpl, rowPolicy, NodeUpdaters.setMeasurePolicy);
        ComposeNodeUpdater.set(composerImpl, rowLocalMap, NodeUpdaters.setCompositionLocals);
        ComposeNodeUpdater.set(composerImpl, rowKeyHash, NodeUpdaters.setKeyHash);
        ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
        ComposeNodeUpdater.set(composerImpl, rowResolved, NodeUpdaters.setModifier);
        composerImpl.startReplaceGroup(1939255896);
        Iterator iterator = ((Iterable) row).iterator();
        // The same row scope object is handed to each cell so items can take a weight inside this
        // Row.
        ScopeImpl rowScope = ScopeImpl.INSTANCE;
        while (iterator.hasNext()) {
          // Items are passed as Object. 390 is a fixed changed mask for the lambda call, not
          // something derived from the item.
          itemContent.invoke(rowScope, iterator.next(), composerImpl, Integer.valueOf(390));
        }
        composerImpl.end(false);
        // The spacers have their own group, so the number of filler cells can change without
        // disturbing the item group.
        composerImpl.startReplaceGroup(1939256878);
        // fill the last row up with spacers
        int missing = 4 - row.size();
        // A last row of 2 gets 2 spacers and full rows get none. Each spacer has weight 1, so it
        // takes the width of one cell.
        for (int index = 0; index < missing; index++) {
          FlowCacheEntry.spacer(composerImpl, rowScope.weight(1.0F, companion, true));
        }
        composerImpl.end(false);
        // Closes the Row node for this chunk.
        composerImpl.end(true);
      }
      composerImpl.end(false);
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures items and itemContent for the restart.
      scopeUpdate.block = new ActionProcessor(items, itemContent, changed, (byte) 14);
    }
  }

  /**
   * Square containerBox cell for use inside a weighted parent. The cell width comes from weight 1
   * within weightScope, and the height matches the width.
   */
  public static final void weightedBox(final WeightScope weightScope, final boolean selected, final Function0 onClick, final ComposableLambda content, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(764063527);
    int dirty;
    if ((changed & 6) == 0) {
      // The scope takes slot 0 and is compared with equals; the remaining slots match
      // containerBox's, so their bits can be passed straight through.
      dirty = (composerImpl.changed(weightScope) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composerImpl.changed(selected) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
    }
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      // aspectRatio 1 makes the height follow the weighted width. The mask 0x1ff0 forwards slots
      // 1-3 (selected, onClick, content) unchanged and drops slot 0, because containerBox receives
      // a new modifier rather than the scope.
      containerBox(AspectRatio.aspectRatio(1.0F, weightScope.weight(1.0F, ModifierCompanion.Companion, true), false), selected, onClick, content, composerImpl, dirty & 0x1ff0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new AdReportsHelper(weightScope, selected, onClick, content, changed, (byte) 2);
    }
  }

  /**
   * Square containerBox chip of side horizontalPadding whose body is a WidgetContentRenderer built
   * from dimens. Apart from the content lambda it matches chipButton.
   */
  public static final void iconChip(final boolean selected, final Function0 onClick, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1074951260);
    int dirty = (composerImpl.changed(selected) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      Modifier2 modifier = SizeModifiers.size(ModifierCompanion.Companion, dimens.horizontalPadding);
      ComposableLambda content = ComposableLambdaFactory.composableLambda(-1624573897, new WidgetContentRenderer(dimens, (byte) 7), composerImpl);
      // Same slot shift as chipButton: selected goes to bits 4-6 and onClick to 7-9.
      int shifted = dirty << 3;
      containerBox(modifier, selected, onClick, content, composerImpl, shifted & 0x70 | 0xc00 | shifted & 0x380);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new AnimationSession(selected, onClick, changed, (byte) 5);
    }
  }

  /**
   * Vertically scrolling column whose height is capped at dimens.bottomSpacing plus
   * dimens.topSpacing. The content lambda's children are spaced by iconSpacing.
   */
  public static final void section(final ComposableLambda content, Composer composer, final int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1691639473);
    // No parameter is compared here; the caller's bits decide. Callers in this class pass 6, for
    // which (6 & 3) == 2, so the second argument is false and shouldExecute alone decides whether
    // the body runs.
    if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      // The height cap is a sum of two dimens values; the added 0.0F changes nothing.
      float verticalSpace = dimens.bottomSpacing + dimens.topSpacing + 0.0F;
      // heightIn sets only a maximum, so short content stays short. rememberScrollState keeps the
      // scroll position across recompositions at this position.
      Modifier2 scrolling = ScrollModifiers.verticalScroll(SizeModifiers.heightIn(ModifierCompanion.Companion, 0.0F, verticalSpace, 1), ScrollModifiers.rememberScrollState(composerImpl), false, 14);
      float spacing = dimens.iconSpacing;
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(spacing, true, new Logger2((byte) 6)), Alignments.start, composerImpl, 0);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, scrolling);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeUpdaters.setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
      ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
      ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
      // Runs the content lambda inside the Column node and then closes that node.
      ContentHelpers.invokeAndEndNode(6, content, composerImpl, true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures the lambda and the original changed bits for the restart.
      scopeUpdate.block = new BottomSheetHandler(content, changed, (byte) 4);
    }
  }

  /**
   * Weighted tile showing count as a dot pattern over the number and a plural word. The parameter
   * order is count, changed, composer, onClick, selected, enabled, so callers must follow this
   * order rather than the usual one.
   */
  public static final void counterRow(final int count, int changed, Composer composer, Function0 onClick, boolean selected, boolean enabled) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(742706398);
    // count uses slot 1, selected slot 2, enabled slot 3 and onClick slot 4, which is the bit
    // layout that the shift into dotRow relies on.
    int dirty = changed | (composerImpl.changed(count) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024)
        | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      if (!(1.0F > 0.0)) {
        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      // The weight shares the row, and a disabled tile is drawn at alpha 0.35 instead of 1.0. The
      // alpha applies to the whole column, text included.
      Modifier2 faded = AlphaScale.alpha(new WeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), enabled ? 1.0F : 0.35F);
      HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
      // Stacks the square tile and both texts, centered horizontally and vertically.
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.Center, horizontalAlignment, composerImpl, 48);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, faded);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
      ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
      NodeSetter setCompositionLocals = NodeUpdaters.setCompositionLocals;
      ComposeNodeUpdater.set(composerImpl, localMap, setCompositionLocals);
      // The key hash is boxed here so the same setter can serve it; the nested box below uses
      // NodeHelpers.updateKeyHash, which combines the set and the side effect.
      Integer boxedKeyHash = keyHash;
      NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
      ComposeNodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
      NodeEffect applyKeyHash = NodeUpdaters.applyKeyHash;
      ComposeNodeUpdater.sideEffect(composerImpl, applyKeyHash);
      NodeSetter setModifier = NodeUpdaters.setModifier;
      ComposeNodeUpdater.set(composerImpl, resolved, setModifier);
      ModifierCompanion companion = ModifierCompanion.Companion;
      // Full-width square tile: aspectRatio 1 on fillMaxWidth, clipped to shapes.medium and filled
      // with subtleOverlay.
      Modifier2 background = BackgroundModifiers.background(ClipModifiers.clip(AspectRatio.aspectRatio(1.0F, SizeModifiers.fillMaxWidth(companion, 1.0F), false), shapes.medium), WidgetComponents.subtleOverlay, Shape.defaultShape);
      // enabled goes to the clickable, so a disabled tile ignores taps as well as looking faded.
      Modifier2 clickable = androidx.compose.foundation.b.b(ReportBase.border(dimens.borderWidth, selected ? ColorKt.colorOf(4294967295L) : ColorKt.colorFromArgb(0), background, shapes.medium), enabled,
          null, onClick, 14);
      BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(Alignments.center, false);
      int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
      Modifier2 boxResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, clickable);
      // The nested Box reuses the column's constructor and setters, since both are layout nodes of
      // the same kind.
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, boxLocalMap, setCompositionLocals);
      NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, boxResolved, setModifier);
      // Moves count from slot 1 (bits 4-6) to bits 1-3, dotRow's only slot, so dotRow knows
      // whether count changed.
      dotRow(count, composerImpl, dirty >> 3 & 0xe);
      // Closes the tile's Box node; the texts that follow belong to the outer column.
      composerImpl.end(true);
      // Only the top side is padded, by smallSpacing.
      Modifier2 topPadded = PaddingKt.sidePadding(companion, 0.0F, dimens.smallSpacing, 0.0F, 0.0F, 13);
      SliderComponents.text(String.valueOf(count), topPadded, ColorKt.colorOf(4294967295L), typography.body, null, FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
          null, null, composerImpl, 196992, 0, 131024);
      // The word is chosen by count: 1 uses countOne, 2 uses countTwo, and every other value,
      // including 0 and negative numbers, uses countMany. Example: count 3 resolves countMany.
      SliderComponents.text(LocalizedString.resolve(count != 1 ? count != 2 ? (StringResource) LazyStrings.countMany.getValue() : (StringResource) LazyStrings.countTwo.getValue() : (StringResource) LazyStrings.countOne.getValue(), composerImpl,
          0), null, BorderColor.withAlpha(0.5F, ColorKt.colorOf(4294967295L)), typography.caption, null, null, null, 0L, null, 0L, 0, false, 0, 0,
          null, null, composerImpl, 384, 0, 131058);
      // Closes the outer Column node.
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures all five inputs for the restart.
      scopeUpdate.block = new DialogHandler(count, changed, onClick, selected, enabled);
    }
  }

  /**
   * Hands a section an ItemDetailsLambda holding the layer's properties map, the EditorState, the
   * dimens, the shapes, the typography and the callback. The lambda class is the same one itemRow
   * uses, with other arguments and tag byte.
   */
  public static final void detailItem(final EditorState editorState, final Function1 onAction, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(570126301);
    int dirty = (composerImpl.changedInstance(editorState) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      // The properties are read at composition time, so a new EditorState instance brings them up
      // to date.
      Map properties = editorState.layer.properties;
      section(ComposableLambdaFactory.composableLambda(-1227570772, new ItemDetailsLambda(dimens, shapes, onAction, typography, properties, editorState, (byte) 5), composerImpl), composerImpl, 6);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new AdReportsHandler(editorState, onAction, changed, (byte) 8);
    }
  }

  /**
   * Selectable avatar-and-name tile for shape3.group that is hidden when a search query does not
   * match its label. A dimmed tile is drawn at alpha 0.4 unless it is selected.
   */
  public static final void tagLabel(final Shape3 shape3, final String query, final boolean selected, final boolean dimmed, final Function0 onClick, Composer composer, int changed) {
    // Read before the restart group starts, so a null shape3 fails before any group is opened.
    ChatRef chatRef = shape3.group;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1436662566);
    // Slots in order: shape3 (identity), query, selected, dimmed, onClick. 0x2493 covers the low
    // bits of slots 0 to 4.
    int dirty = changed | (composerImpl.changedInstance(shape3) ? 4 : 2) | (composerImpl.changed(query) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changed(dimmed) ? 2048 : 1024)
        | (composerImpl.changedInstance(onClick) ? 16384 : 8192);
    ScopeUpdate scopeUpdate;
    TagLabelRestart restart;
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      // The label is resolved during composition and is used both for filtering and as the
      // displayed text.
      String strLabel = GroupLabelHelper.label(chatRef, composerImpl, 0);
      // hidden when a query is entered and the label does not contain it
      if (!StringsKt.isBlank(query) && !StringsKt.contains(strLabel, StringsKt.trim(query).toString(), true)) {
        // The tile is hidden: the restart group is still closed so the composer stays balanced,
        // and no node is emitted. Example: query " ab " is trimmed to "ab" and matches the label
        // "Lab" because the comparison ignores case; a blank query always shows the tile.
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
          // A hidden tile still registers a restart block, so a later change to the query can
          // bring it back.
          restart = new TagLabelRestart(shape3, query, selected, dimmed, onClick, changed, (byte) 0);
          scopeUpdate.block = restart;
          return;
        }
        return;
      }
      CornerShape medium = shapes.medium;
      ModifierCompanion companion = ModifierCompanion.Companion;
      Modifier2 clipped = ClipModifiers.clip(companion, medium);
      // Order from the inside out: clip, border (colored only when selected), clickable with
      // onClick, innerPadding, then alpha. 0.4 applies only when dimmed and not selected, so a
      // selected tile is never faded.
      Modifier2 faded = AlphaScale.alpha(PaddingKt.padding(androidx.compose.foundation.b.b(ReportBase.border(dimens.borderWidth, selected ? ColorKt.colorOf(4294967295L) : ColorKt.colorFromArgb(0), clipped,
          shapes.medium), false, null, onClick, 15), dimens.innerPadding), dimmed && !selected ? 0.4F : 1.0F);
      HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
      // Centers the avatar and the name in a column.
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.Center, horizontalAlignment, composerImpl, 48);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, faded);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeUpdaters.setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
      ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
      ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
      // The avatar is sized iconSize and drawn for the same group the label came from.
      AvatarComposables.Avatar(SizeModifiers.size(companion, dimens.iconSize), chatRef, composerImpl, 0);
      // The name gets top padding of smallSpacing and semibold body style; the numbers after the
      // style are text options such as line limits.
      SliderComponents.text(strLabel, PaddingKt.sidePadding(companion, 0.0F, dimens.smallSpacing, 0.0F, 0.0F, 13), ColorKt.colorOf(4294967295L), typography.body, null, FontWeight.semiBold, null, 0L, null, 0L,
          2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120784);
      // Closes the Column node before the shared restart block below.
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate == null) {
      return;
    }
    // The normal path registers the same restart holder as the hidden path, only with a different
    // tag byte.
    restart = new TagLabelRestart(shape3, query, selected, dimmed, onClick, changed, (byte) 1);
    scopeUpdate.block = restart;
  }

  /**
   * Pin picker panel shown only while editorState.pinSession exists. It draws a rounded search
   * field bound to the session query, a title, and a horizontal lazy row of the editor's items
   * sorted by the layer's selection. The row's content lambda gets the sorted items, the avatar of
   * the pin in the selected slot, the callback and the session.
   */
  public static final void itemDetails(final EditorState editorState, final Function1 onAction, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1109650424);
    int dirty = (composerImpl.changedInstance(editorState) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      PinSession pinSession = editorState.pinSession;
      // Without a session nothing is emitted; the restart group is closed and a restart block
      // registered, so the panel appears once a session exists.
      if (pinSession == null) {
        ScopeUpdate earlyUpdate = composerImpl.endRestartGroup();
        if (earlyUpdate != null) {
          earlyUpdate.block = new AdReportsHandler(editorState, onAction, changed, (byte) 3);
          return;
        }
        return;
      }
      String query = pinSession.query;
      Set selection = editorState.layer.selection;
      // sortedWith returns a new list ordered by a comparator built from the selection set;
      // editorState.items itself is not reordered.
      List sortedItems = CollectionsKt.sortedWith((Iterable) editorState.items, new ComparatorLambda(selection, (byte) 2));
      // The pin for the selected slot may be absent, and then avatarData is null.
      SelectionEntry selectionEntry = (SelectionEntry) pinSession.pins.get(pinSession.selectedSlot);
      AvatarData avatarData = selectionEntry != null ? selectionEntry.avatar : null;
      float iconSpacing = dimens.iconSpacing;
      float paddingX = dimens.paddingX;
      float gutter = dimens.gutter;
      ModifierCompanion companion = ModifierCompanion.Companion;
      // Vertical padding of iconSpacing only; the column's children are separated by paddingX.
      Modifier2 padded = PaddingKt.symmetricPadding(companion, 0.0F, iconSpacing, 1);
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(paddingX, true, new Logger2((byte) 6)), Alignments.start, composerImpl, 0);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, padded);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
      ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
      NodeSetter setCompositionLocals = NodeUpdaters.setCompositionLocals;
      ComposeNodeUpdater.set(composerImpl, localMap, setCompositionLocals);
      Integer boxedKeyHash = keyHash;
      NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
      ComposeNodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
      NodeEffect applyKeyHash = NodeUpdaters.applyKeyHash;
      ComposeNodeUpdater.sideEffect(composerImpl, applyKeyHash);
      NodeSetter setModifier = NodeUpdaters.setModifier;
      ComposeNodeUpdater.set(composerImpl, resolved, setModifier);
      // Search field shell: full width less gutter on each side, clipped to shapes.full, filled
      // with subtleOverlay, then padded inside by iconSpacing horizontally and paddingX
      // vertically.
      Modifier2 searchBox = PaddingKt.paddingXY(iconSpacing, paddingX, BackgroundModifiers.background(ClipModifiers.clip(PaddingKt.symmetricPadding(SizeModifiers.fillMaxWidth(companion, 1.0F), gutter, 0.0F, 2), shapes.full), WidgetComponents.subtleOverlay, Shape.defaultShape));
      VerticalAlignment verticalAlignment = Alignments.centerVertically;
      // The icon and the text area sit side by side, centered vertically.
      RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 48);
      int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
      Modifier2 rowResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, searchBox);
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, rowLocalMap, setCompositionLocals);
      NodeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, rowResolved, setModifier);
      Modifier2 iconModifier = SizeModifiers.size(companion, gutter);
      // The search icon is tinted with the packed color at alpha 0.5; null is its content
      // description.
      IconComposables.Icon(Painters.rememberPainter((Icons) IconCache.searchIcon.getValue(), composerImpl, 0), null, iconModifier, BorderColor.withAlpha(0.5F, ColorKt.colorOf(4294967295L)), composerImpl, 3128, 0);
      // The text area takes the rest of the row through weight 1, with a start gap of itemSpacing
      // after the icon.
      Modifier2 fieldArea = PaddingKt.sidePadding(new WeightElement(1.0F, true), dimens.itemSpacing, 0.0F, 0.0F, 0.0F, 14);
      // topStart stacks the placeholder and the text field at the same origin, so the placeholder
      // shows behind an empty field.
      BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(Alignments.topStart, false);
      int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
      Modifier2 boxResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, fieldArea);
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, boxLocalMap, setCompositionLocals);
      NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, boxResolved, setModifier);
      // The placeholder appears only while the query is empty; a single space already hides it.
      if (query.length() == 0) {
        composerImpl.startReplaceGroup(706772909);
        SliderComponents.text(LocalizedString.resolve((StringResource) ExtraStrings.searchPlaceholder.getValue(), composerImpl, 0), null, BorderColor.withAlpha(0.5F, ColorKt.colorOf(4294967295L)), typography.bodyLarge, null, null,
            null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131058);
        composerImpl.end(false);
      } else {
        // The empty group keeps the group structure the same whichever branch runs, so the text
        // field below keeps its slots.
        composerImpl.startReplaceGroup(706954538);
        composerImpl.end(false);
      }
      Modifier2 fieldWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
      TextStyle fieldStyle = new TextStyle(ColorKt.colorOf(4294967295L), typography.bodyLarge, null, null, 0L, null, null, 0, 0L, null, 16777212);
      // The cursor is painted with a solid brush of ColorPalette.cursor.
      SolidBrush cursorBrush = new SolidBrush(ColorPalette.cursor);
      int actionFlag = dirty & 0x70;
      // onAction's slot reads 32 only when the instance changed, and only then is the query
      // callback rebuilt.
      boolean actionChanged = actionFlag == 32;
      Object remembered = composerImpl.rememberedValue();
      EmptyMarker empty = ComposerCompanion.Empty;
      if (actionChanged || remembered == empty) {
        remembered = new QueryChangeLambda(onAction, (byte) 15);
        composerImpl.updateRememberedValue(remembered);
      }
      // The field shows query and reports edits through the remembered lambda, which wraps
      // onAction. The field keeps no text of its own, so what it shows depends on pinSession.query
      // being updated.
      TextFields.basicTextField(query, (Function1) remembered, fieldWidth, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null, composerImpl,
          100663680, 0, 48856);
      // Closes the field Box, then the search Row.
      composerImpl.end(true);
      composerImpl.end(true);
      Modifier2 titlePadding = PaddingKt.symmetricPadding(companion, gutter, 0.0F, 2);
      // The title uses the packed color at alpha 0.5 and is inset by gutter like the search box.
      SliderComponents.text(LocalizedString.resolve((StringResource) LazyStrings.pinListTitle.getValue(), composerImpl, 0), titlePadding, BorderColor.withAlpha(0.5F, ColorKt.colorOf(4294967295L)), typography.body, null, null, null,
          0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131056);
      // The list content is inset horizontally by gutter, and items are spaced by iconSpacing.
      PaddingValues contentPadding = PaddingKt.paddingValues(gutter, 0.0F, 2);
      SpacedArrangement arrangement = new SpacedArrangement(iconSpacing, true, new Logger2((byte) 6));
      // The list lambda is rebuilt when any input it captures changes: the avatar (wrapped in a
      // new SelectionEntry before the identity check), onAction, the sorted list or the session.
      // sortedWith makes a new list on each call, so that check is true on every run of the body.
      boolean listChanged = composerImpl.changedInstance(avatarData != null ? new SelectionEntry(avatarData) : null) | actionFlag == 32 | composerImpl.changedInstance(sortedItems) | composerImpl.changedInstance(pinSession);
      Object rememberedContent = composerImpl.rememberedValue();
      if (listChanged || rememberedContent == empty) {
        Observer listContent = new Observer(sortedItems, avatarData, onAction, pinSession, (byte) 9);
        composerImpl.updateRememberedValue(listContent);
        rememberedContent = listContent;
      }
      // The lazy row composes its items from the remembered lambda; the other arguments keep their
      // defaults through the mask 1003.
      LazyLists.lazyRow(null, null, contentPadding, arrangement, null, null, false, null, null, (Function1) rememberedContent, composerImpl, 0, 1003);
      // Closes the outer Column node.
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new AdReportsHandler(editorState, onAction, changed, (byte) 5);
    }
  }

  /**
   * Two-option segmented control on a rounded translucent track. Each option takes half the width
   * through weight 1 and is highlighted when secondSelected matches its position. Tapping an
   * option calls onSelect with false for the first and true for the second.
   */
  public static final void toggleGroup(final String firstLabel, final String secondLabel, final boolean secondSelected, final boolean secondEnabled, final Function1 onSelect, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(450176409);
    // Slots in order: firstLabel, secondLabel, secondSelected, secondEnabled, onSelect.
    int dirty = changed | (composerImpl.changed(firstLabel) ? 4 : 2) | (composerImpl.changed(secondLabel) ? 32 : 16) | (composerImpl.changed(secondSelected) ? 256 : 128) | (composerImpl.changed(secondEnabled) ? 2048 : 1024)
        | (composerImpl.changedInstance(onSelect) ? 16384 : 8192);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      // The track is full width, inset by gutter on each side and clipped to shapes.full.
      Modifier2 clipped = ClipModifiers.clip(PaddingKt.symmetricPadding(SizeModifiers.fillMaxWidth(ModifierCompanion.Companion, 1.0F), dimens.gutter, 0.0F, 2), shapes.full);
      long overlay = WidgetComponents.subtleOverlay;
      ShapeDefault rectangle = Shape.defaultShape;
      // The background is drawn before the padding, so the smallSpacing inset appears inside the
      // colored track around the options.
      Modifier2 container = PaddingKt.padding(BackgroundModifiers.background(clipped, overlay, rectangle), dimens.smallSpacing);
      RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignments.top, composerImpl, 0);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, container);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, rowPolicy, NodeUpdaters.setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
      ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
      ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
      // The loop group holds the two option texts and their remembered callbacks.
      composerImpl.startReplaceGroup(897451901);
      // Each pair is a label and a flag telling whether it is the second option; the order is
      // fixed, so the first label is always drawn on the left.
      for (Pair pair : (List<Pair>) ListConverter.listOf(new Pair[]{TuplesKt.to(firstLabel, Boolean.FALSE), TuplesKt.to(secondLabel, Boolean.TRUE)})) {
        String label = (String) pair.getFirst();
        boolean isSecond = (Boolean) pair.getSecond();
        // only the second option can be disabled
        boolean enabled;
        // This flag drives both the clickable and the alpha, which is 0.35 when disabled.
        if (isSecond && !secondEnabled) {
          enabled = false;
        } else {
          enabled = true;
        }
        // The selected option is filled with a solid packed color and the other with
        // colorFromArgb(0). Example: with secondSelected false, the first pair (isSecond false)
        // matches and is filled.
        Modifier2 background = BackgroundModifiers.background(ClipModifiers.clip(new WeightElement(1.0F, true), shapes.full), secondSelected == isSecond ? ColorKt.colorOf(4294967295L) : ColorKt.colorFromArgb(0),
            rectangle);
        // The slot mask 0xe000 isolates onSelect; 16384 means it changed. The callback is also
        // rebuilt when isSecond differs from what this slot held before.
        boolean callbackChanged = (0xe000 & dirty) == 16384 | composerImpl.changed(isSecond);
        Object remembered = composerImpl.rememberedValue();
        if (callbackChanged || remembered == ComposerCompanion.Empty) {
          // The callback captures onSelect and isSecond, so a tap reports which option was chosen.
          remembered = new ValueCallback2((byte) 5, onSelect, isSecond);
          composerImpl.updateRememberedValue(remembered);
        }
        SliderComponents.text(label,
            PaddingKt.symmetricPadding(AlphaScale.alpha(androidx.compose.foundation.b.b(background, enabled, null, (Function0) remembered, 14),
            enabled ? 1.0F : 0.35F), 0.0F, dimens.paddingX, 1), secondSelected == isSecond ? ColorKt.colorOf(4278190080L) : ColorKt.colorOf(4294967295L),
            typography.bodyLarge, null, FontWeight.semiBold, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130512);
      }
      // Closes the options group, then the Row node.
      composerImpl.end(false);
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Captures every argument for the restart.
      scopeUpdate.block = new ToggleGroupRestart(firstLabel, secondLabel, secondSelected, secondEnabled, onSelect, changed, (byte) 3);
    }
  }

  /**
   * Weighted containerBox tile of height tallButtonHeight whose content is a SheetUpdateLambda
   * built from icons, title, subtitle, dimens and typography.
   */
  public static final void titledBox(final Icons icons, final String title, final String subtitle, final boolean selected, final Function0 onClick, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1555192243);
    // Slots 1 to 5 hold icons, title, subtitle, selected and onClick; onClick's slot is bits
    // 16-18, hence 131072/65536.
    int dirty = changed | (composerImpl.changed(icons) ? 32 : 16) | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changed(subtitle) ? 2048 : 1024) | (composerImpl.changed(selected) ? 16384 : 8192)
        | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
    // 0x12493 adds bit 16 to the usual mask, and 74898 requires all five low bits set, meaning
    // every parameter reads "same".
    if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      float weight = 1.0F;
      if (!(1.0F > 0.0)) {
        InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      Modifier2 modifier = SizeModifiers.height(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), dimens.tallButtonHeight);
      ComposableLambda content = ComposableLambdaFactory.composableLambda(1704373024, new SheetUpdateLambda(dimens, icons, title, typography, subtitle, (byte) 11), composerImpl);
      // selected moves from bits 13-15 and onClick from 16-18 down to bits 4-6 and 7-9 for
      // containerBox.
      int shifted = dirty >> 9;
      containerBox(modifier, selected, onClick, content, composerImpl, shifted & 0x70 | 0xc00 | shifted & 0x380);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new SectionLambda(icons, title, subtitle, selected, onClick, changed);
    }
  }

  /**
   * Row of equal-width choices, one per Alignment entry. Each choice is a bordered tile with a
   * ModifierKeyLabel preview and a caption, and tapping it sends a ToggleCallback built from
   * onAction and that alignment.
   */
  public static final void directionPicker(final EditorState editorState, final Function1 onAction, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1918772943);
    int dirty = changed | (composerImpl.changedInstance(editorState) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      float gutter = dimens.gutter;
      ModifierCompanion companion = ModifierCompanion.Companion;
      // Horizontal padding of gutter only; the columns are separated by itemSpacing.
      Modifier2 padded = PaddingKt.symmetricPadding(companion, gutter, 0.0F, 2);
      float spacing = dimens.itemSpacing;
      RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, true, new Logger2((byte) 6)), Alignments.top, composerImpl, 0);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, padded);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, rowPolicy, NodeUpdaters.setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, localMap, NodeUpdaters.setCompositionLocals);
      ComposeNodeUpdater.set(composerImpl, keyHash, NodeUpdaters.setKeyHash);
      ComposeNodeUpdater.sideEffect(composerImpl, NodeUpdaters.applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, resolved, NodeUpdaters.setModifier);
      // The loop group allows the number of entries to vary.
      composerImpl.startReplaceGroup(-194009821);
      EntriesList entries = Alignment.entries;
      // Walks every entry of Alignment.entries through the iterator built from it.
      MapBuilder iterator = new MapBuilder((byte) 0, entries);
      while (iterator.hasNext()) {
        Alignment alignment = (Alignment) iterator.next();
        // Weight 1 gives each column an equal share of the row.
        WeightElement weight = new WeightElement(1.0F, true);
        HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.Center, horizontalAlignment, composerImpl, 48);
        int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier2 columnResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, weight);
        Function0 columnConstructor = NodeUpdaters.constructor;
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(columnConstructor);
        } else {
          composerImpl.useNode();
        }
        NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
        ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
        NodeSetter setCompositionLocals = NodeUpdaters.setCompositionLocals;
        ComposeNodeUpdater.set(composerImpl, columnLocalMap, setCompositionLocals);
        Integer boxedKeyHash = columnKeyHash;
        NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
        ComposeNodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
        NodeEffect applyKeyHash = NodeUpdaters.applyKeyHash;
        ComposeNodeUpdater.sideEffect(composerImpl, applyKeyHash);
        NodeSetter setModifier = NodeUpdaters.setModifier;
        ComposeNodeUpdater.set(composerImpl, columnResolved, setModifier);
        // The tile fills the column width at height rowHeight, clipped to shapes.medium and filled
        // with subtleOverlay.
        Modifier2 background = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), dimens.rowHeight), shapes.medium), WidgetComponents.subtleOverlay, Shape.defaultShape);
        // Only the entry equal to the layer's current alignment gets the visible border color; the
        // others use colorFromArgb(0).
        Modifier2 bordered = ReportBase.border(dimens.borderWidth, editorState.layer.alignment == alignment ? ColorKt.colorOf(4294967295L) : ColorKt.colorFromArgb(0), background, shapes.medium);
        // Rebuilt when onAction changed (its slot reads 32) or when this slot's ordinal differs
        // from last time, so each tile keeps a callback for its own entry.
        boolean callbackChanged = (dirty & 0x70) == 32 | composerImpl.changed(alignment.ordinal());
        Object remembered = composerImpl.rememberedValue();
        if (callbackChanged || remembered == ComposerCompanion.Empty) {
          remembered = new ToggleCallback(onAction, alignment, (byte) 24);
          composerImpl.updateRememberedValue(remembered);
        }
        // Clickable with the remembered callback; the other options come from the final argument.
        Modifier2 clickable = androidx.compose.foundation.b.b(bordered, false, null, (Function0) remembered, 15);
        BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(Alignments.center, false);
        int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
        Modifier2 boxResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, clickable);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(columnConstructor);
        } else {
          composerImpl.useNode();
        }
        ComposeNodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
        ComposeNodeUpdater.set(composerImpl, boxLocalMap, setCompositionLocals);
        NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
        ComposeNodeUpdater.set(composerImpl, boxResolved, setModifier);
        // 0 leaves all of ModifierKeyLabel's comparison to itself.
        ModifierKeyLabel(alignment, composerImpl, 0);
        // Closes the tile Box; the caption below belongs to the column.
        composerImpl.end(true);
        Modifier2 topPadded = PaddingKt.sidePadding(companion, 0.0F, dimens.innerPadding, 0.0F, 0.0F, 13);
        // Caption by ordinal: 0 uses firstStyleLabel, 1 secondStyleLabel and 2 thirdStyleLabel,
        // matching the three drawings of ModifierKeyLabel.
        int ordinal = alignment.ordinal();
        StringResource labelResource;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              // Any other ordinal goes to an unsupported-case handler, and the return leaves the
              // open groups unclosed.
              Unreachable.throwUnsupported();
              return;
            }
            labelResource = (StringResource) LazyStrings.thirdStyleLabel.getValue();
          } else {
            labelResource = (StringResource) LazyStrings.secondStyleLabel.getValue();
          }
        } else {
          labelResource = (StringResource) LazyStrings.firstStyleLabel.getValue();
        }
        SliderComponents.text(LocalizedString.resolve(labelResource, composerImpl, 0), topPadded, ColorKt.colorOf(4294967295L), typography.body, null, FontWeight.normal, null, 0L, null, 0L, 0, false, 0,
            0, null, null, composerImpl, 196992, 0, 131024);
        // Closes this entry's Column node.
        composerImpl.end(true);
      }
      // Closes the entries group and then the outer Row node.
      composerImpl.end(false);
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new AdReportsHandler(editorState, onAction, changed, (byte) 6);
    }
  }

  /**
   * Tile with a circular translucent icon badge over a one-line semibold caption. The border shows
   * selected, and tapping calls onClick.
   */
  public static final void toolbarButton(final boolean selected, final Function0 onClick, Composer composer, int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(907621245);
    int dirty = (composerImpl.changed(selected) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
      ColorScheme shapes = (ColorScheme) composerImpl.consume(LocalColors.current);
      Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
      CornerShape medium = shapes.medium;
      ModifierCompanion companion = ModifierCompanion.Companion;
      Modifier2 clipped = ClipModifiers.clip(companion, medium);
      // Clip, border, clickable, then innerPadding, so the padding lies inside the tappable
      // bordered area.
      Modifier2 padded = PaddingKt.padding(androidx.compose.foundation.b.b(ReportBase.border(dimens.borderWidth, selected ? ColorKt.colorOf(4294967295L) : ColorKt.colorFromArgb(0), clipped,
          shapes.medium), false, null, onClick, 15), dimens.innerPadding);
      HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
      ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.Center, horizontalAlignment, composerImpl, 48);
      int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
      Modifier2 resolved = ComposedModifier.resolveModifierWithGroup(composerImpl, padded);
      Function0 constructor = NodeUpdaters.constructor;
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
      ComposeNodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
      NodeSetter setCompositionLocals = NodeUpdaters.setCompositionLocals;
      ComposeNodeUpdater.set(composerImpl, localMap, setCompositionLocals);
      Integer boxedKeyHash = keyHash;
      NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
      ComposeNodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
      NodeEffect applyKeyHash = NodeUpdaters.applyKeyHash;
      ComposeNodeUpdater.sideEffect(composerImpl, applyKeyHash);
      NodeSetter setModifier = NodeUpdaters.setModifier;
      ComposeNodeUpdater.set(composerImpl, resolved, setModifier);
      // Circle badge of iconSize, clipped to shapes.full and filled with subtleOverlay.
      Modifier2 iconBackground = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(companion, dimens.iconSize), shapes.full), WidgetComponents.subtleOverlay, Shape.defaultShape);
      BoxMeasurePolicy boxPolicy = BoxAlignment.measurePolicy(Alignments.center, false);
      int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
      CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
      Modifier2 boxResolved = ComposedModifier.resolveModifierWithGroup(composerImpl, iconBackground);
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeNodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
      ComposeNodeUpdater.set(composerImpl, boxLocalMap, setCompositionLocals);
      NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
      ComposeNodeUpdater.set(composerImpl, boxResolved, setModifier);
      Modifier2 iconModifier = SizeModifiers.size(companion, dimens.smallIconSize);
      // The icon is sized smallIconSize and centered in the badge, with null as its content
      // description.
      IconComposables.Icon(Painters.rememberPainter((Icons) IconSet.toolbarIcon.getValue(), composerImpl, 0), null, iconModifier, ColorKt.colorOf(4294967295L), composerImpl, 3128, 0);
      // Closes the badge Box so the caption sits below it in the column.
      composerImpl.end(true);
      Modifier2 topPadded = PaddingKt.sidePadding(companion, 0.0F, dimens.smallSpacing, 0.0F, 0.0F, 13);
      // The caption is resolved from a string resource; the numbers after the style include a
      // limit of one line.
      SliderComponents.text(LocalizedString.resolve((StringResource) LazyStrings.toolbarLabel.getValue(), composerImpl, 0), topPadded, ColorKt.colorOf(4294967295L), typography.body, null, FontWeight.semiBold, null, 0L, null, 0L,
          0, false, 1, 0, null, null, composerImpl, 196992, 3072, 122832);
      // Closes the outer Column node.
      composerImpl.end(true);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // Same restart holder class as chipButton and iconChip, with its own tag byte.
      scopeUpdate.block = new AnimationSession(selected, onClick, changed, (byte) 4);
    }
  }
}
