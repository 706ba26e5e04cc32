/*
 * Renders one of five Compose UI fragments behind a single three-argument callback, chosen by a
 * kind byte that each constructor fixes. Each constructor stores its arguments in the same seven
 * untyped slots plus a boolean, and invoke casts them back according to kind before driving a
 * ComposerImpl directly. Kind 0 draws a video placeholder, or else an avatar image or initials,
 * under a gradient title bar. Kind 1 is a horizontally centred pager, kind 2 forwards to an item
 * list, kind 3 is a form with a text field, toggle and confirm button, and any other kind is a
 * popup menu placed beside an anchor rectangle. Every branch follows the same protocol: it merges
 * change flags, asks the composer whether to run, and either emits balanced groups and nodes or
 * skips to the group end.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Immutable holder of one composable body. kind picks the branch in invoke, and the type stored in
 * each argN slot depends on which constructor set kind.
 */
public final class ComposeContentLambda2 implements wf6 {
   /**
    * 0 to 3 select the matching branches in invoke; every other value falls to the popup-menu
    * branch. Only the constructor taking Density2 sets a value outside 0 to 3, namely 4.
    */
   public final byte kind;
   /**
    * Read by branches 0, 1, 3 and default as a show/enable switch, and forwarded unchanged by
    * branch 2.
    */
   public final boolean flag;
   /**
    * The slots are reused across kinds with different types, so a slot must only be cast the way
    * the branch for its kind casts it.
    */
   public final Object arg4;
   public final Object arg3;
   public final Object arg2;
   public final Object arg0;
   public final Object arg1;
   public final Object arg5;
   public final Object arg6;

   /**
    * Kind 0: the viewer placeholder or avatar tile. Parameter arg5 is the user-info state and arg6
    * supplies the title font size.
    */
   public ComposeContentLambda2(ViewerOwner arg0, AppColors colors, AppDimens arg2, String arg3, MutableState arg5, LifecycleOwner2 arg6, String arg4, boolean flag) {
      this.kind = (byte) 0;
      this.arg0 = arg0;
      this.arg1 = colors;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.arg4 = arg4;
      this.flag = flag;
   }

   /**
    * Kind 1: the pager. The slot order differs from the parameter order; colors goes to arg1 and
    * the axis to arg0.
    */
   public ComposeContentLambda2(AppColors colors, boolean flag, LayoutAxis arg0, MutableState arg5, List arg2, Function1 arg3, CoroutineContextProvider arg4, ScrollState arg6) {
      this.kind = (byte) 1;
      this.arg1 = colors;
      this.flag = flag;
      this.arg0 = arg0;
      this.arg5 = arg5;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg6 = arg6;
   }

   /**
    * Kind 2: the item list. The SectionState is stored in arg1, the slot other kinds use for
    * AppColors.
    */
   public ComposeContentLambda2(List arg0, SectionState colors, List arg2, boolean flag, Function1 arg3, Function1 arg4, Function0 arg5, Function0 arg6) {
      this.kind = (byte) 2;
      this.arg0 = arg0;
      this.arg1 = colors;
      this.arg2 = arg2;
      this.flag = flag;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
   }

   /**
    * Kind 3: the form. The typography owner is stored in arg6, and the confirm action in arg0.
    */
   public ComposeContentLambda2(AppColors colors, LifecycleOwner2 typography, AppDimens dimens, Function0 arg0, String arg3, Function1 arg4, boolean flag, Function1 arg5) {
      this.kind = (byte) 3;
      this.arg1 = colors;
      this.arg6 = typography;
      this.arg2 = dimens;
      this.arg0 = arg0;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.flag = flag;
      this.arg5 = arg5;
   }

   /**
    * Kind 4: the popup menu anchored to a Rect2, with one dismiss action and three item actions.
    */
   public ComposeContentLambda2(Density2 arg0, AppColors colors, Rect2 arg2, Function0 arg3, Function0 arg4, boolean flag, Function0 arg5, Function0 arg6) {
      this.kind = (byte) 4;
      this.arg0 = arg0;
      this.arg1 = colors;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.flag = flag;
      this.arg5 = arg5;
      this.arg6 = arg6;
   }

