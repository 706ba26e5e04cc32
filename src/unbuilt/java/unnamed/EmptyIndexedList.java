/*
 * Timeline with no entries: b finds nothing, h and o report zero, and l always throws.
 */
package unnamed;

public final class EmptyIndexedList extends Timeline {
	@Override
	public final int b(Object item) {
		return -1;
	}

	@Override
	public final int h() {
		return 0;
	}

	@Override
	public final Object l(int index) {
		throw new IndexOutOfBoundsException();
	}

	@Override
	public final int o() {
		return 0;
	}
}
