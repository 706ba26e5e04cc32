/*
 * Source of list items whose continuation-taking methods may suspend and return their result
 * through the continuation; getLast and getSize answer directly.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public interface ItemSource {
    Object insertAll(List list, ContinuationImpl continuation);

    Object itemAt(int index, ResumableContinuation6 continuation);

    Object subList(IntRange range, ContinuationImpl continuation);

    Object loadFirst(ResumableContinuation6 continuation);

    Object loadNext(ResumableContinuation6 continuation);

    GroupMedia getLast();

    int getSize();
}
