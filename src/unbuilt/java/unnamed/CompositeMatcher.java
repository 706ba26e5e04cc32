/*
 * Combines a list of delegates treated as p6c: b lets each delegate, in list order, add into the
 * same caller-supplied list, and d merges every delegate's collection into one set. a returns true
 * only if every delegate passes aql.e for the name. toString returns the given name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CompositeMatcher implements p6c {
    public final List delegates;

    public final String name;

    public CompositeMatcher(List delegates, String name) {
        delegates.getClass();
        this.delegates = delegates;
        this.name = name;
        delegates.size();
        CollectionsKt.H0((Iterable) delegates).size();
    }

    @Override
    public final void b(j76 qualifiedName, ArrayList arrayList) {
        qualifiedName.getClass();
        // Each element is cast to p6c on use, so an element of another type throws
        // ClassCastException and a null element throws NullPointerException.
        for (Object next : this.delegates) {
            next.getClass();
            qualifiedName.getClass();
            ((p6c) next).b(qualifiedName, arrayList);
        }
    }

    @Override
    public final Collection d(j76 qualifiedName, Function1 function1) {
        qualifiedName.getClass();
        // Results go into a HashSet, so an item returned by two delegates appears once and order
        // is not kept.
        HashSet hashSet = new HashSet();
        for (Object next : this.delegates) {
            hashSet.addAll(((p6c) next).d(qualifiedName, function1));
        }
        return hashSet;
    }

    @Override
    public final boolean a(j76 qualifiedName) {
        qualifiedName.getClass();
        Iterable<p6c> iterable = this.delegates;
        // With no delegates, a returns true.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (p6c delegate : iterable) {
            // Stops at the first delegate that fails, so later delegates are not checked.
            if (!aql.e(delegate, qualifiedName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
