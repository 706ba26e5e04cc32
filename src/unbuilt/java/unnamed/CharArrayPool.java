/*
 * Keeps recycled char buffers in a deque for reuse, or holds options for writing an object's hash
 * code in hex, depending on which constructor filled pool. The no-argument constructor puts the
 * deque in pool for recycle and obtain, which lock on this and track the pooled char total in
 * pooledLength; the option constructors require non-null options and a non-negative flags value.
 */
package unnamed;

public abstract class CharArrayPool {
	public int pooledLength;
	public final Object pool;

	public CharArrayPool() {
		this.pool = new ArrayDeque2();
	}

	public CharArrayPool(final int maxTotalSize, final String debugName) {
		this.pooledLength = maxTotalSize;
		this.pool = debugName;
	}

	public CharArrayPool(final HashCaseOptions options, final int flags) {
		if (options == null) {
			CoroutineErrors.fail("format options cannot be null");
			throw null;
		} else if (flags < 0) {
			CoroutineErrors.fail(ColorStopKt.format(flags, "invalid index: "));
			throw null;
		} else {
			this.pooledLength = flags;
			this.pool = options;
		}
	}

	public CharArrayPool(final HashOptions options, final int flags) {
		if (options == null) {
			CoroutineErrors.fail("format options cannot be null");
			throw null;
		} else if (flags < 0) {
			int length = String.valueOf(flags).length();
			CoroutineErrors.fail(LanguageQualifier.formatIndex(flags, "invalid index: ", new StringBuilder(length + 15)));
			throw null;
		} else {
			this.pooledLength = flags;
			this.pool = options;
		}
	}

	/**
	 * Null is rejected before locking; with 100 chars pooled, a 50-char buffer is queued only if
	 * 150 is below PoolLimits.MAX_SIZE, otherwise it is dropped.
	 */
	public final void recycle(char[] buffer) {
		buffer.getClass();
		synchronized(this) {
			int current = this.pooledLength;
			if (buffer.length + current < PoolLimits.MAX_SIZE) {
				this.pooledLength = current + buffer.length;
				ArrayDeque2 deque = (ArrayDeque2)this.pool;
				deque.addLast(buffer);
			}

		}
	}

	/**
	 * Hands out the most recently recycled buffer whatever its length; a new array of size chars
	 * is made, outside the lock, only when the deque is empty.
	 */
	public final char[] obtain(int size) {
		char[] result;
		synchronized(this) {
			ArrayDeque2 deque = (ArrayDeque2)this.pool;
			boolean empty = deque.isEmpty();
			result = null;
			char[] last = (char[])(empty ? null : deque.removeLast());
			if (last != null) {
				this.pooledLength -= last.length;
				result = last;
			}
		}

		if (result == null) {
			return new char[size];
		}
		return result;
	}

	public void writeHashFormatted(final ValueFormatter target, final Object item) {
		target.formatHash(item.hashCode(), HashStyle.HEX, (HashOptions)this.pool);
	}

	public void writeHashWithOptions(final ValueFormatter target, final Object item) {
		target.formatHashWithOptions(item.hashCode(), HashCase.HEX, (HashCaseOptions)this.pool);
	}
}
