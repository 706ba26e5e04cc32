/*
 * A read-only window of length elements that starts at offset in another BaseImmutableList. Every
 * index is shifted by offset before it reaches the backing list. Taking a sub-list of this window
 * slices the backing list directly, so windows never nest inside each other.
 */
package unnamed;

public final class ImmutableSubList extends BaseImmutableList {
  public final BaseImmutableList backing;
  public final transient int offset;
  public final transient int length;

  public ImmutableSubList(BaseImmutableList backing, int offset, int length) {
    this.backing = backing;
    super((byte) 3);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object get(int index) {
    // Bounds are checked against length, not the backing size. With offset 2 and length 3, get(1)
    // reads backing index 3, and get(3) fails the check.
    Checks.checkIndex(index, length);
    int backingIndex = index + offset;
    return backing.get(backingIndex);
  }

  @Override
  public final BaseImmutableList subList(int fromIndex, int toIndex) {
    Checks.checkRange(fromIndex, toIndex, length);
    int start = offset;
    // With offset 2, subList(1, 3) becomes backing.subList(3, 5).
    return backing.subList(fromIndex + start, toIndex + start);
  }

  @Override
  public final int arrayStart() {
    return backing.arrayStart() + offset;
  }

  @Override
  public final Object[] backingArray() {
    return backing.backingArray();
  }

  @Override
  public final int arrayEnd() {
    // The end is measured from the backing start, so it stays consistent with arrayStart.
    return backing.arrayStart() + offset + length;
  }
}