   /**
    * scope is the receiver for kinds 0, 1, 3 and default and is ignored by kind 2. changed carries
    * the caller's change bits as an Integer. Each branch returns Unit.
    */
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // Sentinel returned by rememberedValue for an empty slot; a branch compares against it to
      // decide whether to build a value for the first time.
      EmptyMarker empty = ComposerEmpty.marker;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      // Each branch casts its slots before touching the composer, so a slot of the wrong type
      // fails with ClassCastException at the top of the branch.
      switch (this.kind) {
         case 0 -> {
            ViewerOwner viewer = (ViewerOwner) this.arg0;
            AppColors colors = (AppColors) this.arg1;
            AppDimens dimens = (AppDimens) this.arg2;
            String placeholder = (String) this.arg3;
            ReadableState userState = (MutableState) this.arg5;
            LifecycleOwner2 typography = (LifecycleOwner2) this.arg6;
            String title = (String) this.arg4;
            BoxScopeWithSize boxScope = (BoxScopeWithSize) scope;
            Composer host = (Composer) composer;
            int changedFlags = (Integer) changed;
            // When the caller has not already decided, records whether the scope changed: bit 4
            // for changed, bit 2 for unchanged. For example, an unchanged scope with caller bits
            // 16 gives 18, which makes shouldRun false.
            if ((changedFlags & 6) == 0) {
               changedFlags |= ((ComposerImpl) host).changed(boxScope) ? 4 : 2;
            }

            // Skip the body when nothing changed and the composer allows skipping
            boolean shouldRun = (changedFlags & 0x13) != 18;
            ComposerImpl impl = (ComposerImpl) host;
            // The low bit of changedFlags forces execution. Without it, the body only runs when
            // shouldRun is true or the composer declines to skip.
            if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
               // A non-null viewer takes precedence over the avatar. The movable group is keyed on
               // the viewer so its slot state follows that instance.
               if (viewer != null) {
                  impl.startReplaceGroup(560209113);
                  impl.startMovableGroup(-674502839, viewer);
                  VideoComposables.renderVideoPlaceholder(FillModifiers.fillMaxSize(companion, 1.0F), viewer, impl, 70, 0);
                  impl.end(false);
                  impl.end(false);
               } else {
                  // The user state is read here and again in the image branch. Both reads register
                  // a dependency on it, and a null user falls through to initials.
                  UserInfo user = (UserInfo) userState.getValue();
                  String imageUrl;
                  if (user != null) {
                     imageUrl = user.imageUrl;
                  } else {
                     imageUrl = null;
                  }

                  // A null or empty image URL selects the initials text; only a non-empty URL
                  // loads an image.
                  if (imageUrl == null || imageUrl.length() == 0) {
                     impl.startReplaceGroup(565633772);
                     // An empty placeholder string is replaced by an ellipsis so the tile never
                     // renders blank text.
                     String initials = placeholder.length() == 0 ? "…" : placeholder;
                     // Font size is 22% of the smaller box side, clamped to 10–40. For a 200×120
                     // box it is 26.4; a 300×300 box gives 66, clamped to 40; a 30-wide box gives
                     // 6.6, raised to 10.
                     float width = boxScope.maxWidth();
                     Dp widthDp = new Dp(width);
                     float height = boxScope.maxHeight();
                     long fontSize = DimensionFactory.textUnit(
                        MathUtils.coerceIn(((Dp) ComposeUtils3.minOf(widthDp, new Dp(height))).value * 0.22F, 10.0F, 40.0F), 4294967296L
                     );
                     FontWeight weight = FontWeight.bold;
                     TextComposable.text(
                        initials,
                        null,
                        ColorKt.fromLong(4294967295L),
                        fontSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        impl,
                        196992,
                        0,
                        131026
                     );
                     impl.end(false);
                  } else {
                     impl.startReplaceGroup(-674497202);
                     // The image side is the smaller of colors.imageMaxSize and 45% of the box's
                     // smaller side. For a 200×100 box the candidate is 45; with an imageMaxSize
                     // of 40 the image is 40.
                     float maxSize = colors.imageMaxSize;
                     Dp maxSizeDp = new Dp(maxSize);
                     float width = boxScope.maxWidth();
                     Dp widthDp = new Dp(width);
                     float height = boxScope.maxHeight();
                     float scaled = ((Dp) ComposeUtils3.minOf(widthDp, new Dp(height))).value * 0.45F + 0.0F;
                     Modifier2 imageModifier = ContentAlpha.clip(
                        FillModifiers.size(companion, ((Dp) ComposeUtils3.minOf(maxSizeDp, new Dp(scaled))).value), dimens.smallShape
                     );
                     // Re-reads the state instead of reusing imageUrl, so the URL passed is
                     // whatever the state holds at this point.
                     UserInfo current = (UserInfo) userState.getValue();
                     ImageComposables.image(imageModifier, current != null ? current.imageUrl : null, null, null, impl, 0, 12);
                     impl.end(false);
                  }
               }

               // The title bar is aligned to the bottom centre of the box and drawn over the
               // avatar, because it is emitted after it.
               Modifier2 overlay = boxScope.align(companion, FlagHolder.bottomCenter);
               Color2[] gradientColors = new Color2[2];
               long transparent = ColorKt.fromInt(0);
               gradientColors[0] = new Color2(transparent);
               long shade = Color2.withAlpha(0.6F, ColorKt.fromLong(4278190080L));
               gradientColors[1] = new Color2(shade);
               // Two-stop vertical gradient from fully transparent to a 60% alpha shade, padded by
               // edgePadding, used as the bar background.
               List colorList = CollectionUtils2.listOf(gradientColors);
               Modifier2 rowModifier = PaddingModifiers.padding(
                  BackgroundKt.backgroundBrush(overlay, new LinearGradientShader(colorList, null, 0L, 2139095040L, 0), null, 6), colors.edgePadding
               );
               VerticalBias centerVertically = FlagHolder.centerVertically;
               // Row arranged from the start, with children centred vertically.
               RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.start, centerVertically, impl, 48);
               int keyHash = Long.hashCode(impl.compoundKeyHash);
               PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
               Modifier2 materialized = ModifierUtils.materializeModifier(impl, rowModifier);
               Function0 nodeFactory = LayoutNodeFactories.constructor;
               // Starts a reusable layout node. A node is created on first insertion and reused on
               // recomposition, and the setters below then refresh its measure policy, locals, key
               // hash and modifier.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               ComposeHelpers5.set(impl, rowPolicy, LayoutNodeFactories.setMeasurePolicy);
               ComposeHelpers5.set(impl, locals, LayoutNodeFactories.setCompositionLocals);
               ComposeHelpers5.set(impl, keyHash, LayoutNodeFactories.setCompositeKeyHash);
               ComposeHelpers5.applyHook(impl, LayoutNodeFactories.onReuse);
               // Sets the row modifier and gives the title a weight of 1 with fill, so it takes
               // the width left over by the trailing indicator.
               LayoutWeight titleWeight = RowScopeHelpers.setModifierAndWeight(impl, materialized, LayoutNodeFactories.setModifier, 1.0F, true);
               long titleSize = typography.titleFontSize;
               FontWeight medium = FontWeight.medium;
               // Title text; the arguments 2 and 1 are passed in the overflow and max-lines
               // positions of this text call.
               TextComposable.text(
                  title,
                  titleWeight,
                  ColorKt.fromLong(4294967295L),
                  titleSize,
                  null,
                  medium,
                  null,
                  0L,
                  null,
                  0L,
                  2,
                  false,
                  1,
                  0,
                  null,
                  null,
                  impl,
                  196992,
                  3120,
                  120784
               );
               // The indicator icon is only drawn when flag is set. The empty group in the else
               // arm keeps the group structure the same shape in both cases.
               if (this.flag) {
                  impl.startReplaceGroup(493008890);
                  ComposeHashUtils.renderTextContent(
                     FillModifiers.size(companion, colors.iconSize), (DrawableResource) SharedStyles.indicatorIcon.getValue(), true, impl, 384
                  );
                  impl.end(false);
               } else {
                  impl.startReplaceGroup(493165533);
                  impl.end(false);
               }

               // Closes the row node opened by startReusableNode; true marks it as a node group,
               // unlike the replace groups closed with false.
               impl.end(true);
            } else {
               // Skipping reuses the previous output for this whole group, so none of the slot
               // reads above happen.
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1 -> {
            // Branch 1 builds a pager whose visible page width is capped so it can be centred
            // inside the box.
            AppColors colors = (AppColors) this.arg1;
            LayoutAxis axis = (LayoutAxis) this.arg0;
            MutableState state = (MutableState) this.arg5;
            List items = (List) this.arg2;
            Function1 onItem = (Function1) this.arg3;
            CoroutineContextProvider contextProvider = (CoroutineContextProvider) this.arg4;
            ScrollState scrollState = (ScrollState) this.arg6;
            BoxScopeWithSize boxScope = (BoxScopeWithSize) scope;
            Composer host = (Composer) composer;
            int changedFlags = (Integer) changed;
            // Same change-flag merge as branch 0, keyed on the box scope.
            if ((changedFlags & 6) == 0) {
               changedFlags |= ((ComposerImpl) host).changed(boxScope) ? 4 : 2;
            }

            boolean shouldRun = (changedFlags & 0x13) != 18;
            ComposerImpl impl = (ComposerImpl) host;
            if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
               // The full content width is the sum of contentWidth, contentSpacing and
               // contentPadding.
               float contentWidth = colors.contentWidth + colors.contentSpacing + 0.0F + colors.contentPadding + 0.0F;
               // The page width is the smaller of the inset-reduced box width and the content
               // width. For example, with maxWidth 400, inset 32 and content 300, the page width
               // is 300 and the side padding below is (400−300)/2 = 50.
               float pageWidth = Math.min(boxScope.maxWidth() - colors.horizontalInset + 0.0F, contentWidth);
               Modifier2 fillWidth = FillModifiers.fillMaxWidth(companion, 1.0F);
               // Center the page horizontally inside the available width
               PaddingValues contentPadding = PaddingModifiers.paddingValues((boxScope.maxWidth() - pageWidth + 0.0F) / 2.0F + 0.0F, 0.0F, 2);
               // The pager receives enabled inside the page content, and its negation as its final
               // argument.
               float spacing = colors.spacing;
               boolean enabled = this.flag;
               boolean notEnabled = !enabled;
               // The page-change callback is rebuilt only when the state object changes. Otherwise
               // the remembered instance is reused so the pager sees a stable callback.
               boolean stateChanged = impl.changed(state);
               Object remembered = impl.rememberedValue();
               if (stateChanged || remembered == empty) {
                  remembered = new StateUpdateFunction(state, (byte) 10);
                  impl.updateRememberedValue(remembered);
               }

               Function1 onPageChange = (Function1) remembered;
               // The page content is a composable lambda capturing items, page width, enabled
               // flag, item callback, coroutine context, axis and scroll state. Its key keeps its
               // slot identity stable across recompositions.
               PagerComposables.pager(
                  spacing,
                  48,
                  31448,
                  null,
                  null,
                  ComposableLambdaFactory.composableLambda(
                     -1855734592, new PageContent(items, pageWidth, enabled, onItem, contextProvider, axis, scrollState), impl
                  ),
                  impl,
                  null,
                  null,
                  axis,
                  null,
                  null,
                  fillWidth,
                  contentPadding,
                  null,
                  onPageChange,
                  notEnabled
               );
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Branch 2 ignores scope and only checks its own change bits before delegating.
         case 2 -> {
            List items = (List) this.arg0;
            SectionState section = (SectionState) this.arg1;
            List allItems = (List) this.arg2;
            Function1 onFirst = (Function1) this.arg3;
            Function1 onSecond = (Function1) this.arg4;
            Function0 onThird = (Function0) this.arg5;
            Function0 onFourth = (Function0) this.arg6;
            Composer host = (Composer) composer;
            int changedFlags = (Integer) changed;
            // With no scope parameter, the mask is 0x11: the body is skippable only when bit 16 is
            // set and the force bit is clear.
            boolean shouldRun = (changedFlags & 0x11) != 16;
            ComposerImpl impl = (ComposerImpl) host;
            if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
               // The third argument is true only when allItems is strictly longer than items. For
               // example, 10 total with 6 shown gives true, and equal sizes give false.
               ComposeContentLambda3.itemList(
                  items, section.selection, allItems.size() > items.size(), this.flag, onFirst, onSecond, onThird, onFourth, impl, 0
               );
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Branch 3 lays out, top to bottom: a title, a boxed text field, a label-and-toggle row,
         // a flexible spacer, and a confirm button.
         case 3 -> {
            AppColors colors = (AppColors) this.arg1;
            LifecycleOwner2 typography = (LifecycleOwner2) this.arg6;
            AppDimens dimens = (AppDimens) this.arg2;
            Function0 onConfirm = (Function0) this.arg0;
            String value = (String) this.arg3;
            Function1 onValueChange = (Function1) this.arg4;
            Function1 onToggle = (Function1) this.arg5;
            WeightModifiers columnScope = (WeightModifiers) scope;
            Composer host = (Composer) composer;
            int changedFlags = (Integer) changed;
            // Records whether the column scope changed. The same scope is needed later for the
            // weighted spacer.
            if ((changedFlags & 6) == 0) {
               changedFlags |= ((ComposerImpl) host).changed(columnScope) ? 4 : 2;
            }

            boolean shouldRun = (changedFlags & 0x13) != 18;
            ComposerImpl impl = (ComposerImpl) host;
            // Every element below is emitted in a fixed order. Reordering calls changes which
            // remembered slots and nodes they match on recomposition.
            if (impl.shouldExecute(changedFlags & 1, shouldRun)) {
               Modifier2 fillWidth = FillModifiers.fillMaxWidth(companion, 1.0F);
               float horizontalPadding = colors.horizontalPadding;
               float iconSize = colors.iconSize;
               // The title spans the full width with horizontalPadding on both sides;
               // TextAlignment(3) sets its alignment.
               Modifier2 titleModifier = PaddingModifiers.paddingSymmetric(fillWidth, horizontalPadding, 0.0F, 2);
               TextComposable.text(
                  ResourceStrings.stringResource((StringResource) DialogStrings.fieldTitle.getValue(), impl, 0),
                  titleModifier,
                  ColorKt.fromLong(4294967295L),
                  typography.bodyFontSize,
                  null,
                  null,
                  null,
                  0L,
                  new TextAlignment(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  impl,
                  384,
                  0,
                  130544
               );
               // The gap under the title uses sectionSpacing; the gap after the field uses
               // horizontalPadding.
               Spacers.spacer(impl, FillModifiers.height(companion, colors.sectionSpacing));
               // The field box fills the width inset by iconSize, is at least minFieldSize tall,
               // and is clipped to mediumShape. It is then given the field background and padded
               // by iconSize inside.
               Modifier2 fieldModifier = PaddingModifiers.padding(
                  BackgroundKt.background(
                     ContentAlpha.clip(
                        FillModifiers.heightIn(
                           PaddingModifiers.paddingSymmetric(FillModifiers.fillMaxWidth(companion, 1.0F), iconSize, 0.0F, 2), colors.minFieldSize, 0.0F, 2
                        ),
                        dimens.mediumShape
                     ),
                     ColorScheme3.fieldBackground,
                     ButtonDefaults.shape
                  ),
                  iconSize
               );
               // Box policy aligned top-start, so the placeholder and the text field start at the
               // same corner and overlap.
               Alignment boxPolicy = Alignment4.boxMeasurePolicy(FlagHolder.topStart, false);
               int keyHash = Long.hashCode(impl.compoundKeyHash);
               PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
               Modifier2 materialized = ModifierUtils.materializeModifier(impl, fieldModifier);
               Function0 nodeFactory = LayoutNodeFactories.constructor;
               // The box node is created or reused exactly as in branch 0. The setter handles read
               // here are reused for the row node below.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               NodeSetter setPolicy = LayoutNodeFactories.setMeasurePolicy;
               ComposeHelpers5.set(impl, boxPolicy, setPolicy);
               NodeSetter setLocals = LayoutNodeFactories.setCompositionLocals;
               ComposeHelpers5.set(impl, locals, setLocals);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
               ComposeHelpers5.set(impl, boxedKeyHash, setKeyHash);
               Setter onReuse = LayoutNodeFactories.onReuse;
               ComposeHelpers5.applyHook(impl, onReuse);
               NodeSetter setModifier = LayoutNodeFactories.setModifier;
               ComposeHelpers5.set(impl, materialized, setModifier);
               // The placeholder is only drawn while value is empty; it is emitted before the
               // field so the field sits on top of it.
               if (value.length() == 0) {
                  impl.startReplaceGroup(127784583);
                  TextComposable.text(
                     ResourceStrings.stringResource((StringResource) DialogStrings.fieldPlaceholder.getValue(), impl, 0),
                     null,
                     ColorScheme3.hintColor,
                     typography.bodyFontSize,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     impl,
                     0,
                     0,
                     131058
                  );
                  impl.end(false);
               } else {
                  impl.startReplaceGroup(127958524);
                  impl.end(false);
               }

               // The field is controlled: it shows value and reports edits only through
               // onValueChange, so the caller must feed the new text back in for typing to appear.
               TextFieldComposables.basicTextField(
                  value,
                  onValueChange,
                  FillModifiers.fillMaxWidth(companion, 1.0F),
                  false,
                  new TextStyleKey(ColorKt.fromLong(4294967295L), typography.bodyFontSize, null, null, 0L, null, null, 0, 0L, null, 16777212),
                  null,
                  null,
                  false,
                  0,
                  0,
                  null,
                  null,
                  null,
                  new BorderStroke(ColorScheme3.cursorColor),
                  null,
                  impl,
                  384,
                  0,
                  49112
               );
               // Closes the box node, so the row that follows is a sibling of the box, not a
               // child.
               impl.end(true);
               Spacers.spacer(impl, FillModifiers.height(companion, horizontalPadding));
               Modifier2 rowModifier = PaddingModifiers.paddingSymmetric(FillModifiers.fillMaxWidth(companion, 1.0F), horizontalPadding, 0.0F, 2);
               VerticalBias centerVertically = FlagHolder.centerVertically;
               // The row pushes the label and the toggle to opposite ends and centres them
               // vertically.
               RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.spaceBetween, centerVertically, impl, 54);
               int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
               PersistentCompositionLocalMap rowLocals = impl.currentCompositionLocalMap();
               Modifier2 rowMaterialized = ModifierUtils.materializeModifier(impl, rowModifier);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               ComposeHelpers5.set(impl, rowPolicy, setPolicy);
               ComposeHelpers5.set(impl, rowLocals, setLocals);
               // Sets the row key hash and applies the reuse hook in one call, taking the place of
               // the separate set and applyHook calls used for the box.
               NodeUpdaters.updateKeyHash(rowKeyHash, impl, setKeyHash, impl, onReuse);
               ComposeHelpers5.set(impl, rowMaterialized, setModifier);
               TextComposable.text(
                  ResourceStrings.stringResource((StringResource) DialogStrings.toggleLabel.getValue(), impl, 0),
                  null,
                  ColorKt.fromLong(4294967295L),
                  typography.bodyFontSize,
                  null,
                  FontWeight.bold,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  impl,
                  196992,
                  0,
                  131026
               );
               // The toggle's checked state comes from flag, and changes are reported through
               // onToggle without being stored here.
               SwitchComposables.toggle(null, this.flag, true, onToggle, impl, 384, 1);
               impl.end(true);
               // The weight-1 spacer absorbs the remaining column height, which pins the confirm
               // button to the bottom.
               Spacers.spacer(impl, WeightModifiers.weight(columnScope, companion, 1.0F));
               // The confirm button is padded horizontally by iconSize and at the bottom by
               // colors.iconSize, and it runs onConfirm when clicked.
               AppComposables.button(
                  PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetric(companion, iconSize, 0.0F, 2), 0.0F, 0.0F, 0.0F, colors.iconSize, 7),
                  false,
                  false,
                  (StringResource) DialogStrings.confirmLabel.getValue(),
                  null,
                  null,
                  dimens.smallShape,
                  onConfirm,
                  impl,
                  0,
                  54
               );
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Any kind other than 0 to 3 is a popup menu. It is positioned in pixels from the box
         // size, the anchor rectangle and the menu's last measured size.
         default -> {
            Density2 density = (Density2) this.arg0;
            AppColors colors = (AppColors) this.arg1;
            Rect2 anchor = (Rect2) this.arg2;
            Function0 onDismiss = (Function0) this.arg3;
            Function0 onPrimary = (Function0) this.arg4;
            Function0 onOptional = (Function0) this.arg5;
            Function0 onDestructive = (Function0) this.arg6;
            BoxScopeWithSize boxScope = (BoxScopeWithSize) scope;
            Composer host = (Composer) composer;
            int changedFlags = (Integer) changed;
            if ((changedFlags & 6) == 0) {
               changedFlags |= ((ComposerImpl) host).changed(boxScope) ? 4 : 2;
            }

            boolean shouldRun = (changedFlags & 0x13) != 18;
            int forceFlag = changedFlags & 1;
            ComposerImpl impl = (ComposerImpl) host;
            if (impl.shouldExecute(forceFlag, shouldRun)) {
               // The box dimensions and edge padding are converted to whole pixels, so all
               // placement arithmetic below is in ints.
               int maxWidthPx = density.roundToPx(boxScope.maxWidth());
               int maxHeightPx = density.roundToPx(boxScope.maxHeight());
               float edge = colors.edgePadding;
               float spacing = colors.spacing;
               int marginPx = density.roundToPx(edge);
               // The menu size state is created once with a packed value of 0. The first placement
               // therefore treats the menu as 0×0 until a measured size is stored.
               Object sizeHolder = impl.rememberedValue();
               if (sizeHolder == empty) {
                  sizeHolder = androidx.compose.runtime.e.i(new PackedSize2(0L));
                  impl.updateRememberedValue(sizeHolder);
               }

               // The packed size keeps the width in the high 32 bits and the height in the low 32
               // bits, as the shifts and masks below read them.
               MutableState menuSize = (MutableState) sizeHolder;
               float anchorRight = anchor.right;
               float anchorLeft = anchor.left;
               // Place the menu right of the anchor; if it overflows, try its left side, then clamp to the screen edge
               int x = (int) anchorRight + marginPx;
               // For example, with maxWidth 1000, margin 16, an anchor spanning 800 to 900 and a
               // menu 200 wide: x = 916, and 916 + 200 = 1116 exceeds 984, so the left side is
               // tried.
               if ((int) (((PackedSize2) menuSize.getValue()).packedValue >> 32) + x > maxWidthPx - marginPx) {
                  int leftEdge = (int) anchorLeft - marginPx;
                  // Continuing the example, leftEdge = 784 and 784 − 200 = 584 ≥ 16, so the menu
                  // sits at 584, left of the anchor.
                  if (leftEdge - (int) (((PackedSize2) menuSize.getValue()).packedValue >> 32) >= marginPx) {
                     x = leftEdge - (int) (((PackedSize2) menuSize.getValue()).packedValue >> 32);
                  } else {
                     // With the anchor at left 100 instead, 84 − 200 falls below the margin, so x
                     // = 1000 − 200 − 16 = 784, flush against the right margin.
                     x = maxWidthPx - (int) (((PackedSize2) menuSize.getValue()).packedValue >> 32) - marginPx;
                     // A menu wider than the screen minus both margins would get x below the
                     // margin; the menu is then pinned to the left margin.
                     if (x < marginPx) {
                        x = marginPx;
                     }
                  }
               }

               // Center vertically on the anchor, kept inside the screen margins
               int centeredY = (int) Float.intBitsToFloat((int) (anchor.center() & 0xffffffffL))
                  - (int) (((PackedSize2) menuSize.getValue()).packedValue & 0xffffffffL) / 2;
               // The low 32 bits of anchor.center() are read as float bits to get the centre y.
               // For example, with centre y 500 and height 300, centeredY is 350.
               int maxY = maxHeightPx - (int) (((PackedSize2) menuSize.getValue()).packedValue & 0xffffffffL) - marginPx;
               // With maxHeight 800, maxY = 800 − 300 − 16 = 484, so y stays 350. If maxY falls
               // below the margin, the upper bound becomes the margin and y is pinned to it.
               int y = MathUtils.coerceInInt(centeredY, marginPx, maxY < marginPx ? marginPx : maxY);
               // Reads the shared dimensions from the composition local; their shape is used for
               // both the clip and the surface.
               AppDimens dimens = (AppDimens) impl.consume(LocalSharedDimens.key);
               // Both changed calls run because of the non-short-circuit |, which keeps the slot
               // sequence fixed. The offset is rebuilt only when x or y changes.
               boolean offsetChanged = impl.changedInt(x) | impl.changedInt(y);
               Object offsetLambda = impl.rememberedValue();
               if (offsetChanged || offsetLambda == empty) {
                  offsetLambda = new FixedOffset(x, y, (byte) 1);
                  impl.updateRememberedValue(offsetLambda);
               }

               // The offset is applied first, then a minimum width of minFieldSize, then clipping
               // and the surface with mediumShape.
               Modifier2 surface = SurfaceModifiers.surface(
                  ContentAlpha.clip(
                     FillModifiers.widthIn(OffsetModifiers.offset(companion, (Function1) offsetLambda), colors.minFieldSize, 0.0F, 2), dimens.mediumShape
                  ),
                  dimens.mediumShape
               );
               Modifier2 padded = PaddingModifiers.paddingHorizontalVertical(colors.iconSize, spacing, surface);
               // The size listener is created once and built over menuSize. It is attached through
               // onSizeChanged, so the placement above reads the size stored there.
               Object sizeListener = impl.rememberedValue();
               if (sizeListener == empty) {
                  sizeListener = new StateWriter(menuSize, (byte) 17);
                  impl.updateRememberedValue(sizeListener);
               }

               Modifier2 measured = SizeModifiers.onSizeChanged(padded, (Function1) sizeListener);
               // A remembered click handler is attached to the menu surface; it is created once
               // and never rebuilt.
               Object clickAction = impl.rememberedValue();
               if (clickAction == empty) {
                  clickAction = new SimpleActions((byte) 28);
                  impl.updateRememberedValue(clickAction);
               }

               Modifier2 menuModifier = ClickModifiers.withClickHandler(measured, (Function0) clickAction, impl, 48);
               Alignment boxPolicy = Alignment4.boxMeasurePolicy(FlagHolder.topStart, false);
               int keyHash = Long.hashCode(impl.compoundKeyHash);
               PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
               Modifier2 materialized = ModifierUtils.materializeModifier(impl, menuModifier);
               Function0 nodeFactory = LayoutNodeFactories.constructor;
               // Outer box node holding the menu surface. Its column child is opened next and both
               // are closed with end(true) at the bottom.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               NodeSetter setPolicy = LayoutNodeFactories.setMeasurePolicy;
               ComposeHelpers5.set(impl, boxPolicy, setPolicy);
               NodeSetter setLocals = LayoutNodeFactories.setCompositionLocals;
               ComposeHelpers5.set(impl, locals, setLocals);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
               ComposeHelpers5.set(impl, boxedKeyHash, setKeyHash);
               Setter onReuse = LayoutNodeFactories.onReuse;
               ComposeHelpers5.applyHook(impl, onReuse);
               NodeSetter setModifier = LayoutNodeFactories.setModifier;
               ComposeHelpers5.set(impl, materialized, setModifier);
               // The column stacks items with spacing between them and aligns them to the start.
               ColumnPolicy columnPolicy = BoxMeasure.columnMeasurePolicy(
                  new SpacedArrangement(spacing, true, new AlignmentLambdas((byte) 6)), FlagHolder.start, impl, 0
               );
               int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
               PersistentCompositionLocalMap columnLocals = impl.currentCompositionLocalMap();
               Modifier2 columnMaterialized = ModifierUtils.materializeModifier(impl, companion);
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               ComposeHelpers5.set(impl, columnPolicy, setPolicy);
               ComposeHelpers5.set(impl, columnLocals, setLocals);
               NodeUpdaters.updateKeyHash(columnKeyHash, impl, setKeyHash, impl, onReuse);
               ComposeHelpers5.set(impl, columnMaterialized, setModifier);
               DrawableResource primaryIcon = (DrawableResource) SharedStyles.menuPrimaryIcon.getValue();
               String primaryLabel = ResourceStrings.stringResource((StringResource) MenuStrings.primaryLabel.getValue(), impl, 0);
               long primaryColor = ColorKt.fromLong(4294967295L);
               // Each item action is rebuilt when the dismiss action or its own action changes.
               // Each is built from onDismiss and that item's action.
               boolean primaryChanged = impl.changed(onDismiss) | impl.changed(onPrimary);
               Object primaryAction = impl.rememberedValue();
               if (primaryChanged || primaryAction == empty) {
                  primaryAction = new CombinedActions(onDismiss, onPrimary, (byte) 0);
                  impl.updateRememberedValue(primaryAction);
               }

               IconKt.menuItem(primaryIcon, primaryLabel, primaryColor, (Function0) primaryAction, impl, 384);
               // The optional item is only present when flag is set. The empty replace group keeps
               // the slot layout of the destructive item identical either way.
               if (this.flag) {
                  impl.startReplaceGroup(613652589);
                  DrawableResource optionalIcon = (DrawableResource) IconCache.optionalIcon.getValue();
                  String optionalLabel = ResourceStrings.stringResource((StringResource) MenuStrings.optionalLabel.getValue(), impl, 0);
                  long optionalColor = ColorKt.fromLong(4294967295L);
                  boolean optionalChanged = impl.changed(onDismiss) | impl.changed(onOptional);
                  Object optionalAction = impl.rememberedValue();
                  if (optionalChanged || optionalAction == empty) {
                     optionalAction = new CombinedActions(onDismiss, onOptional, (byte) 1);
                     impl.updateRememberedValue(optionalAction);
                  }

                  IconKt.menuItem(optionalIcon, optionalLabel, optionalColor, (Function0) optionalAction, impl, 384);
                  impl.end(false);
               } else {
                  impl.startReplaceGroup(613910137);
                  impl.end(false);
               }

               // The destructive item uses the danger colour and is always shown, after the
               // optional one.
               DrawableResource destructiveIcon = (DrawableResource) IconCache.destructiveIcon.getValue();
               String destructiveLabel = ResourceStrings.stringResource((StringResource) MenuStrings.destructiveLabel.getValue(), impl, 0);
               long dangerColor = ColorScheme3.dangerColor;
               boolean destructiveChanged = impl.changed(onDismiss) | impl.changed(onDestructive);
               Object destructiveAction = impl.rememberedValue();
               if (destructiveChanged || destructiveAction == empty) {
                  destructiveAction = new CombinedActions(onDismiss, onDestructive, (byte) 2);
                  impl.updateRememberedValue(destructiveAction);
               }

               IconKt.menuItem(destructiveIcon, destructiveLabel, dangerColor, (Function0) destructiveAction, impl, 0);
               // The first end closes the column node and the second closes the outer box node,
               // matching the two startReusableNode calls.
               impl.end(true);
               impl.end(true);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
