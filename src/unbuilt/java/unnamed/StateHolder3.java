package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder3 {

  public final bhb startState;
  public final bhb endState;

  public StateHolder3() {
    Rect2 zero = Rect2.ZERO;
    startState = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
    endState = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
  }
}
