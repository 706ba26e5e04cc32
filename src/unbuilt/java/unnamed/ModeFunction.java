/*
 * A two-argument function whose mode byte, fixed at construction, chooses what a call does with
 * the stored FindFriendsState. Modes 1 and 2 render the connect-friends button into the composer
 * they are given and return Unit. Mode 0, mode 3 and every other value build a FindFriendsStore
 * through a ComponentFactory tagged 12, using the service locator and coroutine context passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeFunction implements Function2 {

  public final byte mode;

  public final FindFriendsState context;

  /**
   * The int argument is ignored; this constructor keeps the same state and mode as the
   * two-argument one.
   */
  public ModeFunction(FindFriendsState findFriendsState, int i, byte b) {
    mode = b;
    context = findFriendsState;
  }

  public ModeFunction(FindFriendsState findFriendsState, byte b) {
    mode = b;
    context = findFriendsState;
  }

  @Override
  public final Object invoke(Object obj, Object props) {
    switch (mode) {
      case 0:
        ComponentProvider2 registry = (ComponentProvider2) obj;
        CoroutineContextProvider coroutineScope = (CoroutineContextProvider) props;
        // Both arguments are null-checked through getClass before the factory is built.
        registry.getClass();
        coroutineScope.getClass();

        return (FindFriendsStore) new ComponentFactory(
            (ServiceLocator) registry,
            (byte) 12
        ).invoke(coroutineScope, context);
      case 1:
        Composer composer = (Composer) obj;
        ((Integer) props).getClass();
        FindFriendsState props2 = context;

        // The Integer argument is only null-checked; the changed flags always come from
        // updateChangedFlags(9), not from the caller.
        SuggestionsUi.ConnectFriendsButton(
            props2, composer,
            BitMaskUtils.updateChangedFlags(9)
        );
        return Unit.INSTANCE;
      case 2:
        Composer composer2 = (Composer) obj;
        ((Integer) props).getClass();

        FindFriendsState props3 = context;
        SuggestionsUi.ConnectFriendsButton(
            props3, composer2,
            BitMaskUtils.updateChangedFlags(9)
        );
        return Unit.INSTANCE;
      case 3:
        ComponentProvider2 state3 = (ComponentProvider2) obj;
        CoroutineContextProvider props4 = (CoroutineContextProvider) props;
        state3.getClass();
        props4.getClass();

        return (FindFriendsStore) new ComponentFactory(
            (ServiceLocator) state3,
            (byte) 12
        ).invoke(props4, context);
      default:
        ComponentProvider2 srv = (ComponentProvider2) obj;
        CoroutineContextProvider child = (CoroutineContextProvider) props;
        srv.getClass();
        child.getClass();

        return (FindFriendsStore) new ComponentFactory(
            (ServiceLocator) srv,
            (byte) 12
        ).invoke(child, context);
    }
  }
}
