/*
 * Describes a fixed two-element tuple by a name and one descriptor per position. Index-based
 * queries pass the index and name to Indexes.check first and then answer from the position: the
 * child descriptor depends on index parity, and no position is nullable or has children. Equality
 * and hashing use the name and both child descriptors.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class TupleShape implements ElementDescriptor {

    public final String name;
    public final ElementDescriptor first;
    public final ElementDescriptor second;

    public TupleShape(ElementDescriptor first, ElementDescriptor second, String name) {
        this.name = name;
        this.first = first;
        this.second = second;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int parseIndex(String s) {
        // The getClass call makes a null string fail before parsing.
        s.getClass();
        Integer parsed = StringsKt.toIntOrNull(s);
        // Only non-negative integers come back as indexes: "1" gives 1, while "-2" and "x" both
        // give -3.
        if (parsed != null) {
            if (parsed.intValue() < 0) {
                parsed = null;
            }
            if (parsed != null) {
                return parsed.intValue();
            }
        }
        return -3;
    }

    @Override
    public final int getSize() {
        // The size is always 2, whatever the child descriptors are.
        return 2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TupleShape) {
            TupleShape other = (TupleShape) o;
            String otherName = other.name;
            String thisName = this.name;
            if (thisName.equals(otherName) && this.first.equals(other.first) && this.second.equals(other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String formatItem(int i) {
        Indexes.check(i, this.name);
        return String.valueOf(i);
    }

    @Override
    public final List getChildren(int index) {
        Indexes.check(index, this.name);
        return CollectionsKt2.EMPTY;
    }

    @Override
    public final ElementDescriptor getChild(int index) {
        Indexes.check(index, this.name);
        // Even indexes map to first and odd ones to second, so 4 gives first and 7 gives second; a
        // remainder of -1 from a negative index goes to the fail call.
        int remainder = index % 2;
        if (remainder != 0) {
            if (remainder == 1) {
                return this.second;
            }
            CoroutineErrors.fail("Unreached");
            return null;
        }
        return this.first;
    }

    @Override
    public final int hashCode() {
        // This combines the parts as ((nameHash * 31) + firstHash) * 31 + secondHash, which keeps
        // it consistent with equals.
        int nameHash = this.name.hashCode() * 31;
        int firstHash = (this.first.hashCode() + nameHash) * 31;
        return firstHash + this.second.hashCode();
    }

    @Override
    public final boolean isNullableAt(int i) {
        Indexes.check(i, this.name);
        return false;
    }

    @Override
    public final TrackListMerger getDefaultKind() {
        return SerialKinds.TUPLE;
    }

    @Override
    public final String toString() {
        // This gives text like name(first, second), using each child descriptor's own toString.
        return this.name + '(' + this.first + ", " + this.second + ')';
    }
}
