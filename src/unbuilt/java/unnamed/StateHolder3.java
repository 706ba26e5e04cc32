/*
 * Holds two state values, startState and endState, each created by androidx.compose.runtime.e.i
 * starting at Rect2.ZERO.
 */
package unnamed;

public final class StateHolder3 {

  public final bhb startState;
  public final bhb endState;

  public StateHolder3() {
    Rect2 zero = Rect2.ZERO;
    startState = androidx.compose.runtime.e.i(zero);
    endState = androidx.compose.runtime.e.i(zero);
  }
}
