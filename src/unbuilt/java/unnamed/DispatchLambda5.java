/*
 * Turns a captured set of arguments into a two-argument callback that, given a composer and an
 * Integer of change flags, calls one of seven composable functions picked by kind, casting first,
 * second, third and fourth to that target's parameter types and passing flag unchanged. Each
 * dedicated constructor fixes kind (0, 2, 3, 4 or 6), while the general constructor takes kind
 * from its caller and is the only way to reach kinds 1 and 5. Most kinds forward straight to one
 * call; kind 4 instead builds a toggle group, a row of chips, a color preview and, when flag is
 * false, a grid.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind selects which composable is restarted with the captured arguments.
public final class DispatchLambda5 implements Function2 {
   /**
    * Values 0 to 5 each select their own case in invoke; any other value, including the 6 set by
    * the UserInfo constructor, runs the default branch.
    */
   public final byte kind;
   /**
    * The meaning of first to fourth differs by kind; for kind 2 first and third are the two
    * Function0 actions, for kind 3 third and fourth are the two Strings.
    */
   public final Object second;
   public final Object third;
   public final boolean flag;
   public final Object fourth;
   public final Object first;

   public DispatchLambda5(BackendRegistry second, Function0 first, boolean flag, Function0 third, Function1 fourth, int changed) {
      this.kind = 2;
      this.second = second;
      this.first = first;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
   }

   public DispatchLambda5(UserInfo second, List third, boolean flag, Function1 fourth, Function0 first, int changed) {
      this.kind = 6;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
      this.first = first;
   }

   /**
    * Caller must pass objects matching the casts in the case for the given kind, otherwise invoke
    * throws ClassCastException; kinds 1 and 5 can only be built here.
    */
   public DispatchLambda5(Object first, Object second, Object third, boolean flag, Function1 fourth, int changed, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
   }

   public DispatchLambda5(Function0 first, b9b second, boolean flag, ContentAlignment third, q83 fourth, int changed) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Unlike the other constructors this takes no changed value; fourth must be a SizeCompanion
    * because kind 4 reads its colorArgb, customColor and mode fields.
    */
   public DispatchLambda5(boolean flag, EditorState first, Function1 second, AppColors third, SizeCompanion fourth) {
      this.kind = 4;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   public DispatchLambda5(kt4 second, String third, String fourth, boolean flag, Function0 first, int changed) {
      this.kind = 3;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
      this.first = first;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Object first = this.first;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      switch (kind) {
      case 0:
         {
            Function0 action = (Function0) first;
            b9b modifier = (b9b) second;
            ContentAlignment alignment = (ContentAlignment) third;
            q83 content = (q83) fourth;
            qa3 composer = (qa3) composerArg;
            ((Integer) changedArg).getClass();
            // The Integer cast above throws if changedArg is not an Integer, but its value is not
            // used; the flags passed on come from swl.c applied to a fixed constant, and kinds 1,
            // 2, 3, 5 and default follow the same pattern.
            int updatedFlags = swl.c(196609);
            Switch.Toggle(action, modifier, this.flag, alignment, content, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      case 1:
         {
            CalendarDate startDate = (CalendarDate) first;
            CalendarDate endDate = (CalendarDate) second;
            Map map = (Map) third;
            Function1 onSelect = (Function1) fourth;
            qa3 composer = (qa3) composerArg;
            ((Integer) changedArg).getClass();
            int updatedFlags = swl.c(3073);
            CalendarComposables.MonthGrid(startDate, endDate, map, this.flag, onSelect, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      case 2:
         {
            BackendRegistry registry = (BackendRegistry) second;
            Function0 firstAction = (Function0) first;
            Function0 secondAction = (Function0) third;
            Function1 onSelect = (Function1) fourth;
            qa3 composer = (qa3) composerArg;
            ((Integer) changedArg).getClass();
            int updatedFlags = swl.c(1);
            ChatComposables.ActionMenu(registry, firstAction, this.flag, secondAction, onSelect, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      case 3:
         {
            kt4 resource = (kt4) second;
            String title = (String) third;
            String subtitle = (String) fourth;
            Function0 action = (Function0) first;
            qa3 composer = (qa3) composerArg;
            ((Integer) changedArg).getClass();
            int updatedFlags = swl.c(7);
            SideEffectRunner.TitledBox(resource, title, subtitle, this.flag, action, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      case 4:
         {
            EditorState state = (EditorState) first;
            Function1 onChange = (Function1) second;
            AppColors colors = (AppColors) third;
            SizeCompanion size = (SizeCompanion) fourth;
            Number colorArgb = size.colorArgb;
            Integer customColor = size.customColor;
            ColorMode mode = size.mode;
            qa3 composer = (qa3) composerArg;
            // Kind 4 is the only case that reads the incoming flags.
            int changed = (Integer) changedArg;
            // shouldCompose is false only when the low two bits equal 2, so changed = 2 gives
            // false while 0, 1 and 3 give true.
            boolean shouldCompose = (changed & 3) != 2;
            int forceFlag = changed & 1;
            fj6 composerImpl = (fj6) composer;
            // When X returns false nothing below is built and a0 runs instead.
            if (composerImpl.X(forceFlag, shouldCompose)) {
               String title = mqk.g((g6h) PlatformStrings.toggleGroupTitle.getValue(), composerImpl, 0);
               String subtitle = mqk.g((g6h) PlatformStrings.toggleGroupSubtitle.getValue(), composerImpl, 0);
               // notSmall is true for every size class other than S.
               boolean notSmall = state.sizeClass != SizeClass.S;
               // The toggle callback read back from S is reused unless f reports onChange as
               // changed or the value read is the same object as oa3.a; only then is a new
               // ModeFunction1 wrapping onChange created and handed to r0.
               boolean callbackChanged = composerImpl.f(onChange);
               Object toggleCallback = composerImpl.S();
               c6b empty = oa3.a;
               if (callbackChanged || toggleCallback == empty) {
                  toggleCallback = new ModeFunction1(onChange, (byte) 14);
                  composerImpl.r0(toggleCallback);
               }
               Function1 onToggle = (Function1) toggleCallback;
               boolean flag = this.flag;
               SideEffectRunner.ToggleGroup(title, subtitle, flag, notSmall, onToggle, composerImpl, 0);
               b9b paddedModifier = p8k.k(z8b.a, colors.horizontalPadding, 0.0F, 2);
               float spacing = colors.itemSpacing;
               v7f measurePolicy = u7f.a(new hp0(spacing, true, new ek0((byte) 6)), fw8.N, composerImpl, 0);
               int hashCode = Long.hashCode(composerImpl.U);
               hhc localMap = composerImpl.l();
               b9b materializedModifier = dsl.c(composerImpl, paddedModifier);
               da3.l.getClass();
               Function0 nodeConstructor = ca3.b;
               composerImpl.l0();
               if (composerImpl.T) {
                  composerImpl.k(nodeConstructor);
               } else {
                  composerImpl.u0();
               }
               // measurePolicy, localMap, hashCode and materializedModifier, all computed before
               // l0 is called, each go to q9l.d with their own ca3 slot.
               q9l.d(composerImpl, measurePolicy, ca3.f);
               q9l.d(composerImpl, localMap, ca3.e);
               q9l.d(composerImpl, hashCode, ca3.g);
               q9l.c(composerImpl, ca3.h);
               q9l.d(composerImpl, materializedModifier, ca3.d);
               // With flag true this depends only on customColor, with flag false only on mode;
               // e.g. flag false and mode STANDARD gives false.
               boolean noneSelected = flag ? customColor == null : mode == ColorMode.NONE;
               // The bitwise | runs both comparisons every time instead of stopping after the
               // first true one; the same holds for colorChanged and previewChanged.
               boolean noneChanged = composerImpl.f(onChange) | composerImpl.g(flag);
               Object noneCallback = composerImpl.S();
               if (noneChanged || noneCallback == empty) {
                  noneCallback = new ValueCallback2((byte) 4, onChange, flag);
                  composerImpl.r0(noneCallback);
               }
               SideEffectRunner.IconChip(noneSelected, (Function0) noneCallback, composerImpl, 0);
               long color;
               // With flag true the color comes from customColorValue, with flag false from
               // colorArgb; either way a missing value falls back to the same erl.c constant.
               if (flag) {
                  g33 custom = size.customColorValue();
                  if (custom != null) {
                     color = custom.a;
                  } else {
                     color = erl.c(4294967295L);
                  }
               } else if (colorArgb != null) {
                  color = erl.b(colorArgb.intValue());
               } else {
                  color = erl.c(4294967295L);
               }
               String buttonLabel = mqk.g((g6h) PlatformStrings.colorButtonLabel.getValue(), composerImpl, 0);
               // With flag true exactly one of noneSelected and standardSelected is true; with
               // flag false and mode DEFAULT both are false.
               boolean standardSelected = flag ? customColor != null : mode == ColorMode.STANDARD;
               // color is also compared because DelayedConfigInvoker captures it, so a new color
               // forces a new callback.
               boolean colorChanged = composerImpl.f(onChange) | composerImpl.g(flag) | composerImpl.e(color);
               Object colorCallback = composerImpl.S();
               if (colorChanged || colorCallback == empty) {
                  colorCallback = new DelayedConfigInvoker(onChange, flag, color);
                  composerImpl.r0(colorCallback);
               }
               SideEffectRunner.LabeledButton(buttonLabel, color, standardSelected, (Function0) colorCallback, composerImpl, 6);
               composerImpl.q(true);
               g33 previewColor;
               // With flag true the preview can be null when customColorValue returns null; with
               // flag false, STANDARD uses colorArgb or the fallback, NONE gives null, and any
               // other mode gives a color whose four components are all 0.
               if (flag) {
                  previewColor = size.customColorValue();
               } else if (mode == ColorMode.STANDARD) {
                  long standardColor = colorArgb != null ? erl.b(colorArgb.intValue()) : erl.c(4294967295L);
                  previewColor = new g33(standardColor);
               } else if (mode == ColorMode.NONE) {
                  previewColor = null;
               } else {
                  long transparentColor = erl.a(0.0F, 0.0F, 0.0F, 0.0F, q33.u);
                  previewColor = new g33(transparentColor);
               }
               boolean previewChanged = composerImpl.f(onChange) | composerImpl.g(flag);
               Object previewCallback = composerImpl.S();
               if (previewChanged || previewCallback == empty) {
                  previewCallback = new AlphaStateLambda(flag, onChange);
                  composerImpl.r0(previewCallback);
               }
               ContentRenderer.Render(previewColor, (Function1) previewCallback, composerImpl, 0);
               // Both branches call h0 with a different constant and then q(false), so the grid
               // appears only when flag is false, showing ColorMode.DEFAULT with a SelectionDialog
               // capturing size, onChange and colors.
               if (!flag) {
                  composerImpl.h0(291392406);
                  ColorMode.Companion.getClass();
                  SideEffectRunner.GridLayout(ColorMode.DEFAULT, o9c.g(816412745, new SelectionDialog(size, onChange, colors, (byte) 1), composerImpl), composerImpl, 48);
                  composerImpl.q(false);
               } else {
                  composerImpl.h0(291833505);
                  composerImpl.q(false);
               }
            } else {
               composerImpl.a0();
            }
            return Unit.INSTANCE;
         }
      case 5:
         {
            SectionTitle title = (SectionTitle) first;
            SectionTitle subtitle = (SectionTitle) second;
            SectionStyle style = (SectionStyle) third;
            Function1 onChange = (Function1) fourth;
            qa3 composer = (qa3) composerArg;
            ((Integer) changedArg).getClass();
            int updatedFlags = swl.c(1);
            UiComponents.ProfileSection(title, subtitle, style, this.flag, onChange, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      default:
         {
            // Reached for kind 6 and for any kind value the cases above do not match.
            UserInfo user = (UserInfo) second;
            List list = (List) third;
            Function1 onSelect = (Function1) fourth;
            Function0 action = (Function0) first;
            qa3 composer = (qa3) composerArg;
            ((Integer) changedArg).getClass();
            int updatedFlags = swl.c(1);
            UserComponents.UserList(user, list, this.flag, onSelect, action, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
