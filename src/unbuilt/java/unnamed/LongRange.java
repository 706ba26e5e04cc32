/*
 * Closed range of longs from a to b. Its equality, hashing and emptiness checks treat every range
 * with a greater than b as the same empty range.
 */
package unnamed;

public final class LongRange extends uea {

public static final wea Companion = new wea(null);
public static final LongRange EMPTY = new LongRange(1, 0);

public final boolean equals(Object obj) {
	if (!(obj instanceof LongRange)) {
		return false;
	}
	// Any two empty ranges are equal whatever their bounds, so 5..3 equals EMPTY, which is 1..0.
	if (isEmpty() && ((LongRange) obj).isEmpty()) {
		return true;
	}
	LongRange other = (LongRange) obj;
	if (this.a == other.a && this.b == other.b) {
		return true;
	}
	return false;
}

public final int hashCode() {
	// Every empty range hashes to -1, which keeps hashCode consistent with equals.
	if (isEmpty()) {
		return -1;
	}
	int i = Long.hashCode(this.a) * 31;
	return Long.hashCode(this.b) + i;
}

public final boolean isEmpty() {
	return this.a > this.b;
}

public final String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append(this.a);
	sb.append("..");
	sb.append(this.b);
	return sb.toString();
}

public LongRange(long start, long end) {
	super(start, end);
}
}
