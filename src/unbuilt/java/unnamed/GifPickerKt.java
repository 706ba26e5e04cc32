/*
 * Builds the composable UI of an input panel. GifPickerScreen remembers the typed caption in a
 * snapshot state and a FocusRequester. It launches effects when the selection, search key or
 * search-enabled flag change. It then stacks either TopBarAction or SuggestionRow above GifCard,
 * which lays out a close button, an optional SelectedItemHeader, a text field with placeholder,
 * and a send button shown only for non-blank text. GifContent dispatches one list payload to
 * CategoryHeader or GifItemRow, and every composable opens a restart group, folds parameter
 * comparisons into a bit mask, skips when nothing changed, emits layout nodes and registers a
 * restart lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Holds only static members: two constant lists and composables that each take the current
 * Composer and a changed bit mask as trailing parameters. In those masks, the parameter at index i
 * owns three bits starting at 3*i+1. The value 2 shifted by 3*i means unchanged, 4 shifted by 3*i
 * means changed, 8 shifted by 3*i marks it stable, and bit 0 forces execution.
 */
public abstract class GifPickerKt {
   /**
    * Four drawable resources, read once at class initialization from lazily held values, in a
    * fixed order; listOf returns a read-only list.
    */
   public static final List tabs = kotlin.collections.CollectionsKt.listOf(new DrawableResource[]{(DrawableResource)IconResources.firstTabIcon.getValue(), (DrawableResource)IconResources.secondTabIcon.getValue(), (DrawableResource)IconResources.thirdTabIcon.getValue(),
         (DrawableResource)IconResources.fourthTabIcon.getValue()});
   /**
    * Six fixed remote WebP image locations, held as a read-only list built once at class
    * initialization.
    */
   public static final List sampleGifUrls = kotlin.collections.CollectionsKt.listOf(new String[]{"https://static.klipy.com/ii/e293a233a303a98e471f78d04e13a1b0/f1/47/UjTCf2OP.webp",
         "https://static.klipy.com/ii/d6b0ce929193df3c242ac34b5654d2ce/66/4d/difi46ls.webp",
         "https://static.klipy.com/ii/8ce8357c78ea940b9c2015daf05ce1a5/cc/36/VSkre9VD.webp",
         "https://static.klipy.com/ii/35ccce3d852f7995dd2da910f2abd795/73/a6/Lv7jCi3e.webp",
         "https://static.klipy.com/ii/d7aec6f6f171607374b2065c836f92f4/de/2b/A9ufEkLG.webp",
         "https://static.klipy.com/ii/c3a19a0b747a76e98651f2b9a3cca5ff/ac/52/PW0hXLAL.webp"});

