/*
 * Holds a first element and a list of alternatives. a() is answered by the first element alone.
 * b() gathers the b() result of the first element and then of each alternative, in list order,
 * into one builder and wraps it with f05.a in a y9c. Equality and hash cover both fields, while
 * toString shows only the alternatives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlternativesParsing implements gnb {
    public final hc3 first;
    public final ArrayList alternatives;

    public AlternativesParsing(hc3 first, ArrayList alternatives) {
        this.first = first;
        this.alternatives = alternatives;
    }

    @Override
    public final s66 a() {
        return this.first.a();
    }

    @Override
    public final y9c b() {
        f05 emptyList = f05.a;
        ds9 builder = x23.b();
        builder.add(this.first.b());
        Iterator iterator = this.alternatives.iterator();
        while (iterator.hasNext()) {
            // Each list entry is cast to r66, so a list holding any other type throws
            // ClassCastException here.
            builder.add(((r66) iterator.next()).b());
        }
        return new y9c(emptyList, x23.a(builder));
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AlternativesParsing)) {
            return false;
        }
        AlternativesParsing alternativesParsing = (AlternativesParsing) obj;
        return this.first.equals(alternativesParsing.first) && this.alternatives.equals(alternativesParsing.alternatives);
    }

    public final int hashCode() {
        return this.alternatives.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        return "AlternativesParsing(" + this.alternatives + ')';
    }
}
