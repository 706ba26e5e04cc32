/*
 * Screen state made of holders created by androidx.compose.runtime.e.i for query, sort order,
 * detail, error, selection and loading, plus a SnapshotStateList of items and a plain Bundle.
 * Every holder except query and sortOrder starts as null.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ScreenState {

  public final bhb query;
  public final bhb sortOrder;
  public final bhb detail;
  public final bhb error;
  public final bhb selection = androidx.compose.runtime.e.i(null);
  public final bhb loading;
  public final SnapshotStateList items;
  /**
   * Unlike the holders above, savedState is a plain mutable field, and it starts as null.
   */
  public Bundle savedState;

  public ScreenState(ScreenQuery initialQuery) {
    query = androidx.compose.runtime.e.i(initialQuery);
    sortOrder = androidx.compose.runtime.e.i(SortOrder.a);
    detail = androidx.compose.runtime.e.i(null);
    loading = androidx.compose.runtime.e.i(null);
    items = new SnapshotStateList<>();
    error = androidx.compose.runtime.e.i(null);
  }
}