   /**
    * Emits a full-width row padded horizontally by the spacing value, holding one clickable pill
    * that shows an icon and a label; onClick runs on tap.
    */
   public static final void TopBarAction(Function0 onClick, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(-56515829);
      // Only onClick is compared, by identity: 4 when it differs from the stored instance, 2 when
      // it matches. Worked case: changed = 0 and the same lambda gives dirty = 2, so (dirty & 3)
      // != 2 is false and the body may be skipped.
      int dirty = changed | (impl.changedInstance(onClick) ? 4 : 2);
      // shouldExecute chooses between running the body and skipToGroupEnd, which keeps the nodes
      // emitted by the last run.
      if(ComposerNames.shouldExecute(impl, dirty & 1, (dirty & 3) != 2)) {
         // The three composition locals supply spacing and sizes, shapes, and text styles. Reading
         // them inside this restart group makes the scope recompose when a provided value changes.
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         Modifier.Companion modifier = Modifier.Companion;
         Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), dimens.spacing, 0.0F);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), FlagHolder.topBarAlignment, impl, 6);
         // The compound key hash identifies this position in the composition and is written into
         // the node below.
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(impl, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Opens the row node. While inserting on first composition, a new node is built from the
         // ComposeUiNode constructor; otherwise the existing node is reused. The setters that
         // follow apply to this open node, so they must run before any child is emitted.
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         // The setter functions are fetched once and reused for the child pill below.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(impl, localMap, setLocals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(impl, keyHashValue, setKeyHash);
         Function1 effect = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         // reconcile runs the deactivated-node check between the key-hash write and the modifier
         // write.
         NodeUpdater.reconcile(impl, effect);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(impl, resolved, setModifier);
         // The modifier chain clips to the circle shape first, then draws a background in that
         // shape, then handles clicks. Taps and drawing are therefore bounded by the circle.
         Modifier clickable = Clickables.clickable(WindowUtils.shapedBackground(ClipKt.clip(modifier, shapes.circle), shapes.circle), true, null, onClick);
         // Padding comes after background and click handler, so it insets only the icon and label
         // and stays inside the tappable, painted area.
         Modifier buttonModifier = PaddingModifiers.padding(clickable, dimens.horizontalPadding, dimens.verticalPadding);
         VerticalBias alignment = FlagHolder.centerAlignment;
         float spacing = dimens.spacing;
         // The icon and label sit side by side, spaced by the spacing value and aligned by
         // centerAlignment.
         MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(spacing), alignment, impl, 48);
         int buttonKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap buttonLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier buttonResolved = ComposedModifierKt.materializeModifier(impl, buttonModifier);
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, buttonPolicy, setMeasurePolicy);
         NodeUpdater.set(impl, buttonLocalMap, setLocals);
         // KeyHashUpdater.update receives the same key-hash setter and check function that the
         // outer row used in two separate calls.
         KeyHashUpdater.update(buttonKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.set(impl, buttonResolved, setModifier);
         Modifier iconModifier = SizeModifiers.size(modifier, dimens.iconSize);
         // Icon sized by iconSize, with no content description and a fixed ARGB color.
         IconComposable.Icon(ImageResourcesKt.painterResource((DrawableResource)IconResources.topBarIcon.getValue(), impl, 0), null, iconModifier, ColorKt.Color(4294967295L), impl, 3128, 0);
         TextComposable.Text(StringResourcesKt.stringResource((StringResource)StringKeys.topBarActionLabel.getValue(), impl, 0), null, ColorKt.Color(4294967295L), typography.bodyStyle, null, TextWeights.emphasized, null, 0L, null, null, 0L,
               0, false, 0, 0, null, null, impl, 196992, 0, 131026);
         // The two end calls close the pill node and then the row node, in reverse order of
         // opening.
         ComposerNames.end(impl, true);
         ComposerNames.end(impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this scope can trigger recomposition.
      // Otherwise, ComposableUpdate lets the runtime re-run TopBarAction with the same onClick and
      // the original changed mask.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ComposableUpdate((byte)28, changed, onClick));
      }
   }

   /**
    * Lays out the input card as a row: a circular close button, a weighted bordered column with an
    * optional selected-item header and the text field with placeholder, and a send button present
    * only while value's text is not blank. Edits go to onValueChange, and the send button's
    * callback is built from onSend and the current value.
    */
   public static final void GifCard(Caption value, Function1 onValueChange, NamedItem selectedItem, String selectedLabel, Function0 onRemoveSelected, FocusRequester focusHolder, String hint,
         Function0 onClose, Function1 onSend, Function1 onFocusChanged, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(2041872428);
      // value is compared by equality and selectedItem by identity. Both are always compared,
      // whatever the caller put in changed.
      int dirty = (impl.changed(value) ? 4 : 2) | changed | (impl.changedInstance(selectedItem) ? 256 : 128);
      // selectedLabel is compared only when the caller left its slot empty (bits 10 and 11, mask
      // 0xc00); GifPickerScreen fills that slot, saving the comparison. onRemoveSelected is always
      // compared by identity.
      int dirty2 = ((changed & 0xc00) == 0 ? dirty | (impl.changed(selectedLabel) ? 2048 : 1024) : dirty) | (impl.changedInstance(onRemoveSelected) ? 16384 : 8192);
      // hint follows the same rule in slot 6 (mask 0x180000).
      if((0x180000 & changed) == 0) {
         dirty2 |= impl.changed(hint) ? 1048576 : 524288;
      }

      // onClose follows the same rule in slot 7 (mask 0xc00000); onSend in slot 8 is always
      // compared. onValueChange, focusHolder and onFocusChanged are not compared here, so their
      // slots hold only what the caller set.
      int dirty3 = ((0xc00000 & changed) == 0 ? dirty2 | (impl.changedInstance(onClose) ? 8388608 : 4194304) : dirty2)
            | (impl.changedInstance(onSend) ? 67108864 : 33554432);
      // 0x12492493 selects bit 0 and the unchanged bit of all ten slots. Equality with 0x12492492
      // (306783378) means no force bit and every slot reads unchanged, either with bit value 2 or
      // with both bits set. A slot left at zero fails the test, so the body then runs.
      if(ComposerNames.shouldExecute(impl, dirty3 & 1, (dirty3 & 0x12492493) != 306783378)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         // isBlank is true for empty and whitespace-only text, so spaces alone keep the
         // placeholder visible and the send button hidden.
         boolean blank = StringsKt.isBlank(value.content.value);
         // The field column's clip and border switch to selectedShape while an item is attached,
         // otherwise to the circle shape.
         CornerShape fieldShape = selectedItem != null ? shapes.selectedShape : shapes.circle;
         Modifier.Companion modifier = Modifier.Companion;
         Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         float spacing = dimens.spacing;
         float smallPadding = dimens.smallPadding;
         float buttonSize = dimens.buttonSize;
         Modifier rowModifier = PaddingModifiers.padding(fillWidth, spacing, spacing);
         VerticalBias alignment = FlagHolder.rowAlignment;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(spacing), alignment, impl, 48);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(impl, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(impl, localMap, setLocals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(impl, keyHashValue, setKeyHash);
         Function1 effect = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(impl, effect);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(impl, resolved, setModifier);
         // Close button
         Modifier closeClip = ClipKt.clip(SizeModifiers.size(modifier, buttonSize), shapes.circle);
         long closeBackground = AlignmentValues.buttonBackground;
         Shape rectangle = RectangleShapeKt.getRectangleShape();
         // Chain order is: buttonSize square, circle clip, solid background drawn with a rectangle
         // shape (the clip already rounds it), then the click handler calling onClose.
         Modifier closeModifier = Clickables.clickable(Backgrounds.background(closeClip, closeBackground, rectangle), true, null, onClose);
         Alignment iconAlignment = FlagHolder.iconBoxAlignment;
         // The box centers its child by iconBoxAlignment; the false argument means minimum
         // constraints are not passed on to the child.
         MeasurePolicy closePolicy = BoxKt.maybeCachedBoxMeasurePolicy(iconAlignment, false);
         int closeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap closeLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier closeResolved = ComposedModifierKt.materializeModifier(impl, closeModifier);
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, closePolicy, setMeasurePolicy);
         NodeUpdater.set(impl, closeLocalMap, setLocals);
         KeyHashUpdater.update(closeKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.set(impl, closeResolved, setModifier);
         Modifier closeIconModifier = PaddingModifiers.padding(modifier, smallPadding);
         Painter closePainter = ImageResourcesKt.painterResource((DrawableResource)IconResources.closeIcon.getValue(), impl, 0);
         long iconTint = AlignmentValues.iconTint;
         // The close icon is inset by smallPadding and tinted with iconTint; the send icon reuses
         // that tint.
         IconComposable.Icon(closePainter, null, closeIconModifier, iconTint, impl, 56, 0);
         // Closes the close-button box before the column is opened as the row's next child.
         ComposerNames.end(impl, true);
         // LayoutWeightElement(1, true) gives the column all row width left after the fixed-size
         // buttons, and fill=true makes it take that width even when its content is narrower.
         // heightIn receives buttonSize as its first bound and NaN as its second.
         Modifier fieldModifier = WindowUtils.shapedBorder(ClipKt.clip(SizeModifiers.heightIn(new LayoutWeightElement(1.0F, true), buttonSize, Float.NaN), fieldShape), fieldShape);
         Modifier columnModifier = PaddingModifiers.padding(fieldModifier, dimens.horizontalPadding, smallPadding);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), FlagHolder.columnAlignment, impl, 0);
         int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier columnResolved = ComposedModifierKt.materializeModifier(impl, columnModifier);
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
         NodeUpdater.set(impl, columnLocalMap, setLocals);
         KeyHashUpdater.update(columnKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.set(impl, columnResolved, setModifier);
         // The header and its spacer sit in their own replaceable group. The empty else group with
         // a different key keeps the slots of the field below in place as the selection appears or
         // disappears.
         if(selectedItem != null) {
            impl.startReplaceableGroup(198953533);
            // Flags are remapped to SelectedItemHeader's slots. selectedLabel bits 10-12 shift
            // right 9 into slot 0, and selectedItem bits 7-9 shift right 3 into slot 1 (0x40 also
            // sets slot 1's stable bit). onRemoveSelected bits 13-15 shift right 6 into slot 2.
            SelectedItemHeader(selectedLabel, selectedItem, onRemoveSelected, impl, dirty3 >> 9 & 0xe | 0x40 | dirty3 >> 3 & 0x70 | dirty3 >> 6 & 0x380);
            // spacerAndEnd adds spacing under the header and closes the group opened above, since
            // nothing else in this branch does.
            LayoutHelpers.spacerAndEnd(modifier, spacing, impl, false);
         } else {
            impl.startReplaceableGroup(199137084);
            ComposerNames.end(impl, false);
         }

         // The field box places the placeholder and the input in the same area, aligned by
         // inputBoxAlignment, so the hint shows where typed text will appear.
         MeasurePolicy fieldPolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.inputBoxAlignment, false);
         int fieldKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap fieldLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier fieldResolved = ComposedModifierKt.materializeModifier(impl, modifier);
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, fieldPolicy, setMeasurePolicy);
         NodeUpdater.set(impl, fieldLocalMap, setLocals);
         KeyHashUpdater.update(fieldKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.set(impl, fieldResolved, setModifier);
         // Hint shown while the field is blank
         if(blank) {
            impl.startReplaceableGroup(52920496);
            // hint's comparison result moves from bits 19-21 of dirty3, shifted right 18, into
            // Text's slot 0. The color is the fixed ARGB value passed through withAlpha with 0.5.
            TextComposable.Text(hint, null, ColorMath.withAlpha(0.5F, ColorKt.Color(4294967295L)), typography.bodyStyle, null, TextWeights.plain, null, 0L, null, null, 0L, 2, false, 1, 0,
                  null, null, impl, dirty3 >> 18 & 0xe | 0x30180, 3120, 120786);
            ComposerNames.end(impl, false);
         } else {
            impl.startReplaceableGroup(53182198);
            ComposerNames.end(impl, false);
         }

         // The input fills the box width and is tied to focusHolder, so the FocusRequester owned
         // by GifPickerScreen can move focus into it.
         Modifier focusModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier, 1.0F), focusHolder);
         // The focus-change wrapper is created only when the slot is empty on first composition
         // and reused afterward. It therefore wraps the onFocusChanged received at that time.
         Object focusCallback = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(focusCallback == empty) {
            focusCallback = new ActionHandler(onFocusChanged, (byte)4);
            impl.updateRememberedValue(focusCallback);
         }

         Modifier inputModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1)focusCallback);
         // The text style combines the fixed color, bodyStyle and plain weight. The cursor brush
         // uses the accent color, which the send button below also uses.
         androidx.compose.ui.text.TextStyle textStyle = TextStyleKey.textStyle(ColorKt.Color(4294967295L), typography.bodyStyle, TextWeights.plain);
         long accent = AlignmentValues.accentColor;
         androidx.compose.ui.graphics.SolidColor cursorBrush = BorderBrush.solidColor(accent);
         // valueFlags keeps only value's slot; it equals 4 exactly when value differed from the
         // last composition and is not marked stable.
         int valueFlags = dirty3 & 0xe;
         // inputField gets value and onValueChange directly. Its flags forward value's slot and
         // set both bits of onValueChange's slot (0x30).
         SelectionCardKt.inputField(value, onValueChange, inputModifier, false, textStyle, null, null, false, 4, 0, null, null, cursorBrush, null, impl,
               valueFlags | 0x30000030, 0, 48600);
         // Closes the field box, then the bordered column.
         ComposerNames.end(impl, true);
         ComposerNames.end(impl, true);
         // Send button, shown once text is entered
         if(!blank) {
            // The send button lives in its own replaceable group. The empty else group with
            // another key keeps the slot table aligned when the text switches between blank and
            // non-blank.
            impl.startReplaceableGroup(-62302665);
            Modifier sendBackground = Backgrounds.background(ClipKt.clip(SizeModifiers.size(modifier, buttonSize), shapes.circle), accent, rectangle);
            // The remembered send callback captures value, so it is rebuilt when onSend changed
            // (slot 8 equals 67108864) or value changed (valueFlags == 4). Otherwise the stored
            // instance is reused and the clickable keeps the same lambda.
            int sendChanged = ((dirty3 & 0xe000000) == 67108864 ? 1 : 0) | (valueFlags == 4 ? 1 : 0);
            Object sendCallback = impl.rememberedValue();
            if(sendChanged != 0 || sendCallback == empty) {
               sendCallback = new CallbackLambda(onSend, value, (byte)16);
               impl.updateRememberedValue(sendCallback);
            }

            Modifier sendModifier = Clickables.clickable(sendBackground, true, null, (Function0)sendCallback);
            MeasurePolicy sendPolicy = BoxKt.maybeCachedBoxMeasurePolicy(iconAlignment, false);
            int sendKeyHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap sendLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier sendResolved = ComposedModifierKt.materializeModifier(impl, sendModifier);
            impl.startReusableNode();
            if(impl.getInserting()) {
               impl.createNode(constructor);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, sendPolicy, setMeasurePolicy);
            NodeUpdater.set(impl, sendLocalMap, setLocals);
            KeyHashUpdater.update(sendKeyHash, impl, setKeyHash, impl, effect);
            NodeUpdater.set(impl, sendResolved, setModifier);
            // The send icon is inset by actionIconPadding and tinted like the close icon.
            Modifier sendIconModifier = PaddingModifiers.padding(modifier, dimens.actionIconPadding);
            IconComposable.Icon(ImageResourcesKt.painterResource((DrawableResource)SendIcons.send.getValue(), impl, 0), null, sendIconModifier, iconTint, impl, 56, 0);
            // Closes the send box node, then its replaceable group.
            ComposerNames.end(impl, true);
            ComposerNames.end(impl, false);
         } else {
            impl.startReplaceableGroup(-61815438);
            ComposerNames.end(impl, false);
         }

         // Closes the outer row opened at the start of the body.
         ComposerNames.end(impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         // The restart lambda captures all ten arguments and the original changed mask, not the
         // computed dirty masks.
         scope.updateScope(new GifPickerUpdate(value, onValueChange, selectedItem, selectedLabel, onRemoveSelected, focusHolder, hint, onClose, onSend, onFocusChanged, changed));
      }
   }

   /**
    * Chooses how one list entry is drawn from its payload's runtime type: IconPayload goes to
    * CategoryHeader and TextPayload to GifItemRow, both with the same onClick. A null payload or
    * any other subtype throws the exception built by WhenBranches.noBranch.
    */
   public static final void GifContent(GifPayload payload, Function0 onClick, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(-1217677755);
      // payload is compared by equality here, while both callees compare it by identity. Worked
      // case: changed = 0 with the same payload and lambda gives dirty = 2 | 16 = 18, and 18 &
      // 0x13 = 18, so the body may be skipped.
      int dirty = (impl.changed(payload) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
      if(ComposerNames.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
         if(payload == null) {
            throw WhenBranches.noBranch(impl, -1957215802, false);
         }

         if(payload instanceof IconPayload) {
            impl.startReplaceableGroup(-1957214608);
            // dirty & 0x7e forwards both slots (bits 1-6) as they are, because CategoryHeader
            // takes its parameters in the same order.
            CategoryHeader((IconPayload)payload, onClick, impl, dirty & 0x7e);
            ComposerNames.end(impl, false);
         } else {
            if(!(payload instanceof TextPayload)) {
               throw WhenBranches.noBranch(impl, -1957215802, false);
            }

            impl.startReplaceableGroup(-1957212303);
            // Same forwarding, plus 8, which sets slot 0's stable bit for the payload.
            GifItemRow((TextPayload)payload, onClick, impl, 8 | dirty & 0xe | dirty & 0x70);
            ComposerNames.end(impl, false);
         }
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         // The shared GifPickerRestart is built with a different byte by each of its three callers
         // in this class: 7 here, 8 in CategoryHeader and 9 in GifItemRow.
         scope.updateScope(new GifPickerRestart(payload, onClick, changed, (byte)7));
      }
   }

   /**
    * Passes suggestions to SearchField.lazyRow in a full-width row. The row has horizontal content
    * padding and item spacing of the spacing value. Its item content comes from a remembered
    * lambda built from the list and onSelect.
    */
   public static final void SuggestionRow(List suggestions, Function1 onSelect, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(705728485);
      int dirty;
      // suggestions is compared only when slot 0 is empty. Bit 8, its stable bit, switches the
      // comparison from equality to identity.
      if((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? impl.changed(suggestions) : impl.changedInstance(suggestions)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // onSelect is compared by identity only when the caller left slot 1 empty.
      if((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(onSelect) ? 32 : 16;
      }

      if(ComposerNames.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         PaddingValues contentPadding = PaddingModifiers.PaddingValues(dimens.spacing, 0.0F);
         float spacing = dimens.spacing;
         Arrangement.HorizontalOrVertical arrangement = SpacedArrangement.spacedBy(spacing);
         VerticalBias alignment = FlagHolder.rowAlignment;
         // The first term is 1 when suggestions' slot is exactly 4, or when bit 8 is set and a
         // fresh identity check reports a new instance. The second term is 1 when onSelect's slot
         // is 32. Worked case: dirty = 2 | 32 gives 0 | 1 = 1, so a new content lambda is stored.
         int listChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !impl.changedInstance(suggestions)) ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object content = impl.rememberedValue();
         if(listChanged != 0 || content == Composer.Companion.getEmpty()) {
            content = new ListLambda(suggestions, onSelect, (byte)3);
            impl.updateRememberedValue(content);
         }

         // The remembered content lambda is handed to lazyRow as its item builder, so an unchanged
         // list and callback reuse the same builder.
         SearchField.lazyRow(rowModifier, null, contentPadding, arrangement, alignment, null, false, null, null, (Function1)content, impl, 196614, 970);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ListUpdate(suggestions, onSelect, changed));
      }
   }

   /**
    * Screen entry point. It keeps the caption state and a FocusRequester across recompositions and
    * starts two effects. In a full-width column it shows TopBarAction when selection has an item,
    * otherwise SuggestionRow when suggestions is non-empty, otherwise nothing, and then always
    * GifCard wired to that state.
    */
   public static final void GifPickerScreen(Modifier modifier, String hint, String selectedLabel, String searchKey, List suggestions, MentionInfo selection, boolean isSearchEnabled,
         Function0 onClose, Function2 onSend, Function1 onSuggestionSelected, Function1 onItemAction, Function2 onSelect,
         Function0 onRemoveSelected, Function0 onFocused, Function1 onFocusChanged, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(349353018);
      // The first ten parameters are compared whatever changed holds. Strings, the list, the
      // modifier and the flag use equality; selection and the callbacks use identity.
      int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(hint) ? 32 : 16);
      int dirty2 = dirty | (impl.changed(selectedLabel) ? 256 : 128);
      int dirty3 = dirty2 | (impl.changed(searchKey) ? 2048 : 1024) | (impl.changed(suggestions) ? 16384 : 8192) | (impl.changedInstance(selection) ? 131072 : 65536)
            | (impl.changed(isSearchEnabled) ? 1048576 : 524288) | (impl.changedInstance(onClose) ? 8388608 : 4194304)
            | (impl.changedInstance(onSend) ? 67108864 : 33554432) | (impl.changedInstance(onSuggestionSelected) ? 536870912 : 268435456);
      // dirty4 gives the remaining five parameters slots of their own. 0x6000 presets both bits of
      // slot 4 (onFocusChanged), which is never compared, so it never blocks a skip.
      int dirty4 = 0x6000 | (impl.changedInstance(onItemAction) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16) | (impl.changedInstance(onRemoveSelected) ? 256 : 128)
            | (impl.changedInstance(onFocused) ? 2048 : 1024);
      // Skipping needs both masks to match; for dirty4, 0x2493 equal to 0x2492 (9362) means slots
      // 0-4 all read unchanged.
      if(ComposerNames.shouldExecute(impl, dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirty4 & 0x2493) != 9362)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         // Remembered slots are read in a fixed order: caption state, focus requester, effect
         // blocks, then callbacks. Each read returns Empty only on first composition. A read moved
         // into or out of a condition without its own group would receive another slot's stored
         // object.
         Object textState = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(textState == empty) {
            // The caption is held in a snapshot MutableState with structural equality, so writing
            // an equal Caption does not trigger recomposition.
            textState = SnapshotStateKt.mutableStateOf(new Caption(null, 0L, 7), SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(textState);
         }

         MutableState text = (MutableState)textState;
         Object focusState = impl.rememberedValue();
         if(focusState == empty) {
            // One FocusRequester is created and kept for the screen's lifetime; GifCard attaches
            // it to the input and FocusEffect receives it.
            focusState = new FocusRequester();
            impl.updateRememberedValue(focusState);
         }

         FocusRequester focusHolder = (FocusRequester)focusState;
         NamedItem item;
         // item and label stay null when no selection is given.
         if(selection != null) {
            item = selection.item;
         } else {
            item = null;
         }

         UserId key = new UserId(searchKey);
         String label = selection != null ? selection.label : null;
         // The block is rebuilt when selection's slot reports 131072 or a fresh identity check
         // differs. LaunchedEffect only starts a new block when its keys (the wrapped searchKey
         // and the label) change, so a new selection with equal keys keeps the coroutine already
         // running.
         int selectionChanged = (dirty3 & 0x70000) != 131072 && !impl.changedInstance(selection) ? 0 : 1;
         Object selectionEffect = impl.rememberedValue();
         if(selectionChanged != 0 || selectionEffect == empty) {
            selectionEffect = new MentionTextEffect(selection, text, null);
            impl.updateRememberedValue(selectionEffect);
         }

         EffectsKt.LaunchedEffect(key, label, (Function2)selectionEffect, impl, 0);
         Boolean enabled = isSearchEnabled;
         // The focus block is rebuilt when isSearchEnabled (slot 6 equals 1048576) or onFocused
         // (dirty4 slot 3 equals 2048) changed. The effect itself is keyed only on
         // isSearchEnabled.
         int focusChanged = ((dirty3 & 0x380000) == 1048576 ? 1 : 0) | ((dirty4 & 0x1c00) == 2048 ? 1 : 0);
         Object focusEffect = impl.rememberedValue();
         if(focusChanged != 0 || focusEffect == empty) {
            focusEffect = new FocusEffect(isSearchEnabled, focusHolder, onFocused, null);
            impl.updateRememberedValue(focusEffect);
         }

         EffectsKt.LaunchedEffect(enabled, (Function2)focusEffect, impl, 0);
         // The column fills the width allowed by the caller's modifier.
         Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), FlagHolder.columnAlignment, impl, 0);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(impl, columnModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(impl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
         NodeUpdater.set(impl, resolved, ComposeUiNode.Companion.getSetModifier());
         Modifier.Companion companion = Modifier.Companion;
         // A selected item takes precedence: the action row replaces the suggestion strip even
         // when suggestions is non-empty. Each branch, including the empty one, has its own group
         // key so the remembered callbacks inside do not mix.
         if(item != null) {
            impl.startReplaceableGroup(955307823);
            // The action wrapper is rebuilt when onSelect or onItemAction changed by slot, or when
            // item's identity differs from the stored one.
            boolean actionChanged = (dirty4 & 0x70) == 32 | impl.changedInstance(item) | (dirty4 & 0xe) == 4;
            Object action = impl.rememberedValue();
            if(actionChanged || action == empty) {
               action = new ItemSelectAction(onSelect, item, onItemAction);
               impl.updateRememberedValue(action);
            }

            Function0 onAction = (Function0)action;
            // Passing 0 as changed leaves TopBarAction to compare onAction itself.
            TopBarAction(onAction, impl, 0);
            LayoutHelpers.spacerAndEnd(companion, dimens.spacing, impl, false);
         } else if(!((Collection)suggestions).isEmpty()) {
            impl.startReplaceableGroup(955506316);
            // Rebuilt when onSelect (dirty4 slot 1 equals 32) or onSuggestionSelected (slot 9,
            // value 536870912) changed.
            int suggestionChanged = ((dirty4 & 0x70) == 32 ? 1 : 0) | ((dirty3 & 0x70000000) == 536870912 ? 1 : 0);
            Object suggestionCallback = impl.rememberedValue();
            if(suggestionChanged != 0 || suggestionCallback == empty) {
               suggestionCallback = new PairCallback(onSelect, onSuggestionSelected, (byte)6);
               impl.updateRememberedValue(suggestionCallback);
            }

            // suggestions' result moves from slot 4 (bits 13-15) into SuggestionRow's slot 0 by
            // shifting right 12. The callback's slot is left empty, so SuggestionRow compares it
            // itself.
            SuggestionRow(suggestions, (Function1)suggestionCallback, impl, dirty3 >> 12 & 0xe);
            float spacing = dimens.spacing;
            LayoutHelpers.spacerAndEnd(companion, spacing, impl, false);
         } else {
            impl.startReplaceableGroup(955881106);
            ComposerNames.end(impl, false);
         }

         // Reading text.getValue() here subscribes this scope to the state, so each edit
         // recomposes the screen and GifCard receives the new Caption.
         Caption current = (Caption)text.getValue();
         Object setter = impl.rememberedValue();
         // The setter is built once; it only wraps the remembered state, whose identity never
         // changes, so it needs no key.
         if(setter == empty) {
            setter = new StateSetter(text, (byte)13);
            impl.updateRememberedValue(setter);
         }

         Function1 onValueChange = (Function1)setter;
         // The send wrapper captures item, so it is rebuilt when onSend changed or item's identity
         // differs.
         boolean sendChanged = (dirty3 & 0xe000000) == 67108864 | impl.changedInstance(item);
         Object send = impl.rememberedValue();
         if(sendChanged || send == empty) {
            send = new PairCallback(onSend, item, (byte)7);
            impl.updateRememberedValue(send);
         }

         // GifCard's flags reuse this screen's results. selectedLabel shifts left 3 into slot 3,
         // onRemoveSelected from dirty4 shifts left 6 into slot 4, hint shifts left 15 into slot
         // 6, and onClose stays in slot 7. The constants set both bits for the onValueChange,
         // focusHolder and onFocusChanged slots and selectedItem's stable bit, letting GifCard's
         // skip test pass without comparing those.
         GifCard(current, onValueChange, item, selectedLabel, onRemoveSelected, focusHolder, hint, onClose, (Function1)send, onFocusChanged, impl,
               0x30230 | dirty3 << 3 & 0x1c00 | dirty4 << 6 & 0xe000 | dirty3 << 15 & 0x380000 | dirty3 & 0x1c00000 | 0x30000000);
         ComposerNames.end(impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new GifPickerScreenUpdate(modifier, hint, selectedLabel, searchKey, suggestions, selection, isSearchEnabled, onClose, onSend, onSuggestionSelected, onItemAction, onSelect,
               onRemoveSelected, onFocused, onFocusChanged, changed));
      }
   }

   /**
    * Draws a tappable tile: a previewSize square clipped to cardShape with a shaped background,
    * with payload's icon drawn over it. The icon is aligned by headerAlignment, buttonSize tall
    * and scaled with Fit.
    */
   public static final void CategoryHeader(IconPayload payload, Function0 onClick, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(1321746051);
      // Both parameters are compared by identity.
      int dirty = (impl.changedInstance(payload) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
      if(ComposerNames.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         Modifier.Companion modifier = Modifier.Companion;
         Modifier clickable = Clickables.clickable(modifier, true, null, onClick);
         Alignment alignment = FlagHolder.headerAlignment;
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(impl, clickable);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(impl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
         NodeUpdater.set(impl, resolved, ComposeUiNode.Companion.getSetModifier());
         // The background square is a childless Box that gives the tile its size; the clickable
         // outer box wraps it.
         BoxKt.Box(WindowUtils.shapedBackground(ClipKt.clip(SizeModifiers.size(modifier, dimens.previewSize), shapes.cardShape), shapes.cardShape), impl, 0);
         // align uses the same headerAlignment as the box policy, so the icon sits where the box
         // would place it by default.
         Modifier imageModifier = SizeModifiers.height(BoxScopeInstance.INSTANCE.align(modifier, alignment), dimens.buttonSize);
         // ContentScale.Fit keeps the whole icon visible within the given height.
         ImageKt.Image(ImageResourcesKt.painterResource(payload.icon, impl, 0), null, imageModifier, null, ContentScale.Companion.getFit(), 0.0F, null, impl, 24632, 104);
         ComposerNames.end(impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new GifPickerRestart(payload, onClick, changed, (byte)8));
      }
   }

   /**
    * Shows the attached item above the text field: an accent bar, a weighted column with a
    * formatted title and a kind caption, a thumbnail, and a tappable remove icon calling onRemove.
    * Only ImageItem and IconItem are handled; a null item or any other type throws through
    * WhenBranches.noBranch.
    */
   public static final void SelectedItemHeader(String label, NamedItem item, Function0 onRemove, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(-1780138807);
      // label is compared only when slot 0 is empty, while item and onRemove are always compared
      // by identity. The skip test uses 0x93 equal to 146 (0x92) for the three slots.
      int dirty = ((changed & 6) == 0 ? changed | (impl.changed(label) ? 4 : 2) : changed) | (impl.changedInstance(item) ? 32 : 16) | (impl.changedInstance(onRemove) ? 256 : 128);
      if(ComposerNames.shouldExecute(impl, dirty & 1, (dirty & 0x93) != 146)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         Modifier.Companion modifier = Modifier.Companion;
         Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         VerticalBias alignment = FlagHolder.centerAlignment;
         float spacing = dimens.spacing;
         float previewSize = dimens.previewSize;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(spacing), alignment, impl, 48);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(impl, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(impl, localMap, setLocals);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(impl, keyHashValue, setKeyHash);
         Function1 effect = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
         NodeUpdater.reconcile(impl, effect);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(impl, resolved, setModifier);
         // Accent bar in front of the header
         Modifier barModifier = SizeModifiers.height(SizeModifiers.width(modifier, dimens.barWidth), previewSize);
         ShapeSpec pillShape = shapes.circle;
         RoundedShape thumbnailShape = shapes.thumbnailShape;
         Modifier barClip = ClipKt.clip(barModifier, pillShape);
         long accent = AlignmentValues.accentColor;
         // The bar is a childless Box of barWidth by previewSize, clipped to the circle shape and
         // filled with the accent color.
         BoxKt.Box(Backgrounds.background(barClip, accent, RectangleShapeKt.getRectangleShape()), impl, 0);
         // Weight 1 with fill gives the title column the row width left after the bar, thumbnail
         // and remove button.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), FlagHolder.columnAlignment, impl, 0);
         int columnKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
         Modifier columnResolved = ComposedModifierKt.materializeModifier(impl, weight);
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
         NodeUpdater.set(impl, columnLocalMap, setLocals);
         KeyHashUpdater.update(columnKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.set(impl, columnResolved, setModifier);
         // The title resource is formatted with label as its only argument and drawn in the accent
         // color.
         TextComposable.Text(StringResourcesKt.stringResource((StringResource)StringKeys.headerFormat.getValue(), new Object[]{label}, impl, 0), null, accent, typography.bodyStyle, null, TextWeights.emphasized, null, 0L, null, null, 0L, 2,
               false, 1, 0, null, null, impl, 196608, 3120, 120786);
         // A null item throws here, before anything depends on its type.
         if(item == null) {
            throw WhenBranches.noBranch(impl, 947315899, false);
         }

         // isImage is computed once and reused for the thumbnail branch below, so the caption and
         // the thumbnail always follow the same type.
         boolean isImage = item instanceof ImageItem;
         String kind;
         if(isImage) {
            impl.startReplaceableGroup(947317688);
            kind = StringResourcesKt.stringResource((StringResource)StringKeys.imageLabel.getValue(), impl, 0);
            ComposerNames.end(impl, false);
         } else {
            if(!(item instanceof IconItem)) {
               throw WhenBranches.noBranch(impl, 947315899, false);
            }

            impl.startReplaceableGroup(947320787);
            kind = StringResourcesKt.stringResource((StringResource)CommonStrings.iconLabel.getValue(), impl, 0);
            ComposerNames.end(impl, false);
         }

         TextComposable.Text(kind, null, ColorMath.withAlpha(0.5F, ColorKt.Color(4294967295L)), typography.captionStyle, null, TextWeights.plain, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               null, impl, 196992, 0, 131026);
         ComposerNames.end(impl, true);
         // The thumbnail branch uses group keys distinct from the caption branch, so both type
         // checks keep separate slots.
         if(isImage) {
            impl.startReplaceableGroup(1053586933);
            // ImageItem: the image url is loaded into a previewSize square clipped to
            // thumbnailShape and cropped to fill it.
            NetworkImage.Image(ClipKt.clip(SizeModifiers.size(modifier, previewSize), thumbnailShape), ((ImageItem)item).image.url, null, null, null, ContentScale.Companion.getCrop(), null, null, impl, 221184, 204);
            ComposerNames.end(impl, false);
         } else {
            if(!(item instanceof IconItem)) {
               throw WhenBranches.noBranch(impl, 1053585391, false);
            }

            impl.startReplaceableGroup(1053595584);
            // IconItem: the icon source is drawn as an avatar in the same square and shape, with
            // bodyStyle passed along.
            AvatarImage.Avatar(SizeModifiers.size(modifier, previewSize), ((IconItem)item).icon.source, typography.bodyStyle, null, thumbnailShape, impl, 0, 8);
            ComposerNames.end(impl, false);
         }

         // Remove button
         Modifier removeModifier = Clickables.clickable(ClipKt.clip(SizeModifiers.size(modifier, dimens.closeButtonSize), shapes.circle), true, null, onRemove);
         MeasurePolicy removePolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.iconBoxAlignment, false);
         int removeKeyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap removeLocalMap = impl.getCurrentCompositionLocalMap();
         // The remove box is a closeButtonSize square clipped to the circle and clickable to
         // onRemove; its icon is centered by iconBoxAlignment.
         Modifier removeResolved = ComposedModifierKt.materializeModifier(impl, removeModifier);
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, removePolicy, setMeasurePolicy);
         NodeUpdater.set(impl, removeLocalMap, setLocals);
         KeyHashUpdater.update(removeKeyHash, impl, setKeyHash, impl, effect);
         NodeUpdater.set(impl, removeResolved, setModifier);
         Modifier removeIconModifier = SizeModifiers.size(modifier, dimens.horizontalPadding);
         // The dismiss icon is sized by horizontalPadding and tinted with the fixed color at alpha
         // 0.5.
         IconComposable.Icon(ImageResourcesKt.painterResource((DrawableResource)DismissIcons.dismiss.getValue(), impl, 0), null, removeIconModifier, ColorMath.withAlpha(0.5F, ColorKt.Color(4294967295L)), impl, 3128, 0);
         ComposerNames.end(impl, true);
         // Closes the remove box, then the row.
         ComposerNames.end(impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new SelectedHeaderUpdate(label, item, onRemove, changed, (byte)6));
      }
   }

   /**
    * Draws one list entry as a tappable card row: a leading thumbnail chosen by payload.item, then
    * payload.label. heightIn gets previewSize as its first bound and NaN as its second, and the
    * row is clipped to and painted with cardShape.
    */
   public static final void GifItemRow(TextPayload payload, Function0 onClick, Composer composer, int changed) {
      Composer impl = composer;
      impl.startRestartGroup(-413241311);
      // Both parameters are compared by identity; the skip test is the same two-slot check as
      // GifContent's.
      int dirty = (impl.changedInstance(payload) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
      if(ComposerNames.shouldExecute(impl, dirty & 1, (dirty & 0x13) != 18)) {
         AppColors dimens = (AppColors)impl.consume(DimensionPresets.local);
         AppDimens shapes = (AppDimens)impl.consume(SharedStyles.local);
         LifecycleOwner2 typography = (LifecycleOwner2)impl.consume(LocalContextValue.local);
         float previewSize = dimens.previewSize;
         float thumbnailSize = dimens.thumbnailSize;
         float imagePadding = dimens.imagePadding;
         Modifier.Companion modifier = Modifier.Companion;
         Modifier heightModifier = SizeModifiers.heightIn(modifier, previewSize, Float.NaN);
         RoundedShape cardShape = shapes.cardShape;
         RoundedShape thumbnailShape = shapes.thumbnailShape;
         // Padding is the last modifier, so it only insets the content. The clip, background and
         // tap area cover the whole row.
         Modifier rowModifier = PaddingModifiers.padding(Clickables.clickable(WindowUtils.shapedBackground(ClipKt.clip(heightModifier, cardShape), shapes.cardShape), true, null, onClick),
               0.0F, 0.0F, dimens.horizontalPadding, 0.0F);
         VerticalBias alignment = FlagHolder.centerAlignment;
         float spacing = dimens.spacing;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(spacing), alignment, impl, 48);
         int keyHash = Long.hashCode(impl.getCompoundKeyHash());
         CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier resolved = ComposedModifierKt.materializeModifier(impl, rowModifier);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         if(impl.getInserting()) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(impl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
         NodeUpdater.set(impl, resolved, ComposeUiNode.Companion.getSetModifier());
         NamedItem item = payload.item;
         // With no item, a spacer of horizontalPadding width takes the thumbnail's place, keeping
         // the label off the card's leading edge.
         if(item == null) {
            impl.startReplaceableGroup(-1958139733);
            SpacerKt.Spacer(SizeModifiers.width(modifier, dimens.horizontalPadding), impl, 0);
            ComposerNames.end(impl, false);
         } else if(item instanceof ImageItem) {
            impl.startReplaceableGroup(-1958156945);
            // Padding comes before size, so the imagePadding inset surrounds a thumbnailSize
            // square, and the clip applies to that square only.
            NetworkImage.Image(ClipKt.clip(SizeModifiers.size(PaddingModifiers.padding(modifier, imagePadding), thumbnailSize), thumbnailShape), ((ImageItem)item).image.url, null, null, null, ContentScale.Companion.getCrop(), null, null, impl, 221184,
                  204);
            ComposerNames.end(impl, false);
         } else {
            // Any other NamedItem subtype throws.
            if(!(item instanceof IconItem)) {
               throw WhenBranches.noBranch(impl, -1958158947, false);
            }

            impl.startReplaceableGroup(-1958147195);
            // An icon item gets the same padded square and thumbnail shape as an image, drawn as
            // an avatar with labelStyle.
            AvatarImage.Avatar(SizeModifiers.size(PaddingModifiers.padding(modifier, imagePadding), thumbnailSize), ((IconItem)item).icon.source, typography.labelStyle, null, thumbnailShape, impl, 0, 8);
            ComposerNames.end(impl, false);
         }

         // The label uses bodyStyle, emphasized weight and the fixed color, and is the row's last
         // child.
         TextComposable.Text(payload.label, null, ColorKt.Color(4294967295L), typography.bodyStyle, null, TextWeights.emphasized, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
               impl, 196992, 3120, 120786);
         ComposerNames.end(impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new GifPickerRestart(payload, onClick, changed, (byte)9));
      }
   }
}
