/*
 * Gives each thread its own x95, kept in a ThreadLocal. On the first call from a thread,
 * currentEventLoop builds an rd1 from that thread and stores it; later calls from the same thread
 * return that same object.
 */
package unnamed;

public abstract class EventLoopHolder {
    public static final ThreadLocal<x95> eventLoop;

    static {
        eventLoop = new ThreadLocal<x95>();
    }

    public static x95 currentEventLoop() {
        final ThreadLocal<x95> eventLoop = EventLoopHolder.eventLoop;
        x95 value;
        if ((value = eventLoop.get()) == null) {
            value = new rd1(Thread.currentThread());
            eventLoop.set(value);
        }
        return value;
    }
}
