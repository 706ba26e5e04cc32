/*
 * Fetches a result by string id through a continuation, possibly throwing CodedException.
 */
package unnamed;

public interface ResultFetcher extends StateScope {
    Object fetch(String id, ResumableContinuation6 continuation) throws CodedException;
}
