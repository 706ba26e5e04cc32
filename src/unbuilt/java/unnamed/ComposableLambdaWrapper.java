/*
 * Turns a Function0 into a two-argument callable whose kind byte selects which composable receives
 * that content and the composer. Kinds 0 to 8 and 10 to 13 each forward to one composable, with
 * swl.c(1) as the last argument. Any kind outside 0 to 13 goes to ChatComposables2.ChatComposable.
 * Kind 9 is the default of the one-argument constructor and instead uses the integer argument to
 * decide whether to show an icon action with a label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {

  public final byte kind;
  public final Function0 content;

  public ComposableLambdaWrapper(Function0 content) {
    this.kind = 0x09;
    this.content = content;
  }


  /**
   * The int argument is not stored; only kind and content are kept.
   */
  public ComposableLambdaWrapper(byte kind, int unused, Function0 content) {
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    byte kind = this.kind;
    Function0 content = this.content;
    qa3 composer = (qa3) a;
    Integer integer = (Integer) b;
    switch (kind) {
      case 0: {
        // integer.getClass() throws NullPointerException when the second argument is null, before
        // the composable runs.
        integer.getClass();
        DismissContentKt.DismissContent(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 1: {
        integer.getClass();
        ComposeUiKt.ComposeUi(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 2: {
        integer.getClass();
        MessageComposablesKt.MessageComposable(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 3: {
        integer.getClass();
        ChatMessagesKt.ChatMessages(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 4: {
        integer.getClass();
        CallbackScreensKt.CallbackScreen(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 5: {
        integer.getClass();
        CallbackScreensKt.CallbackPanel(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 6: {
        integer.getClass();
        CallbackScreensKt.CallbackCard(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 7: {
        integer.getClass();
        ComposeHelpersKt.ComposeHelper(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 8: {
        integer.getClass();
        ActionButtonsKt.ActionButtons(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 9: {
        // The integer yields two values for X: its low bit, and whether its two low bits differ
        // from 2. For example, 2 gives 0 and false, and 3 gives 1 and true.
        int i = integer;
        if (((fj6) composer).X(i & 1, (i & 3) != 2)) {
          kt4 icon = (kt4) AppIcons.actionIcon.getValue();
          // The label comes from mqk.g applied to the actionLabel value, read with the same
          // composer.
          String label = mqk.g((g6h) ActionStrings.actionLabel.getValue(), (fj6) composer, 0);

          PageComposables2.IconAction(icon, label, content, (fj6) composer, 0);
        } else {
          ((fj6) composer).a0();
        }
        return Unit.INSTANCE;
      }
      case 10: {
        integer.getClass();
        PageComposables2.PageContent(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 11: {
        integer.getClass();
        ActionRowKt.ActionRow(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 12: {
        integer.getClass();
        ActionCardKt.ActionCard(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      case 13: {
        integer.getClass();
        OnboardingKt.Onboarding(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
      // This branch also catches negative kind bytes and every value above 13.
      default: {
        integer.getClass();
        ChatComposables2.ChatComposable(content, composer, swl.c(1));
        return Unit.INSTANCE;
      }
    }
  }
}
