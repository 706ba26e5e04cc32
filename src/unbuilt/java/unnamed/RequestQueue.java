/*
 * Holds state shared around one owner and sink: a private lock object, a pending list backed by a
 * 16-slot RequestItem array, and a running flag that starts false.
 */
package unnamed;

public final class RequestQueue {

    public final RequestOwner owner;

    public final ColumnSetFactory sink;

    public final Object lock;

    public final ObjectArrayList pending;

    public boolean running;

    public RequestQueue(RequestOwner owner, ColumnSetFactory sink) {
        this.owner = owner;
        this.sink = sink;
        this.lock = new Object();
        this.pending = new ObjectArrayList(new RequestItem[16]);
        // running defaults to false
    }
}
