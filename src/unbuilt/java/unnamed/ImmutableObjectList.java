/*
 * Array-backed immutable list that uses only the first length slots of elements; EMPTY is a shared
 * zero-length instance. internalArray returns the backing array itself, with start 0.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollection {
	public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
	public final transient Object[] elements;
	public final transient int length;

	public ImmutableObjectList(int length, Object[] elements) {
		super((byte)1);
		this.elements = elements;
		this.length = length;
	}

	/**
	 * Copies length elements to the start of target and returns that count; target must have room
	 * for them.
	 */
	@Override
	public final int copyIntoArray(Object[] target) {
		System.arraycopy(this.elements, 0, target, 0, this.length);
		return this.length;
	}

	@Override
	public final int elementCount() {
		return this.length;
	}

	@Override
	public final int internalArrayStart() {
		return 0;
	}

	@Override
	public final Object[] internalArray() {
		return this.elements;
	}

	/**
	 * Bounds-checks against length rather than the array size, and throws on a null slot.
	 */
	@Override
	public final Object get(final int index) {
		IndexChecks.checkIndex(index, this.length);
		Object element = this.elements[index];
		Objects.requireNonNull(element);
		return element;
	}

	@Override
	public final int size() {
		return this.length;
	}
}
