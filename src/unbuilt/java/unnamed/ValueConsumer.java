/*
 * Callback interface that takes a coroutine context key together with a value.
 */
package unnamed;

public interface ValueConsumer {

   void accept(CoroutineContextKey key, Object value);
}
