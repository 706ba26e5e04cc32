/*
 * Acts as a no-argument function that launches a coroutine in scopeProvider each time it is
 * invoked, and each launch runs a SheetStateLambda over stateRef. The mode byte only chooses which
 * variant code the lambda gets, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedLaunch implements Function0 {

  /**
   * Set at construction. Modes 0 to 5 map to codes 9 to 14 and any other value maps to 16, so code
   * 15 is never produced here.
   */
  public final byte mode;

  public final CoroutineContextProvider scopeProvider;

  public final MutableStateHolder stateRef;

  public DelayedLaunch(CoroutineContextProvider coroutineScope, MutableStateHolder ref, byte b) {
    mode = b;
    scopeProvider = coroutineScope;
    stateRef = ref;
  }

  @Override
  public final Object invoke() {
    // For example, mode 3 builds SheetStateLambda(stateRef, null, 12) and launches it with the
    // same arguments as every other branch.
    switch (mode) {
      case 0:
        SheetStateLambda modeValue = new SheetStateLambda(
            stateRef, null, (byte) 9);
        CoroutineBuildersKt.launch(
            scopeProvider,
            null, null, modeValue, 3);
        return Unit.INSTANCE;
      case 1:
        modeValue = new SheetStateLambda(
            stateRef, null, (byte) 10);
        CoroutineBuildersKt.launch(
            scopeProvider,
            null, null, modeValue, 3);
        return Unit.INSTANCE;
      case 2:
        modeValue = new SheetStateLambda(
            stateRef, null, (byte) 11);
        CoroutineBuildersKt.launch(
            scopeProvider,
            null, null, modeValue, 3);
        return Unit.INSTANCE;
      case 3:
        modeValue = new SheetStateLambda(
            stateRef, null, (byte) 12);
        CoroutineBuildersKt.launch(
            scopeProvider,
            null, null, modeValue, 3);
        return Unit.INSTANCE;
      case 4:
        modeValue = new SheetStateLambda(
            stateRef, null, (byte) 13);
        CoroutineBuildersKt.launch(
            scopeProvider,
            null, null, modeValue, 3);
        return Unit.INSTANCE;
      case 5:
        modeValue = new SheetStateLambda(
            stateRef, null, (byte) 14);
        CoroutineBuildersKt.launch(
            scopeProvider,
            null, null, modeValue, 3);
        return Unit.INSTANCE;
      // Reached for mode 6 and up and for negative bytes.
      default:
        modeValue = new SheetStateLambda(
            stateRef, null, (byte) 16);
        CoroutineBuildersKt.launch(
            scopeProvider,
            null, null, modeValue, 3);
        return Unit.INSTANCE;
    }
  }
}
