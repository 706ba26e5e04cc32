package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScreenState {

  public final bhb query;
  public final bhb sortOrder;
  public final bhb detail;
  public final bhb error;
  public final bhb selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
  public final bhb loading;
  public final SnapshotStateList items;
  public Bundle savedState;

  public ScreenState(ScreenQuery initialQuery) {
    query = SnapshotStateKt.mutableStateOf(initialQuery, SnapshotStateKt.structuralEqualityPolicy());
    sortOrder = SnapshotStateKt.mutableStateOf(SortOrder.a, SnapshotStateKt.structuralEqualityPolicy());
    detail = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    loading = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    items = new SnapshotStateList<>();
    error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
  }
}
