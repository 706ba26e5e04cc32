/*
 * A list view over a backing list, with elements passed through a transform. Reading goes through
 * TransformingListIterator, which wraps the backing iterator. Size, emptiness and range removal go
 * straight to the backing list without the transform.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** Sequential list view over a backing list whose elements pass through a transform. */
public final class TransformedList<F, T> extends AbstractSequentialList<T> implements Serializable {
  public final List<F> delegate;
  public final TransformFunction transform;

  public TransformedList(List<F> list, TransformFunction transform) {
    // A null list fails here with a NullPointerException. transform is not checked.
    list.getClass();
    delegate = list;
    this.transform = transform;
  }

  @Override
  public final boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public final ListIterator<T> listIterator(int index) {
    return new TransformingListIterator(this, delegate.listIterator(index), (byte) 1);
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    // Removes the range from the backing list itself, so anyone holding that list sees the
    // removal.
    delegate.subList(fromIndex, toIndex).clear();
  }

  @Override
  public final int size() {
    return delegate.size();
  }
}
