/*
 * Builds a Jetpack Compose panel: a text input card with close and send buttons, an optional
 * preview of an attached item, and either an action button or a horizontal suggestion row above
 * the card. GifPickerScreen owns the state. It remembers the current Caption, a focus holder and
 * the callbacks it hands down, runs two keyed effects, and passes the text, a setter and the
 * callbacks into GifCard, which calls SelectedItemHeader. GifContent picks CategoryHeader or
 * GifItemRow by payload type. Each composable packs per-parameter change bits into an int, skips
 * its body when nothing changed, emits layout nodes in start, create-or-reuse, update, end order,
 * and registers a restart lambda with the same arguments. Remembered values are read by position,
 * so the order of rememberedValue calls inside each function must not change.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Abstract and holding only static members, so it serves as a namespace for the composables and
 * constants below rather than being instantiated.
 */
public abstract class GifPickerKt {
   /**
    * Four tab icons in a fixed order. Each lazy holder is read with getValue during static
    * initialization, so all four resources are resolved on the first access to any member of this
    * class, not when a tab is drawn.
    */
   public static final List tabs = CollectionUtils2.listOf(new DrawableResource[]{(DrawableResource)IconResources.firstTabIcon.getValue(), (DrawableResource)IconResources.secondTabIcon.getValue(), (DrawableResource)IconResources.thirdTabIcon.getValue(),
         (DrawableResource)IconResources.fourthTabIcon.getValue()});
   /**
    * Six fixed remote .webp image addresses in a list built once during class initialization.
    */
   public static final List sampleGifUrls = CollectionUtils2.listOf(new String[]{"https://static.klipy.com/ii/e293a233a303a98e471f78d04e13a1b0/f1/47/UjTCf2OP.webp",
         "https://static.klipy.com/ii/d6b0ce929193df3c242ac34b5654d2ce/66/4d/difi46ls.webp",
         "https://static.klipy.com/ii/8ce8357c78ea940b9c2015daf05ce1a5/cc/36/VSkre9VD.webp",
         "https://static.klipy.com/ii/35ccce3d852f7995dd2da910f2abd795/73/a6/Lv7jCi3e.webp",
         "https://static.klipy.com/ii/d7aec6f6f171607374b2065c836f92f4/de/2b/A9ufEkLG.webp",
         "https://static.klipy.com/ii/c3a19a0b747a76e98651f2b9a3cca5ff/ac/52/PW0hXLAL.webp"});

