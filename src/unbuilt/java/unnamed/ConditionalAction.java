/*
 * Function0 wrapper that decides from a mode byte and an invert flag whether to run a wrapped
 * action. Modes 0 to 11 run the action only when invert is true. Modes 12 to 14 run it only when
 * invert is false. Every case up to 14 returns Unit. Any other mode always invokes the action,
 * reads its result as a Number and returns a PresentationSerializerHolder built from that value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
  public final byte mode;
  public final boolean invert;
  public final Function0 action;

  public ConditionalAction(boolean invert, Function0 action, byte mode) {
    this.mode = mode;
    this.invert = invert;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 1:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 2:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 3:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 4:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 5:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 6:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 7:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 8:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 9:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 10:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 11:
        if (invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 12:
        if (!invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 13:
        if (!invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      case 14:
        if (!invert) {
          action.invoke();
        }
        return Unit.INSTANCE;
      default:
        // The action must return a Number here, or the cast throws ClassCastException.
        float f = ((Number) action.invoke()).floatValue();
        // Negative values are clamped to zero, so -0.5 becomes 0.0 while 0.3 passes through
        // unchanged; the holder gets !invert as its second argument.
        return new PresentationSerializerHolder(true, !invert, f < 0.0f ? 0.0f : f);
    }
  }
}
