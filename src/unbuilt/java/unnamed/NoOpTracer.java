/*
 * Tracer that ignores every record and end call and returns itself for child scopes, so callers
 * can trace unconditionally with no effect.
 */
package unnamed;

public final class NoOpTracer implements TraceSink, TraceScope {
    @Override
    public final void record(Object object) {
    }

    @Override
    public final void recordNamed(Object object, String string) {
    }

    @Override
    public final void end() {
    }

    @Override
    public final TraceScope child(int number, String string) {
        return this;
    }
}
