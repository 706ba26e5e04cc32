/*
 * Suspending lookup by string id that can throw CodedException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultFetcher extends StateScope {
    Object fetch(String id, Continuation continuation) throws CodedException;
}
