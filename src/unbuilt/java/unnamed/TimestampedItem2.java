/*
 * Extends CharArrayPool with an index, a timestamp, a title and a path, passing the first two
 * constructor arguments to the base.
 */
package unnamed;

public final class TimestampedItem2 extends CharArrayPool {
public final int index;
public final long timestamp;

public final String title;

public final String path;

public TimestampedItem2(int i, String str, int index, long timestamp, String title, String path) {
	super(i, str);
	this.index = index;
	this.timestamp = timestamp;
	this.title = title;
	this.path = path;
}
}
