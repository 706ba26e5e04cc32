/*
 * Contract taking an HTTP response provider and a continuation, returning an Object result.
 */
package unnamed;

public interface Processor {
    Object process(HttpResponseProvider provider, ResumableContinuation6 continuation);
}
