/*
 * Declares a list-like item source whose insert, lookup, range and load methods take a Kotlin
 * continuation, the JVM form of suspend functions, while getLast and getSize return directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlin.ranges.IntRange;

public interface ItemSource {
    Object insertAll(List list, ContinuationImpl continuation);

    Object itemAt(int index, Continuation continuation);

    Object subList(IntRange range, ContinuationImpl continuation);

    Object loadFirst(Continuation continuation);

    Object loadNext(Continuation continuation);

    GroupMedia getLast();

    int getSize();
}
