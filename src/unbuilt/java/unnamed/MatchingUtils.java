/*
 * Renders one screen of a matching flow from observed state, and also holds small XML-pull and
 * float helpers. matchingScreen gets a remembered view-model and collects its state. It launches
 * an effect tied to the current screen, then picks one branch by the screen value. Each branch
 * hands its UI a set of callbacks that are remembered and rebuilt only when their key changes. The
 * XML helpers inspect the parser's current event without advancing it, and storeClampedFraction
 * writes one checked fraction into a caller's array.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class MatchingUtils {

   // Shows the matching step that belongs to the current screen state.
   public static final void matchingScreen(UiModifier modifier, Function1 onEvent, ComposeContext composer, int changedFlags) {
      // Dereferencing onEvent throws NullPointerException for a null handler before any group is
      // opened.
      onEvent.getClass();
      ComposeContextImpl impl = (ComposeContextImpl)composer;
      // The restart group opened here is closed by endRestartGroup at the end, on both the
      // executing path and the skipping path; the integer is this call site's fixed group
      // constant.
      impl.startRestartGroup(-67254908);
      // dirty packs change bits on top of the caller's changedFlags: 4 if the modifier changed,
      // else 2, and 32 if onEvent changed, else 16. With changedFlags 0 and neither argument
      // changed, dirty is 2|16 = 18.
      int dirty = (impl.changed(modifier) ? 4 : 2) | changedFlags | (impl.changedInstance(onEvent) ? 32 : 16);
      // dirty & 0x13 keeps bits 1, 2 and 16, and equals 18 only when bit 0 is clear and both
      // "unchanged" bits are set, which makes the second argument false. A changed modifier gives
      // 4|16 = 20, masked to 16, so the argument is true. When shouldExecute returns false, the
      // else branch skips to the group end.
      if(impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The view-model factory has no key, so it is built only on the pass where the slot still
         // holds the EMPTY marker, and is reused after that.
         Object factory = impl.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EMPTY;
         if(factory == empty) {
            factory = new StateHolderFactory((byte)19);
            impl.updateRememberedValue(factory);
         }
         // The remembered factory goes to rememberFunctionValue, which yields the view-model whose
         // state drives everything below; every callback further down captures this instance.
         StateHolder7 viewModel = (StateHolder7)AppUtilsKt.rememberFunctionValue(null, (Function2)factory, impl, 1);
         // collectAsState turns the view-model's state into an observed value, so each
         // state.getValue() read below sees the latest emitted state.
         ObservedState state = SnapshotStateKt.collectAsState(viewModel.state, null, impl, 0, 3);
         boolean viewModelChanged = impl.changedInstance(viewModel);
         Object eventHandler = impl.rememberedValue();
         // The event handler is rebuilt whenever the view-model instance differs from the last
         // pass, so it does not keep pointing at an old view-model; otherwise the stored handler
         // is reused.
         if(viewModelChanged || eventHandler == empty) {
            eventHandler = new StateAction(viewModel, (byte)4);
            impl.updateRememberedValue(eventHandler);
         }
         Function1 handler = (Function1)eventHandler;
         // dispatch is the handler wrapped by wrapWithContext; only the expandable branch uses it,
         // through the CloseableConnection remembered there.
         Function1 dispatch = ComposeHelpers6.wrapWithContext(WrapContext.DEFAULT, handler, impl, 6);
         MatchingScreen screen = ((EditorState2)state.getValue()).screen;
         // (dirty & 0x70) == 32 holds when onEvent was reported changed (bit 32) and bits 16 and
         // 64 are clear; for example, dirty 2|32 = 34 masks to 32. Either that or a changed state
         // object rebuilds the effect, so it captures the current onEvent.
         boolean effectChanged = impl.changed(state) | (dirty & 0x70) == 32;
         Object effect = impl.rememberedValue();
         if(effectChanged || effect == empty) {
            effect = new ScreenChangeEffect(onEvent, state, null, (byte)2);
            impl.updateRememberedValue(effect);
         }
         // The effect captures onEvent and state, and is launched together with the current
         // screen. No branch below uses onEvent, so this effect and the restarter at the end are
         // the only places it is handed on.
         EffectLauncher.launch(impl, screen, (Function2)effect);
         // The screen is read again rather than reusing the earlier value. The branches compare it
         // with equals against singleton screens, or test it for a wrapper type.
         MatchingScreen currentScreen = ((EditorState2)state.getValue()).screen;
         // A null screen draws nothing, but it still opens and closes its own group with its own
         // constant.
         if(currentScreen == null) {
            impl.startReplaceableGroup(-207434104);
            impl.endReplaceableGroup(false);
         } else if(currentScreen.equals(ExpandableScreen.INSTANCE)) {
            impl.startReplaceableGroup(-207431662);
            // Every remember block below follows one rule: read the slot, and build a new callback
            // only when the key changed or the slot still holds EMPTY. Stored values are read back
            // in the order they were written, so the blocks within a branch must keep their order.
            boolean invalid = impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)0);
               impl.updateRememberedValue(remembered);
            }
            Function0 run0 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)4);
               impl.updateRememberedValue(remembered);
            }
            Function0 run4 = (Function0)remembered;
            invalid = impl.changed(dispatch);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               // Eight callbacks go to ExpandableSection. All but this one are keyed on the
               // view-model; the connection in third position is keyed on dispatch, so it is
               // rebuilt when the wrapped handler changes.
               remembered = new CloseableConnection(dispatch, (byte)19);
               impl.updateRememberedValue(remembered);
            }
            Function0 connection = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)11);
               impl.updateRememberedValue(remembered);
            }
            Function0 run11 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)12);
               impl.updateRememberedValue(remembered);
            }
            Function0 run12 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)13);
               impl.updateRememberedValue(remembered);
            }
            Function0 run13 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)14);
               impl.updateRememberedValue(remembered);
            }
            Function0 run14 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)15);
               impl.updateRememberedValue(remembered);
            }
            SettingsComposablesKt.ExpandableSection(null, run0, run4, connection, run11, run12, run13, run14, (Function0)remembered, impl, 6);
            impl.endReplaceableGroup(false);
         } else if(currentScreen.equals(FandomsScreen.INSTANCE)) {
            impl.startReplaceableGroup(-207408024);
            // The fandoms picker data comes from the latest state value and origin is fixed to
            // Result3.MATCHING. The seven callbacks that follow are all keyed on the view-model.
            FandomsPickerData fandoms = ((EditorState2)state.getValue()).fandoms;
            Result3 origin = Result3.MATCHING;
            boolean invalid = impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)12);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback12 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)5);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback5 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)7);
               impl.updateRememberedValue(remembered);
            }
            Function0 run7 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)16);
               impl.updateRememberedValue(remembered);
            }
            Function0 run16 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)13);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback13 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)17);
               impl.updateRememberedValue(remembered);
            }
            Function0 run17 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)18);
               impl.updateRememberedValue(remembered);
            }
            ComposeUtils.renderContent(fandoms, origin, callback12, callback5, run7, run16, callback13, run17, (Function0)remembered, impl, 56);
            impl.endReplaceableGroup(false);
         } else if(currentScreen.equals(SpinnerScreen.INSTANCE)) {
            impl.startReplaceableGroup(-207383272);
            // This branch uses Origin.MATCHING, a different type from the Result3 value the other
            // branches pass. SpinnerUi.show gets fixed null, false and 0L arguments plus two
            // callbacks keyed on the view-model.
            Origin origin = Origin.MATCHING;
            boolean invalid = impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)14);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback14 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)19);
               impl.updateRememberedValue(remembered);
            }
            SpinnerUi.show(origin, null, null, false, 0L, null, null, callback14, (Function0)remembered, impl, 6, 126);
            impl.endReplaceableGroup(false);
         } else if(currentScreen.equals(BottomSheetScreen.INSTANCE)) {
            impl.startReplaceableGroup(-2133587425);
            // The sheet message is resolved to a string on every pass. The text callback is keyed
            // on both the view-model and that string, so a different string rebuilds it with the
            // new text.
            String text = ComposeUtils3.rememberLocalizedString((StringResource)StringResources.sheetMessage.getValue(), impl, 0);
            boolean invalid = impl.changedInstance(viewModel) | impl.changed(text);
            Object remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback2(viewModel, text, (byte)5);
               impl.updateRememberedValue(remembered);
            }
            Function1 textCallback = (Function1)remembered;
            // The no-op callback has no key and is built only once, since it captures nothing from
            // this pass.
            remembered = impl.rememberedValue();
            if(remembered == empty) {
               remembered = new NoOpCallback((byte)21);
               impl.updateRememberedValue(remembered);
            }
            Function0 noOp = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)1);
               impl.updateRememberedValue(remembered);
            }
            BottomSheetComposablesKt.BottomSheetHost(textCallback, noOp, (Function0)remembered, impl, 48);
            impl.endReplaceableGroup(false);
         } else if(currentScreen instanceof TextEditorWrapper) {
            impl.startReplaceableGroup(-207358313);
            // The editor state comes from the wrapper itself, not from the top-level state fields.
            // Nine callbacks built on the view-model go to TextEditorUi.render.
            TextEditorState editor = ((TextEditorWrapper)currentScreen).editor;
            Result3 origin = Result3.MATCHING;
            boolean invalid = impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)0);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback0 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)1);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback1 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new StateAction(viewModel, (byte)0);
               impl.updateRememberedValue(remembered);
            }
            Function1 stateAction0 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new StateAction(viewModel, (byte)1);
               impl.updateRememberedValue(remembered);
            }
            Function1 stateAction1 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)2);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback2 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)3);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback3 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)4);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback4 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)2);
               impl.updateRememberedValue(remembered);
            }
            Function0 run2 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)3);
               impl.updateRememberedValue(remembered);
            }
            Function0 run3 = (Function0)remembered;
            TextEditorState defaultState = TextEditorState.DEFAULT;
            TextEditorUi.render(editor, origin, callback0, callback1, stateAction0, stateAction1, callback2, callback3, callback4, run2, run3, impl, 48);
            impl.endReplaceableGroup(false);
         } else if(currentScreen instanceof ListEditorWrapper) {
            impl.startReplaceableGroup(-207325887);
            // The list editor gets thirteen callbacks of five kinds (TaggedCallback, StateUpdater,
            // PairToRun, RollHandler and StateAction), all keyed on the view-model alone. The
            // editor state again comes from the wrapper.
            ListEditorState editor = ((ListEditorWrapper)currentScreen).editor;
            Result3 origin = Result3.MATCHING;
            boolean invalid = impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)6);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback6 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new StateUpdater((byte)6, viewModel);
               impl.updateRememberedValue(remembered);
            }
            Function2 updater = (Function2)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)5);
               impl.updateRememberedValue(remembered);
            }
            Function0 run5 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)7);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback7 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new RollHandler((byte)0, viewModel);
               impl.updateRememberedValue(remembered);
            }
            RollCallback rollCallback = (RollCallback)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)8);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback8 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new StateAction(viewModel, (byte)2);
               impl.updateRememberedValue(remembered);
            }
            Function1 stateAction2 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new StateAction(viewModel, (byte)3);
               impl.updateRememberedValue(remembered);
            }
            Function1 stateAction3 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)9);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback9 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)10);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback10 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new TaggedCallback(viewModel, (byte)11);
               impl.updateRememberedValue(remembered);
            }
            Function1 callback11 = (Function1)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)6);
               impl.updateRememberedValue(remembered);
            }
            Function0 run6 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)8);
               impl.updateRememberedValue(remembered);
            }
            Function0 run8 = (Function0)remembered;
            ListEditorState defaultState = ListEditorState.DEFAULT;
            ListEditorUi.render(editor, origin, callback6, updater, run5, callback7, rollCallback, callback8, stateAction2, stateAction3, callback9, callback10, callback11, run6, run8, impl, 48);
            impl.endReplaceableGroup(false);
         } else {
            // Any screen not matched above must be SchoolScreen, and any other value fails through
            // createError instead of drawing nothing, so a new screen type needs its own branch
            // before this point.
            if(!currentScreen.equals(SchoolScreen.INSTANCE)) {
               throw ColorStopKt.createError(impl, -207430373, false);
            }
            impl.startReplaceableGroup(-207278601);
            // This is the only branch that uses the modifier parameter. The school UI gets the
            // caller's modifier tagged with the key matching_set_school.
            UiModifier schoolModifier = LibraryWidgetUtilsKt.widgetKeyState(modifier, "matching_set_school");
            Result3 origin = Result3.MATCHING;
            boolean invalid = impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)9);
               impl.updateRememberedValue(remembered);
            }
            Function0 run9 = (Function0)remembered;
            invalid = impl.changedInstance(viewModel);
            remembered = impl.rememberedValue();
            if(invalid || remembered == empty) {
               remembered = new PairToRun(viewModel, (byte)10);
               impl.updateRememberedValue(remembered);
            }
            SchoolUi.render(schoolModifier, origin, run9, (Function0)remembered, impl, 48);
            impl.endReplaceableGroup(false);
         }
      } else {
         // On the skipping path no state is collected and no callbacks are built on this pass.
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      // A non-null scope gets a ScreenRestarter holding the original modifier, onEvent and
      // changedFlags, so a later restart can call this function again with the same arguments.
      if(scope != null) {
         scope.block = new ScreenRestarter(modifier, onEvent, changedFlags, (byte)0);
      }
   }

   /**
    * Scans the current element's attributes in index order and returns the value of the first one
    * whose name equals name exactly, so the match is case-sensitive. Null means no such attribute;
    * with zero attributes the loop never runs.
    */
   public static String findAttributeValue(XmlPullParser parser, String name) {
      int attributeCount = parser.getAttributeCount();
      for(int i = 0; i < attributeCount; i++) {
         if(parser.getAttributeName(i).equals(name)) {
            return parser.getAttributeValue(i);
         }
      }
      return null;
   }

   /**
    * Event type 3 is XmlPullParser.END_TAG. Because && short-circuits, getName is compared only
    * when the parser sits on an end tag, and the parser is never advanced.
    */
   public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == 3 && parser.getName().equals(name);
   }

   /**
    * Event type 2 is XmlPullParser.START_TAG; as with the end-tag check, the name is compared only
    * on a matching event and the parser position is unchanged.
    */
   public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == 2 && parser.getName().equals(name);
   }

   // Stores the value clamped to [0, 1], or NaN when clamping moved it; returns 1 if the stored value is a number.
   public static final int storeClampedFraction(float value, float[] out, int index) {
      // Starting from 0 and copying value only when it is not negative clamps from below. NaN also
      // passes this test, since NaN < 0 is false.
      float clamped = 0.0F;
      if(!(value < 0.0F)) {
         clamped = value;
      }

      if(clamped > 1.0F) {
         clamped = 1.0F;
      }

      // The tolerance keeps values within about 1e-6 of the range: 1.0000005 stores 1.0 and
      // returns 1. By contrast, -0.5 clamps to 0, differs by 0.5 and becomes NaN. A NaN input
      // stays NaN because a NaN comparison with the tolerance is false.
      if(Math.abs(clamped - value) > 1.05E-6F) {
         clamped = Float.NaN;
      }

      out[index] = clamped;
      return !Float.isNaN(clamped) ? 1 : 0;
   }
}
