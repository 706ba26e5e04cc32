/*
 * Serves as an abstract read-only list base whose update operations, such as setting, appending,
 * removing, inserting, truncating and filtering, are left to subclasses and return a ListBase. The
 * shared query and iteration methods are final and built on indexOf and listIterator(int). A kind
 * byte changes behaviour only in containsAll's null check and in which ListSliceView constructor
 * subList uses.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ListBase extends ReadOnlyList {
    /**
     * Every switch on kind has identical branches except in containsAll and subList.
     */
    public final byte kind;

    public ListBase(byte b) {
        super(0);
        this.kind = b;
    }

    public abstract ListBase setting(int i, Object obj);

    public abstract ListBase appending(NavigatorItem navigatorItem);

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Membership depends on indexOf returning -1 for an absent element, so it costs
                // one indexOf scan.
                return indexOf(obj) != -1;
            default:
                return indexOf(obj) != -1;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Only kind 0 null-checks the collection up front; other kinds still throw
                // NullPointerException when they start iterating.
                collection.getClass();
                for (Object obj : (Iterable) collection) {
                    if (!contains(obj)) {
                        return false;
                    }
                }
                // An empty collection returns true, and the first missing element returns false at
                // once.
                return true;
            default:
                for (Object obj2 : (Iterable) collection) {
                    if (!contains(obj2)) {
                        return false;
                    }
                }
                return true;
        }
    }

    public abstract ListBase removing(Object obj);

    /**
     * Puts the elements into a builder from builder() and builds a new ListBase, leaving this
     * list's own fields untouched.
     */
    public ListBase addingAll(Collection elements) {
        ListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract ListBuilder builder();

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Iteration always starts at index 0 through listIterator(int).
                return listIterator(0);
            default:
                return listIterator(0);
        }
    }

    public abstract ListBase filter(ElementPredicate predicate);

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return listIterator(0);
            default:
                return listIterator(0);
        }
    }

    public abstract ListBase removingAt(int index);

    public abstract ListBase truncate(int i);

    public abstract ListBase insert(int index, Object element);

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // Kind 0 uses the three-argument slice view; other kinds pass an extra byte 0.
                return new ListSliceView(this, i, i2);
            default:
                return new ListSliceView(this, i, i2, (byte) 0);
        }
    }
}
