/*
 * Base for tasks with a required name, which toString returns; subclasses supply computeTimeout,
 * while listener and timestamp, starting at -1, stay mutable.
 */
package unnamed;

import java.util.Objects;

public abstract class NamedTask {
    public final String name;
    public final boolean isPersistent;
    public TaskListener listener;
    public long timestamp = -1L;

    public NamedTask(final String name, final boolean isPersistent) {
        this.name = Objects.requireNonNull(name);
        this.isPersistent = isPersistent;
    }

    public abstract long computeTimeout();

    @Override
    public final String toString() {
        return this.name;
    }
}