   /**
    * Draws a full-width row holding one rounded button with an icon and a label. onClick is the
    * only parameter, so it alone decides whether the body re-runs. GifPickerScreen calls this with
    * changed = 0, so onClick is always compared here on that path.
    */
   public static final void TopBarAction(Function0 onClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-56515829);
      // Slot 0 of the change mask sits in bits 1 to 3: 4 marks onClick as a different instance and
      // 2 as the same one. Example: changed = 0 with a new lambda gives dirty = 4, so dirty & 3 is
      // 0 and the body runs. With the same lambda dirty = 2 and dirty & 3 is 2, so the body is
      // skipped unless bit 0, the force bit, is set.
      int dirty = changed | (impl.changedInstance(onClick) ? 4 : 2);
      if(impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // Three composition locals are read by cast. The providers must supply exactly these
         // classes or the cast fails at runtime. Their fields supply every size, shape and text
         // style used below.
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Fills the width and pads by dimens.spacing on one axis and by 0 on the other.
         Modifier2 rowModifier = PaddingModifiers.symmetricPadding(FillModifiers.fillWidth(modifier, 1.0F), dimens.spacing, 0.0F, 2);
         RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(ColorSchemeDefaults.start, FlagHolder.topBarAlignment, impl, 6);
         // The composer's 64-bit compound key for this position, folded to an int with
         // Long.hashCode and stored on the node by the third update below.
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(impl, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         // Opens a node. On the first composition at this position (inserting) a new node is built
         // from the shared constructor; otherwise the existing node is reused. The updates below
         // run in both cases, in the same order as every other node in this file: measure policy,
         // local map, key hash, side effect, resolved modifier.
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         // The setter objects are fetched once and reused for the nested button node, so both
         // nodes get identical update wiring.
         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         NodeUpdater.update(impl, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocals = LayoutNodeFactories.minIntrinsicHeight;
         NodeUpdater.update(impl, localMap, setLocals);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         NodeUpdater.update(impl, keyHashValue, setKeyHash);
         ComposeNodeEffect effect = LayoutNodeFactories.placeholderFactory;
         NodeUpdater.sideEffect(impl, effect);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         NodeUpdater.update(impl, resolved, setModifier);
         // The button surface is clipped to the pill shape and given a background in the same
         // shape, and that chain is then passed with onClick to androidx.compose.foundation.b.b.
         Modifier2 clickable = androidx.compose.foundation.b.b(WindowUtils.shapedBackground(ColorAlpha.clip(modifier, shapes.pillShape), shapes.pillShape), false, null, onClick, 15);
         Modifier2 buttonModifier = PaddingModifiers.padding(dimens.horizontalPadding, dimens.verticalPadding, clickable);
         VerticalBias alignment = FlagHolder.centerAlignment;
         float spacing = dimens.spacing;
         // Children are spaced by dimens.spacing, the same value that pads the outer row.
         RowMeasurePolicy buttonPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(spacing, true, new CoroutineErrors((byte)6)), alignment, impl, 48);
         int buttonKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap buttonLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier2 buttonResolved = ModifierUtils.resolveModifierWithGroup(impl, buttonModifier);
         // A second node, nested inside the row because the row node is still open. It uses the
         // same constructor.
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, buttonPolicy, setMeasurePolicy);
         NodeUpdater.update(impl, buttonLocalMap, setLocals);
         // Applies the key hash and the side effect in one helper call; the outer node applies
         // this same pair with two separate calls.
         LayoutHelpers.updateKeyHash(buttonKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.update(impl, buttonResolved, setModifier);
         Modifier2 iconModifier = FillModifiers.size(modifier, dimens.iconSize);
         // The icon is sized by dimens.iconSize. The localized label that follows uses the body
         // style with the emphasized weight.
         IconComposable.Icon(PainterResources.painterResource((DrawableResource)IconResources.topBarIcon.getValue(), impl, 0), null, iconModifier, ColorValues.colorOf(4294967295L), impl, 3128, 0);
         TextComposable.Text(StringResources.stringResource((StringKey)StringKeys.topBarActionLabel.getValue(), impl, 0), null, ColorValues.colorOf(4294967295L), typography.bodyStyle, null, TextWeights.emphasized, null, 0L, null, 0L,
               0, false, 0, 0, null, null, impl, 196992, 0, 131026);
         // The two end(true) calls close the button node and then the row node, which matches the
         // two startReusableNode calls in reverse order.
         impl.end(true);
         impl.end(true);
      } else {
         // With no change and no force bit, the composer keeps this group's previous output
         // untouched.
         impl.skipToGroupEnd();
      }

      // A non-null scope means this group can be recomposed on its own. The block re-invokes
      // TopBarAction with the original onClick and changed bits, so any parameter added here must
      // also be passed into ComposableUpdate.
      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         scope.block = new ComposableUpdate((byte)28, changed, onClick);
      }
   }

   /**
    * Renders the input card: a padded row with a close button, a bordered column holding the
    * optional selected-item header and the text input, and a send button present only while the
    * text is not blank. value and onValueChange carry the text. onSend is reached through a
    * remembered callback. onValueChange, focusHolder and onFocusChanged are not compared here, so
    * their slots depend only on the caller's changed bits.
    */
   public static final void GifCard(Caption value, Function1 onValueChange, NamedItem selectedItem, String selectedLabel, Function0 onRemoveSelected, StateHolder focusHolder, String hint,
         Function0 onClose, Function1 onSend, Function1 onFocusChanged, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(2041872428);
      // Parameter slots are three bits wide, starting at bit 1. value is slot 0 (4 or 2),
      // selectedItem is slot 2 (256 or 128), selectedLabel is slot 3 (2048 or 1024) and
      // onRemoveSelected is slot 4 (16384 or 8192). The higher value of each pair means changed
      // and the lower one means same.
      int dirty = (impl.changed(value) ? 4 : 2) | changed | (impl.changedInstance(selectedItem) ? 256 : 128);
      // selectedLabel is compared only when the caller left its slot empty (changed & 0xc00 == 0).
      // GifPickerScreen always fills that slot with 2048 or 1024, so on that path the caller's
      // verdict is used.
      int dirty2 = ((changed & 0xc00) == 0 ? dirty | (impl.changed(selectedLabel) ? 2048 : 1024) : dirty) | (impl.changedInstance(onRemoveSelected) ? 16384 : 8192);
      // The same rule applies to hint in slot 6, where 0x180000 covers the slot's low two bits.
      // The caller's shifted hint bits, 1048576 or 524288, always land there.
      if((0x180000 & changed) == 0) {
         dirty2 |= impl.changed(hint) ? 1048576 : 524288;
      }

      // onClose (slot 7) follows the same skip-if-supplied rule. onSend (slot 8) is always
      // compared by instance.
      int dirty3 = ((0xc00000 & changed) == 0 ? dirty2 | (impl.changedInstance(onClose) ? 8388608 : 4194304) : dirty2)
            | (impl.changedInstance(onSend) ? 67108864 : 33554432);
      // 0x12492493 keeps bit 0 and the low bit of each of the ten slots. The body is skipped only
      // when the result equals 0x12492492, meaning no force bit and every slot marked same or
      // static. Example: a changed value sets bit 2 and leaves bit 1 clear, which breaks the
      // match, so the body runs.
      if(impl.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         // blank drives two branches below: the hint is drawn when it is true, and the send button
         // is drawn only when it is false.
         boolean blank = StringsKt.S(value.content.value);
         // The input border uses selectedShape while an item is attached and the pill shape
         // otherwise.
         CornerShape fieldShape = selectedItem != null ? shapes.selectedShape : shapes.pillShape;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 fillWidth = FillModifiers.fillWidth(modifier, 1.0F);
         float spacing = dimens.spacing;
         float smallPadding = dimens.smallPadding;
         float buttonSize = dimens.buttonSize;
         // Both padding values are dimens.spacing, which also separates the row's children.
         Modifier2 rowModifier = PaddingModifiers.padding(spacing, spacing, fillWidth);
         VerticalBias alignment = FlagHolder.rowAlignment;
         RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(spacing, true, new CoroutineErrors((byte)6)), alignment, impl, 48);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(impl, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         NodeUpdater.update(impl, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocals = LayoutNodeFactories.minIntrinsicHeight;
         NodeUpdater.update(impl, localMap, setLocals);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         NodeUpdater.update(impl, keyHashValue, setKeyHash);
         ComposeNodeEffect effect = LayoutNodeFactories.placeholderFactory;
         NodeUpdater.sideEffect(impl, effect);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         NodeUpdater.update(impl, resolved, setModifier);
         // Close button
         Modifier2 closeClip = ColorAlpha.clip(FillModifiers.size(modifier, buttonSize), shapes.pillShape);
         long closeBackground = AlignmentValues.buttonBackground;
         BasicShape rectangle = Shapes2.rectangle;
         // onClose is handed to the modifier chain here, together with the clipped background.
         Modifier2 closeModifier = androidx.compose.foundation.b.b(BackgroundModifiers.background(closeClip, closeBackground, rectangle), false, null, onClose, 15);
         BoxAlignment iconAlignment = FlagHolder.iconBoxAlignment;
         // iconAlignment is reused for the send button's box, so both icons are placed the same
         // way in their boxes.
         BoxMeasurePolicy closePolicy = BoxLayout.boxMeasurePolicy(iconAlignment, false);
         int closeKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap closeLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier2 closeResolved = ModifierUtils.resolveModifierWithGroup(impl, closeModifier);
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, closePolicy, setMeasurePolicy);
         NodeUpdater.update(impl, closeLocalMap, setLocals);
         LayoutHelpers.updateKeyHash(closeKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.update(impl, closeResolved, setModifier);
         Modifier2 closeIconModifier = PaddingModifiers.paddingAll(modifier, smallPadding);
         PainterValue closePainter = PainterResources.painterResource((DrawableResource)IconResources.closeIcon.getValue(), impl, 0);
         long iconTint = AlignmentValues.iconTint;
         // The close icon is inset by smallPadding on every side and tinted with iconTint, the
         // same tint the send icon uses.
         IconComposable.Icon(closePainter, null, closeIconModifier, iconTint, impl, 56, 0);
         // Closes the close-button box. The row node stays open for the field and the send button.
         impl.end(true);
         // The field takes the remaining row width through a weight of 1. It is at least
         // buttonSize tall, so it is never shorter than the buttons, and it is clipped and
         // bordered with fieldShape.
         Modifier2 fieldModifier = WindowUtils.shapedBorder(ColorAlpha.clip(FillModifiers.heightIn(new WeightModifier(1.0F, true), buttonSize, 0.0F, 2), fieldShape), fieldShape);
         Modifier2 columnModifier = PaddingModifiers.padding(dimens.horizontalPadding, smallPadding, fieldModifier);
         ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(ColorSchemeDefaults.top, FlagHolder.columnAlignment, impl, 0);
         int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier2 columnResolved = ModifierUtils.resolveModifierWithGroup(impl, columnModifier);
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, columnPolicy, setMeasurePolicy);
         NodeUpdater.update(impl, columnLocalMap, setLocals);
         LayoutHelpers.updateKeyHash(columnKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.update(impl, columnResolved, setModifier);
         // The header appears only while an item is attached. Each branch opens its own
         // replaceable group with a distinct key, so the composer can tell the two layouts apart
         // when selectedItem switches between null and non-null.
         if(selectedItem != null) {
            impl.startReplaceableGroup(198953533);
            // Re-packs this function's bits into the header's layout. selectedLabel moves from
            // slot 3 to slot 0 (>> 9), selectedItem from slot 2 to slot 1 (>> 3), and
            // onRemoveSelected from slot 4 to slot 2 (>> 6). 0x40 sets the third bit of slot 1,
            // the same kind of bit SuggestionRow tests with changed & 8. Example: a changed
            // selectedLabel puts 2048 here, and 2048 >> 9 & 0xe = 4, which means changed in the
            // header's slot 0.
            SelectedItemHeader(selectedLabel, selectedItem, onRemoveSelected, impl, dirty3 >> 9 & 0xe | 0x40 | dirty3 >> 3 & 0x70 | dirty3 >> 6 & 0x380);
            // This branch has no end call of its own, while the else branch pairs start with end,
            // so this helper closes the group besides adding a dimens.spacing spacer under the
            // header.
            LayoutHelpers.spacerAndEnd(modifier, spacing, impl, false);
         } else {
            // The empty group keeps the slot structure balanced when no header is shown.
            impl.startReplaceableGroup(199137084);
            impl.end(false);
         }

         // A box policy with no arrangement, so the hint and the input field occupy the same
         // space, with the field composed after the hint.
         BoxMeasurePolicy fieldPolicy = BoxLayout.boxMeasurePolicy(FlagHolder.inputBoxAlignment, false);
         int fieldKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap fieldLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier2 fieldResolved = ModifierUtils.resolveModifierWithGroup(impl, modifier);
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, fieldPolicy, setMeasurePolicy);
         NodeUpdater.update(impl, fieldLocalMap, setLocals);
         LayoutHelpers.updateKeyHash(fieldKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.update(impl, fieldResolved, setModifier);
         // Hint shown while the field is blank
         if(blank) {
            impl.startReplaceableGroup(52920496);
            // dirty3 >> 18 & 0xe moves hint's slot 6 bits (19 to 21) into Text's slot 0. The hint
            // is drawn with its color at alpha 0.5.
            TextComposable.Text(hint, null, ColorTint.withAlpha(0.5F, ColorValues.colorOf(4294967295L)), typography.bodyStyle, null, TextWeights.plain, null, 0L, null, 0L, 2, false, 1, 0,
                  null, null, impl, dirty3 >> 18 & 0xe | 0x30180, 3120, 120786);
            impl.end(false);
         } else {
            impl.startReplaceableGroup(53182198);
            impl.end(false);
         }

         Modifier2 focusModifier = FocusModifiers.focusRequester(FillModifiers.fillWidth(modifier, 1.0F), focusHolder);
         // Remembered without any rebuild condition. The ActionHandler is built on the first
         // composition and keeps the onFocusChanged seen then; later instances passed in do not
         // replace it.
         Object focusCallback = impl.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if(focusCallback == empty) {
            focusCallback = new ActionHandler(onFocusChanged, (byte)4);
            impl.updateRememberedValue(focusCallback);
         }

         // focusHolder is the same StateHolder that GifPickerScreen passes to its FocusEffect, so
         // both refer to this input.
         Modifier2 inputModifier = FocusEvents.onFocusChanged(focusModifier, (Function1)focusCallback);
         TextStyleKey textStyle = new TextStyleKey(ColorValues.colorOf(4294967295L), typography.bodyStyle, TextWeights.plain, null, 0L, null, null, 0, 0L, null, 16777208);
         long accent = AlignmentValues.accentColor;
         // The cursor is drawn with the accent color, which the send button also uses as its
         // background.
         BorderBrush cursorBrush = new BorderBrush(accent);
         // valueFlags is value's slot 0 (bits 1 to 3). It is passed to inputField and reused
         // below, where 4 means value changed.
         int valueFlags = dirty3 & 0xe;
         // 0x30 marks inputField's slot 1, onValueChange, as static, which is 0b011 in that slot.
         SelectionCardKt.inputField(value, onValueChange, inputModifier, false, textStyle, null, null, false, 4, 0, null, null, cursorBrush, null, impl,
               valueFlags | 0x30000030, 0, 48600);
         // Closes the input box, then the bordered column.
         impl.end(true);
         impl.end(true);
         // Send button, shown once text is entered
         if(!blank) {
            impl.startReplaceableGroup(-62302665);
            // Same size and pill clip as the close button, but filled with the accent color.
            Modifier2 sendBackground = BackgroundModifiers.background(ColorAlpha.clip(FillModifiers.size(modifier, buttonSize), shapes.pillShape), accent, rectangle);
            // The remembered send callback is rebuilt when onSend's slot 8 reads changed (its bits
            // equal 67108864) or when value's slot does (valueFlags == 4). Example: a value not
            // equal to the last one makes valueFlags 4, so sendChanged is 1 and a new
            // CallbackLambda is built.
            int sendChanged = ((dirty3 & 0xe000000) == 67108864 ? 1 : 0) | (valueFlags == 4 ? 1 : 0);
            Object sendCallback = impl.rememberedValue();
            if(sendChanged != 0 || sendCallback == empty) {
               // Captures onSend together with the current value.
               sendCallback = new CallbackLambda(onSend, value, (byte)16);
               impl.updateRememberedValue(sendCallback);
            }

            // The accent-backed box is passed with the remembered send callback to the modifier
            // chain.
            Modifier2 sendModifier = androidx.compose.foundation.b.b(sendBackground, false, null, (Function0)sendCallback, 15);
            BoxMeasurePolicy sendPolicy = BoxLayout.boxMeasurePolicy(iconAlignment, false);
            int sendKeyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap sendLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier2 sendResolved = ModifierUtils.resolveModifierWithGroup(impl, sendModifier);
            impl.startReusableNode();
            if(impl.inserting) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            NodeUpdater.update(impl, sendPolicy, setMeasurePolicy);
            NodeUpdater.update(impl, sendLocalMap, setLocals);
            LayoutHelpers.updateKeyHash(sendKeyHash, impl, setKeyHash, impl, effect);
            NodeUpdater.update(impl, sendResolved, setModifier);
            Modifier2 sendIconModifier = PaddingModifiers.paddingAll(modifier, dimens.actionIconPadding);
            IconComposable.Icon(PainterResources.painterResource((DrawableResource)SendIcons.send.getValue(), impl, 0), null, sendIconModifier, iconTint, impl, 56, 0);
            // end(true) closes the send node, and end(false) then closes the replaceable group
            // opened for this branch.
            impl.end(true);
            impl.end(false);
         } else {
            impl.startReplaceableGroup(-61815438);
            impl.end(false);
         }

         // Closes the outer row opened at the top of the body.
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         // The restart lambda receives all ten arguments plus the caller's changed bits, not the
         // locally computed dirty bits.
         scope.block = new GifPickerUpdate(value, onValueChange, selectedItem, selectedLabel, onRemoveSelected, focusHolder, hint, onClose, onSend, onFocusChanged, changed);
      }
   }

   /**
    * Routes a payload to its renderer: an IconPayload goes to CategoryHeader and a TextPayload to
    * GifItemRow. Null or any other type throws the exception built by WhenBranches.noBranch, so
    * callers may pass only these two kinds.
    */
   public static final void GifContent(GifPayload payload, Function0 onClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1217677755);
      // payload sits in slot 0 (4 or 2) and onClick in slot 1 (32 or 16). The body is skipped when
      // dirty & 0x13 equals 18, meaning no force bit and both slots marked same.
      int dirty = (impl.changed(payload) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
      if(impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if(payload == null) {
            throw WhenBranches.noBranch(impl, -1957215802, false);
         }

         if(payload instanceof IconPayload) {
            impl.startReplaceableGroup(-1957214608);
            // dirty & 0x7e passes both slots through unchanged, because CategoryHeader takes the
            // same two parameters in the same order.
            CategoryHeader((IconPayload)payload, onClick, impl, dirty & 0x7e);
            impl.end(false);
         } else {
            if(!(payload instanceof TextPayload)) {
               throw WhenBranches.noBranch(impl, -1957215802, false);
            }

            impl.startReplaceableGroup(-1957212303);
            // Passes both slots through and adds 8, the third bit of payload's slot 0.
            GifItemRow((TextPayload)payload, onClick, impl, 8 | dirty & 0xe | dirty & 0x70);
            impl.end(false);
         }
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         // Uses the same ComposeDispatchLambda class as CategoryHeader and GifItemRow, with byte 7
         // where those use 8 and 9.
         scope.block = new ComposeDispatchLambda(payload, onClick, changed, (byte)7);
      }
   }

   /**
    * Shows the suggestions in a horizontal lazy row, spaced by dimens.spacing. The row's content
    * lambda is remembered and rebuilt only when suggestions or onSelect is reported changed.
    */
   public static final void SuggestionRow(List suggestions, Function1 onSelect, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(705728485);
      int dirty;
      // When the caller left slot 0 empty, suggestions is compared by equality, or by instance if
      // bit 3 (the slot's third bit) is set. GifPickerScreen always fills this slot, so this
      // comparison runs only for other callers.
      if((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? impl.changed(suggestions) : impl.changedInstance(suggestions)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // GifPickerScreen passes nothing in bits 4 to 6, so on that path onSelect is always compared
      // here by instance.
      if((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(onSelect) ? 32 : 16;
      }

      if(impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         Modifier2 rowModifier = FillModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
         SizeModifier contentPadding = PaddingModifiers.paddingValues(dimens.spacing, 0.0F, 2);
         float spacing = dimens.spacing;
         SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new CoroutineErrors((byte)6));
         VerticalBias alignment = FlagHolder.rowAlignment;
         // The rebuild flag is 1 when suggestions is marked changed (slot 0 equals 4), when it
         // carries bit 3 and a new instance arrived, or when onSelect's slot reads 32. Example:
         // the same list with a new onSelect gives 0 | 1 = 1.
         int listChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !impl.changedInstance(suggestions)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object content = impl.rememberedValue();
         if(listChanged != 0 || content == ComposerDefaults.empty) {
            // ListLambda receives the list and the callback and becomes the lazy row's content
            // builder.
            content = new ListLambda(suggestions, onSelect, (byte)3);
            impl.updateRememberedValue(content);
         }

         // Content padding is dimens.spacing on one axis and 0 on the other.
         SearchField.lazyRow(rowModifier, null, contentPadding, arrangement, alignment, null, false, null, null, (Function1)content, impl, 196614, 970);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         scope.block = new ListUpdate(suggestions, onSelect, changed);
      }
   }

   /**
    * Top-level screen. It keeps the typed Caption in remembered state, runs effects keyed on the
    * search key, the selection label and isSearchEnabled, and stacks either TopBarAction or
    * SuggestionRow above GifCard in a full-width column. An attached item takes priority over
    * suggestions; with neither, only the card is drawn. The fifteen parameters need two flag
    * words: dirty3 for the first ten and dirty4 for the rest.
    */
   public static final void GifPickerScreen(Modifier2 modifier, String hint, String selectedLabel, String searchKey, List suggestions, MentionInfo selection, boolean isSearchEnabled,
         Function0 onClose, Function2 onSend, Function1 onSuggestionSelected, Function1 onItemAction, Function2 onSelect,
         Function0 onRemoveSelected, Function0 onFocused, Function1 onFocusChanged, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(349353018);
      // dirty, dirty2 and dirty3 build one word step by step: modifier in slot 0, hint 1,
      // selectedLabel 2, searchKey 3, suggestions 4, selection 5 (compared by instance),
      // isSearchEnabled 6, onClose 7, onSend 8, onSuggestionSelected 9.
      int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(hint) ? 32 : 16);
      int dirty2 = dirty | (impl.changed(selectedLabel) ? 256 : 128);
      int dirty3 = dirty2 | (impl.changed(searchKey) ? 2048 : 1024) | (impl.changed(suggestions) ? 16384 : 8192) | (impl.changedInstance(selection) ? 131072 : 65536)
            | (impl.changedFlag(isSearchEnabled) ? 1048576 : 524288) | (impl.changedInstance(onClose) ? 8388608 : 4194304)
            | (impl.changedInstance(onSend) ? 67108864 : 33554432) | (impl.changedInstance(onSuggestionSelected) ? 536870912 : 268435456);
      // The second word covers the last five parameters: onItemAction in slot 0, onSelect 1,
      // onRemoveSelected 2, onFocused 3. onFocusChanged in slot 4 is not compared. 0x6000 presets
      // its slot to bits 13 and 14, the static pattern 0b011, so it always reads as unchanged. The
      // caller's changed word feeds only dirty3.
      int dirty4 = 0x6000 | (impl.changedInstance(onItemAction) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16) | (impl.changedInstance(onRemoveSelected) ? 256 : 128)
            | (impl.changedInstance(onFocused) ? 2048 : 1024);
      // The body runs when the force bit is set, when any of the first ten slots is not marked
      // same (0x12492493 against 0x12492492), or when any of the last five is not (0x2493 against
      // 0x2492). Because onFocusChanged is preset to static, only the first four slots of dirty4
      // can trigger a run.
      if(impl.shouldExecute(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x2493) != 9362)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         // First remembered slot: a MutableState seeded with a new Caption. It is created once and
         // kept across recompositions, and the text typed into GifCard lives here.
         Object textState = impl.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         if(textState == empty) {
            textState = androidx.compose.runtime.e.i(new Caption(null, 0L, 7));
            impl.updateRememberedValue(textState);
         }

         MutableState text = (MutableState)textState;
         // Second remembered slot: one StateHolder, shared by the focus effect and the input
         // field's focus modifier.
         Object focusState = impl.rememberedValue();
         if(focusState == empty) {
            focusState = new StateHolder();
            impl.updateRememberedValue(focusState);
         }

         StateHolder focusHolder = (StateHolder)focusState;
         // item comes from the selection, or is null when there is no selection. It decides both
         // the top widget and the send callback below.
         NamedItem item;
         if(selection != null) {
            item = selection.item;
         } else {
            item = null;
         }

         // A new ItemId built from searchKey and the selection's label are the two keys passed
         // with the effect below.
         ItemId key = new ItemId(searchKey);
         String label = selection != null ? selection.label : null;
         // The effect lambda is rebuilt when selection's slot 5 reads changed (131072) or a new
         // selection instance is seen; otherwise the stored TaggedSuspendLambda is reused. It
         // captures selection and the text state.
         int selectionChanged = (dirty3 & 0x70000) != 131072 && !impl.changedInstance(selection) ? 0 : 1;
         Object selectionEffect = impl.rememberedValue();
         if(selectionChanged != 0 || selectionEffect == empty) {
            selectionEffect = new TaggedSuspendLambda(selection, text, null, (byte)7);
            impl.updateRememberedValue(selectionEffect);
         }

         StateModifiers.launchedEffect2(key, label, (Function2)selectionEffect, impl);
         Boolean enabled = isSearchEnabled;
         // The focus effect is rebuilt when isSearchEnabled (slot 6, 1048576) or onFocused (dirty4
         // slot 3, 2048) reads changed. Example: isSearchEnabled flips from false to true,
         // changedFlag reports it, dirty3 gains 1048576, focusChanged becomes 1, and a new
         // FocusEffect captures true.
         int focusChanged = ((dirty3 & 0x380000) == 1048576 ? 1 : 0) | ((dirty4 & 0x1c00) == 2048 ? 1 : 0);
         Object focusEffect = impl.rememberedValue();
         if(focusChanged != 0 || focusEffect == empty) {
            focusEffect = new FocusEffect(isSearchEnabled, focusHolder, onFocused, null);
            impl.updateRememberedValue(focusEffect);
         }

         // Keyed only on enabled, the boxed isSearchEnabled.
         StateModifiers.launchedEffect(impl, enabled, (Function2)focusEffect);
         // The caller's modifier is used only here, extended to full width.
         Modifier2 columnModifier = FillModifiers.fillWidth(modifier, 1.0F);
         ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(ColorSchemeDefaults.top, FlagHolder.columnAlignment, impl, 0);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(impl, columnModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, columnPolicy, LayoutNodeFactories.maxIntrinsicWidth);
         NodeUpdater.update(impl, localMap, LayoutNodeFactories.minIntrinsicHeight);
         NodeUpdater.update(impl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
         NodeUpdater.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
         NodeUpdater.update(impl, resolved, LayoutNodeFactories.minIntrinsicWidth);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // With an item attached, the top slot shows TopBarAction. The remembered SwitchedLambda
         // closes over onSelect, item and onItemAction and becomes its onClick.
         if(item != null) {
            impl.startReplaceableGroup(955307823);
            // The non-short-circuit | evaluates every operand, so changedInstance(item) is always
            // called and its slot is always consumed. The lambda is rebuilt when onSelect reads
            // 32, item is a new instance, or onItemAction reads 4.
            boolean actionChanged = (dirty4 & 0x70) == 32 | impl.changedInstance(item) | (dirty4 & 0xe) == 4;
            Object action = impl.rememberedValue();
            if(actionChanged || action == empty) {
               action = new SwitchedLambda(onSelect, item, onItemAction);
               impl.updateRememberedValue(action);
            }

            Function0 onAction = (Function0)action;
            TopBarAction(onAction, impl, 0);
            LayoutHelpers.spacerAndEnd(companion, dimens.spacing, impl, false);
         } else if(!((Collection)suggestions).isEmpty()) {
            impl.startReplaceableGroup(955506316);
            // Rebuilt when onSelect (dirty4 slot 1) or onSuggestionSelected (dirty3 slot 9,
            // 536870912) reads changed. The callback captures those two functions, not the list.
            int suggestionChanged = ((dirty4 & 0x70) == 32 ? 1 : 0) | ((dirty3 & 0x70000000) == 536870912 ? 1 : 0);
            Object suggestionCallback = impl.rememberedValue();
            if(suggestionChanged != 0 || suggestionCallback == empty) {
               suggestionCallback = new PairCallback(onSelect, onSuggestionSelected, (byte)6);
               impl.updateRememberedValue(suggestionCallback);
            }

            // dirty3 >> 12 & 0xe moves suggestions' slot 4 bits (13 to 15) into SuggestionRow's
            // slot 0. Example: 16384 >> 12 = 4, which means changed. onSelect's slot gets no bits,
            // so SuggestionRow compares it itself.
            SuggestionRow(suggestions, (Function1)suggestionCallback, impl, dirty3 >> 12 & 0xe);
            float spacing = dimens.spacing;
            LayoutHelpers.spacerAndEnd(companion, spacing, impl, false);
         } else {
            impl.startReplaceableGroup(955881106);
            impl.end(false);
         }

         // Reading the state during composition ties this body to the text. A new Caption written
         // through onValueChange recomposes the screen and feeds GifCard the new value.
         Caption current = (Caption)text.getValue();
         // The setter is never rebuilt, because the state object it wraps does not change after
         // the first composition.
         Object setter = impl.rememberedValue();
         if(setter == empty) {
            setter = new StateSetter(text, (byte)13);
            impl.updateRememberedValue(setter);
         }

         Function1 onValueChange = (Function1)setter;
         // send is rebuilt when onSend reads changed (slot 8, 67108864) or item is a new instance.
         // It captures onSend together with item.
         boolean sendChanged = (dirty3 & 0xe000000) == 67108864 | impl.changedInstance(item);
         Object send = impl.rememberedValue();
         if(sendChanged || send == empty) {
            send = new PairCallback(onSend, item, (byte)7);
            impl.updateRememberedValue(send);
         }

         // Flag word for GifCard. 0x30 and 0x30000 mark onValueChange (slot 1) and focusHolder
         // (slot 5) as static, since both are remembered here. 0x200 sets the third bit of
         // selectedItem's slot 2, and 0x30000000 marks onFocusChanged static. selectedLabel moves
         // from slot 2 to 3 (<< 3), onRemoveSelected from dirty4 slot 2 to 4 (<< 6), and hint from
         // slot 1 to 6 (<< 15); onClose stays in slot 7. value and onSend get no bits, so GifCard
         // compares them itself.
         GifCard(current, onValueChange, item, selectedLabel, onRemoveSelected, focusHolder, hint, onClose, (Function1)send, onFocusChanged, impl,
               0x30230 | dirty3 << 3 & 0x1c00 | dirty4 << 6 & 0xe000 | dirty3 << 15 & 0x380000 | dirty3 & 0x1c00000 | 0x30000000);
         // Closes the column.
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         // The restart passes all fifteen arguments and the original changed word.
         scope.block = new GifPickerScreenUpdate(modifier, hint, selectedLabel, searchKey, suggestions, selection, isSearchEnabled, onClose, onSend, onSuggestionSelected, onItemAction, onSelect,
               onRemoveSelected, onFocused, onFocusChanged, changed);
      }
   }

   /**
    * Draws an IconPayload as a box: a previewSize tile with the card-shape background, then the
    * payload's icon drawn over it at buttonSize height with fit scaling, both placed by
    * headerAlignment. onClick is passed into the outer box's modifier chain.
    */
   public static final void CategoryHeader(IconPayload payload, Function0 onClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(1321746051);
      int dirty = (impl.changedInstance(payload) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
      if(impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 clickable = androidx.compose.foundation.b.b(modifier, false, null, onClick, 15);
         BoxAlignment alignment = FlagHolder.headerAlignment;
         BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(alignment, false);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(impl, clickable);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, policy, LayoutNodeFactories.maxIntrinsicWidth);
         NodeUpdater.update(impl, localMap, LayoutNodeFactories.minIntrinsicHeight);
         NodeUpdater.update(impl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
         NodeUpdater.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
         NodeUpdater.update(impl, resolved, LayoutNodeFactories.minIntrinsicWidth);
         // This tile has no children; it only paints the shaped background behind the image.
         BoxLayout.Box(WindowUtils.shapedBackground(ColorAlpha.clip(FillModifiers.size(modifier, dimens.previewSize), shapes.cardShape), shapes.cardShape), impl, 0);
         // The image is aligned within the box by the same headerAlignment that the box policy
         // uses.
         Modifier2 imageModifier = FillModifiers.height(BoxScopeHolder.INSTANCE.align(modifier, alignment), dimens.buttonSize);
         ImageComposable.Image(PainterResources.painterResource(payload.icon, impl, 0), null, imageModifier, null, ContentScales.fit, 0.0F, null, impl, 24632, 104);
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         scope.block = new ComposeDispatchLambda(payload, onClick, changed, (byte)8);
      }
   }

   /**
    * Shows the attached item inside GifCard: an accent bar; a column with a title formatted from
    * label and a line naming the item kind; a preview; and a remove button wired to onRemove. item
    * must be an ImageItem or an IconItem; null or any other type throws.
    */
   public static final void SelectedItemHeader(String label, NamedItem item, Function0 onRemove, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-1780138807);
      // label (slot 0) is compared only when the caller left its slot empty, and GifCard always
      // fills it. item (slot 1) and onRemove (slot 2) are always compared by instance.
      int dirty = ((changed & 6) == 0 ? changed | (impl.changed(label) ? 4 : 2) : changed) | (impl.changedInstance(item) ? 32 : 16) | (impl.changedInstance(onRemove) ? 256 : 128);
      // 0x93 keeps bit 0 and the low bits of slots 0, 1 and 2. 146 (0x92) means all three are
      // marked same and nothing forces a run.
      if(impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 rowModifier = FillModifiers.fillWidth(modifier, 1.0F);
         VerticalBias alignment = FlagHolder.centerAlignment;
         float spacing = dimens.spacing;
         float previewSize = dimens.previewSize;
         RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(spacing, true, new CoroutineErrors((byte)6)), alignment, impl, 48);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(impl, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
         NodeUpdater.update(impl, rowPolicy, setMeasurePolicy);
         ComposeNodeSetter setLocals = LayoutNodeFactories.minIntrinsicHeight;
         NodeUpdater.update(impl, localMap, setLocals);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter setKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
         NodeUpdater.update(impl, keyHashValue, setKeyHash);
         ComposeNodeEffect effect = LayoutNodeFactories.placeholderFactory;
         NodeUpdater.sideEffect(impl, effect);
         ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
         NodeUpdater.update(impl, resolved, setModifier);
         // Accent bar in front of the header
         Modifier2 barModifier = FillModifiers.height(FillModifiers.width(modifier, dimens.barWidth), previewSize);
         ShapeSpec pillShape = shapes.pillShape;
         RoundedShape thumbnailShape = shapes.thumbnailShape;
         Modifier2 barClip = ColorAlpha.clip(barModifier, pillShape);
         long accent = AlignmentValues.accentColor;
         BoxLayout.Box(BackgroundModifiers.background(barClip, accent, Shapes2.rectangle), impl, 0);
         // A weight of 1 lets the text column take the width left after the bar, the preview and
         // the remove button.
         WeightModifier weight = new WeightModifier(1.0F, true);
         ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(ColorSchemeDefaults.top, FlagHolder.columnAlignment, impl, 0);
         int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier2 columnResolved = ModifierUtils.resolveModifierWithGroup(impl, weight);
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, columnPolicy, setMeasurePolicy);
         NodeUpdater.update(impl, columnLocalMap, setLocals);
         LayoutHelpers.updateKeyHash(columnKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.update(impl, columnResolved, setModifier);
         // The title formats label into the headerFormat string and is drawn in the accent color.
         TextComposable.Text(StringResources.formattedStringResource((StringKey)StringKeys.headerFormat.getValue(), new Object[]{label}, impl), null, accent, typography.bodyStyle, null, TextWeights.emphasized, null, 0L, null, 0L, 2,
               false, 1, 0, null, null, impl, 196608, 3120, 120786);
         // GifCard shows this header only for a non-null item, but the check here makes a direct
         // caller that passes null throw instead of drawing.
         if(item == null) {
            throw WhenBranches.noBranch(impl, 947315899, false);
         }

         // isImage is computed once and reused by the preview branch below, which repeats the type
         // check with its own error key.
         boolean isImage = item instanceof ImageItem;
         String kind;
         if(isImage) {
            impl.startReplaceableGroup(947317688);
            kind = StringResources.stringResource((StringKey)StringKeys.imageLabel.getValue(), impl, 0);
            impl.end(false);
         } else {
            if(!(item instanceof IconItem)) {
               throw WhenBranches.noBranch(impl, 947315899, false);
            }

            impl.startReplaceableGroup(947320787);
            kind = StringResources.stringResource((StringKey)CommonStrings.iconLabel.getValue(), impl, 0);
            impl.end(false);
         }

         TextComposable.Text(kind, null, ColorTint.withAlpha(0.5F, ColorValues.colorOf(4294967295L)), typography.captionStyle, null, TextWeights.plain, null, 0L, null, 0L, 0, false, 0, 0, null,
               null, impl, 196992, 0, 131026);
         impl.end(true);
         // An ImageItem preview loads image.url with crop scaling into a previewSize thumbnail; an
         // IconItem preview uses Avatar with icon.source. Both use thumbnailShape.
         if(isImage) {
            impl.startReplaceableGroup(1053586933);
            NetworkImage.Image(ColorAlpha.clip(FillModifiers.size(modifier, previewSize), thumbnailShape), ((ImageItem)item).image.url, null, null, null, ContentScales.crop, null, null, impl, 221184, 204);
            impl.end(false);
         } else {
            if(!(item instanceof IconItem)) {
               throw WhenBranches.noBranch(impl, 1053585391, false);
            }

            impl.startReplaceableGroup(1053595584);
            AvatarImage.Avatar(FillModifiers.size(modifier, previewSize), ((IconItem)item).icon.source, typography.bodyStyle, null, thumbnailShape, impl, 0, 8);
            impl.end(false);
         }

         // Remove button
         Modifier2 removeModifier = androidx.compose.foundation.b.b(ColorAlpha.clip(FillModifiers.size(modifier, dimens.closeButtonSize), shapes.pillShape), false, null, onRemove, 15);
         BoxMeasurePolicy removePolicy = BoxLayout.boxMeasurePolicy(FlagHolder.iconBoxAlignment, false);
         int removeKeyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap removeLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier2 removeResolved = ModifierUtils.resolveModifierWithGroup(impl, removeModifier);
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, removePolicy, setMeasurePolicy);
         NodeUpdater.update(impl, removeLocalMap, setLocals);
         LayoutHelpers.updateKeyHash(removeKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.update(impl, removeResolved, setModifier);
         Modifier2 removeIconModifier = FillModifiers.size(modifier, dimens.horizontalPadding);
         IconComposable.Icon(PainterResources.painterResource((DrawableResource)DismissIcons.dismiss.getValue(), impl, 0), null, removeIconModifier, ColorTint.withAlpha(0.5F, ColorValues.colorOf(4294967295L)), impl, 3128, 0);
         // Closes the remove box, then the row.
         impl.end(true);
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         // Restarts with the original three arguments and changed word.
         scope.block = new SelectedHeaderUpdate(label, item, onRemove, changed, (byte)6);
      }
   }

   /**
    * Draws a TextPayload as a card row at least previewSize tall: an optional thumbnail followed
    * by the payload's label. The thumbnail is a spacer when payload.item is null, a cropped
    * network image for an ImageItem, or an Avatar for an IconItem; any other item type throws.
    */
   public static final void GifItemRow(TextPayload payload, Function0 onClick, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-413241311);
      int dirty = (impl.changedInstance(payload) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
      if(impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         float previewSize = dimens.previewSize;
         float thumbnailSize = dimens.thumbnailSize;
         float imagePadding = dimens.imagePadding;
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier2 heightModifier = FillModifiers.heightIn(modifier, previewSize, 0.0F, 2);
         RoundedShape cardShape = shapes.cardShape;
         RoundedShape thumbnailShape = shapes.thumbnailShape;
         // The row is clipped to the card shape and given its background before the chain goes
         // with onClick into androidx.compose.foundation.b.b. The final paddingEdges call adds
         // dimens.horizontalPadding to one edge only.
         Modifier2 rowModifier = PaddingModifiers.paddingEdges(androidx.compose.foundation.b.b(WindowUtils.shapedBackground(ColorAlpha.clip(heightModifier, cardShape), shapes.cardShape), false, null, onClick, 15),
               0.0F, 0.0F, dimens.horizontalPadding, 0.0F, 11);
         VerticalBias alignment = FlagHolder.centerAlignment;
         float spacing = dimens.spacing;
         RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(new SpacedArrangement(spacing, true, new CoroutineErrors((byte)6)), alignment, impl, 48);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier2 resolved = ModifierUtils.resolveModifierWithGroup(impl, rowModifier);
         Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
         impl.startReusableNode();
         if(impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.update(impl, rowPolicy, LayoutNodeFactories.maxIntrinsicWidth);
         NodeUpdater.update(impl, localMap, LayoutNodeFactories.minIntrinsicHeight);
         NodeUpdater.update(impl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
         NodeUpdater.sideEffect(impl, LayoutNodeFactories.placeholderFactory);
         NodeUpdater.update(impl, resolved, LayoutNodeFactories.minIntrinsicWidth);
         NamedItem item = payload.item;
         // Without an item, a spacer dimens.horizontalPadding wide comes before the label in place
         // of a thumbnail.
         if(item == null) {
            impl.startReplaceableGroup(-1958139733);
            SpacerComposable.Spacer(impl, FillModifiers.width(modifier, dimens.horizontalPadding));
            impl.end(false);
         } else if(item instanceof ImageItem) {
            impl.startReplaceableGroup(-1958156945);
            NetworkImage.Image(ColorAlpha.clip(FillModifiers.size(PaddingModifiers.paddingAll(modifier, imagePadding), thumbnailSize), thumbnailShape), ((ImageItem)item).image.url, null, null, null, ContentScales.crop, null, null, impl, 221184,
                  204);
            impl.end(false);
         } else {
            if(!(item instanceof IconItem)) {
               throw WhenBranches.noBranch(impl, -1958158947, false);
            }

            impl.startReplaceableGroup(-1958147195);
            AvatarImage.Avatar(FillModifiers.size(PaddingModifiers.paddingAll(modifier, imagePadding), thumbnailSize), ((IconItem)item).icon.source, typography.labelStyle, null, thumbnailShape, impl, 0, 8);
            impl.end(false);
         }

         // The label uses the body style with the emphasized weight and sits dimens.spacing after
         // the thumbnail, per the row policy.
         TextComposable.Text(payload.label, null, ColorValues.colorOf(4294967295L), typography.bodyStyle, null, TextWeights.emphasized, null, 0L, null, 0L, 2, false, 1, 0, null, null,
               impl, 196992, 3120, 120786);
         impl.end(true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if(scope != null) {
         // Uses the same ComposeDispatchLambda class as GifContent and CategoryHeader, with byte 9
         // where those use 7 and 8.
         scope.block = new ComposeDispatchLambda(payload, onClick, changed, (byte)9);
      }
   }
}
