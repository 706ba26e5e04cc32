/*
 * Plain mutable record of a coroutine's value, block, context, flags, job and handle.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineState {
    public Object value;

    public Function2 block;

    public ScopeContext context;

    public boolean started;

    public boolean completed;

    public StateJob job;

    public StateHandle handle;

    public boolean cancelled;
}
