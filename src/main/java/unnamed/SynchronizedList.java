/*
 * Wraps a list so several threads can share it, backed either by an ArrayList guarded by one
 * ReentrantLock or by a CopyOnWriteArrayList, with the choice fixed by the kind byte at
 * construction. Each List method switches on kind. Writes on both backings run under the lock,
 * reads on the copy-on-write backing go straight to it, and reads on the ArrayList backing take
 * the lock. On the ArrayList path, iterators, list iterators and sub-lists are built from copies
 * taken under the lock. The filter, map, replaceFirst and find helpers run a Kotlin function over
 * the ArrayList backing while holding the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The KMutableList marker makes Kotlin code see this class as a MutableList rather than a
 * read-only List.
 */
public final class SynchronizedList<E> implements List<E>, kotlin.jvm.internal.markers.KMutableList {
    /**
     * Chooses the backing. The constructor picks ArrayList only for kind 1, and the methods below
     * take the copy-on-write branch only for kind 0.
     */
    public final byte kind;
    /**
     * Typed as Object because it holds one of two list classes, so every method casts it to the
     * class its kind branch expects.
     */
    public final Object delegate;
    /**
     * Shared by every locking method on both backings. Because it is reentrant, a callback running
     * under it can call back into this list on the same thread without deadlocking.
     */
    public final ReentrantLock lock;

    /**
     * The delegate and lock are created here and never replaced, so all later calls see the same
     * backing list for the object's lifetime.
     */
    public SynchronizedList(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = new ReentrantLock();
                this.delegate = new ArrayList();
                return;
            default:
                this.lock = new ReentrantLock();
                this.delegate = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * Returns a new ArrayList of the elements for which function1 returns true, in list order. The
     * cast to ArrayList means it assumes the kind 1 backing. Other threads block on the lock until
     * every predicate call has returned.
     */
    public ArrayList filter(Function1 function1) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Iterable iterable = (ArrayList) this.delegate;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // The predicate result is cast to Boolean and unboxed, so a null or non-Boolean
                // result throws here, and finally still releases the lock.
                if (((Boolean) function1.invoke(obj)).booleanValue()) {
                    arrayList.add(obj);
                }
            }
            return arrayList;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Builds a new list holding function1 applied to each element in order, so the result always
     * has the same size as this list at the moment of the call.
     */
    public ArrayList map(Function1 function1) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Iterable iterable = (ArrayList) this.delegate;
            // The result is presized through CollectionSizes.sizeOrDefault, with 10 as the
            // fallback it is given.
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
            for (Object obj : iterable) {
                arrayList.add(function1.invoke(obj));
            }
            return arrayList;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Replaces the first element matching function1 with item and reports whether a match was
     * found. For example, with [a, b, c] and a predicate true only for b, the scan stops at i = 1,
     * set(1, item) gives [a, item, c], and the method returns true. The scan and the write happen
     * under one lock hold, so no other locked call can shift indexes between them.
     */
    public boolean replaceFirst(Function1 function1, ListItem item) {
        ArrayList arrayList = (ArrayList) this.delegate;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Iterator it = arrayList.iterator();
            boolean replaced = false;
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    if (((Boolean) function1.invoke(it.next())).booleanValue()) {
                        break;
                    } else {
                        i++;
                    }
                } else {
                    // Marks "no match" so the i >= 0 check below skips the write and returns
                    // false, leaving the list unchanged; an empty list takes this branch at once.
                    i = -1;
                    break;
                }
            }
            if (i >= 0) {
                arrayList.set(i, item);
                replaced = true;
            }
            return replaced;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Returns the first element for which function1 returns true, or null when none does. A
     * matching element that is itself null also yields null, so the two cases look the same to the
     * caller.
     */
    public Object find(Function1 function1) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Iterator it = ((ArrayList) this.delegate).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((Boolean) function1.invoke(next)).booleanValue()) {
                    return next;
                }
            }
            return null;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Inserts at index i and shifts later elements right. An index below 0 or above size() throws
     * IndexOutOfBoundsException from the delegate, and finally still releases the lock.
     */
    @Override
    public void add(int i, Object obj) {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    ((CopyOnWriteArrayList) this.delegate).add(i, obj);
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    ((ArrayList) this.delegate).add(i, obj);
                    return;
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Inserts all of collection starting at index i, keeping its iteration order. It returns false
     * when the collection is empty and the list is unchanged.
     */
    @Override
    public boolean addAll(int i, Collection collection) {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((CopyOnWriteArrayList) this.delegate).addAll(i, collection);
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return ((ArrayList) this.delegate).addAll(i, collection);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Appends the collection's elements in iteration order. With the lock held, no other locked
     * write can interleave with the batch.
     */
    @Override
    public boolean addAll(Collection collection) {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((CopyOnWriteArrayList) this.delegate).addAll(collection);
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return ((ArrayList) this.delegate).addAll(collection);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Appends one element. Both backings always return true here.
     */
    @Override
    public boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((CopyOnWriteArrayList) this.delegate).add(obj);
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return ((ArrayList) this.delegate).add(obj);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * The copy-on-write branch reads without the lock because CopyOnWriteArrayList reads work on
     * its current array snapshot. The ArrayList branch must lock since ArrayList has no
     * synchronization of its own.
     */
    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).contains(obj);
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((ArrayList) this.delegate).contains(obj);
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * On the copy-on-write path an index valid at a size() check can become invalid before this
     * get if another thread removes elements in between, which throws IndexOutOfBoundsException.
     */
    @Override
    public E get(int i) {
        switch (kind) {
            case 0:
                return (E) ((CopyOnWriteArrayList) this.delegate).get(i);
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return (E) ((ArrayList) this.delegate).get(i);
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Returns the first position equal to obj by equals, or -1 when absent. Equal duplicates
     * report the lowest index.
     */
    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).indexOf(obj);
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((ArrayList) this.delegate).indexOf(obj);
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Kind 0 reads the snapshot without locking, and kind 1 reads under the lock.
     */
    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).isEmpty();
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((ArrayList) this.delegate).isEmpty();
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Like indexOf but scans from the end, so with duplicates it reports the highest matching
     * index, or -1.
     */
    @Override
    public int lastIndexOf(Object obj) {
        switch (kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).lastIndexOf(obj);
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((ArrayList) this.delegate).lastIndexOf(obj);
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Removes only the first element equal to obj. A boxed Integer argument resolves to this
     * overload rather than remove(int), so it removes by value and not by position.
     */
    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((CopyOnWriteArrayList) this.delegate).remove(obj);
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return ((ArrayList) this.delegate).remove(obj);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Returns true for an empty collection. Otherwise every element must be present, and
     * duplicates in the argument need only one match each.
     */
    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).containsAll(collection);
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((ArrayList) this.delegate).containsAll(collection);
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * The copy-on-write branch returns the backing's own iterator, which walks a fixed snapshot
     * and rejects remove. The other branch's iterator walks a private copy, so removing through it
     * leaves this list unchanged.
     */
    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).iterator();
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    // Iterate over a snapshot so callers never hold the lock
                    Iterable arrayList = new ArrayList((ArrayList) this.delegate);
                    return arrayList.iterator();
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Removes by position and returns the element that was there, shifting later elements left. An
     * index outside 0..size()-1 throws.
     */
    @Override
    public E remove(int i) {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return (E) ((CopyOnWriteArrayList) this.delegate).remove(i);
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return (E) ((ArrayList) this.delegate).remove(i);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Replaces the element at index i and returns the element it held before. The list size never
     * changes.
     */
    @Override
    public E set(int i, Object obj) {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return (E) ((CopyOnWriteArrayList) this.delegate).set(i, obj);
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return (E) ((ArrayList) this.delegate).set(i, obj);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * On the ArrayList path, set, add and remove through the returned iterator change only the
     * copy, never this list.
     */
    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).listIterator();
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    ArrayList arrayList = new ArrayList((ArrayList) this.delegate);
                    return arrayList.listIterator();
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * The copy-on-write branch first turns the argument into a HashSet with Kotlin's toHashSet, so
     * each per-element membership check is a hash lookup instead of a scan of the argument. The
     * ArrayList branch passes the collection as given.
     */
    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((CopyOnWriteArrayList) this.delegate).removeAll((Collection) CollectionsKt.toHashSet((Iterable) collection));
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return ((ArrayList) this.delegate).removeAll(collection);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Keeps only elements found in collection and returns true if anything was removed. It uses
     * the same HashSet conversion on the copy-on-write branch as removeAll.
     */
    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((CopyOnWriteArrayList) this.delegate).retainAll((Collection) CollectionsKt.toHashSet((Iterable) collection));
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    return ((ArrayList) this.delegate).retainAll(collection);
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Empties the backing under the lock. Iterators already handed out keep their own snapshot or
     * copy and still see the old elements.
     */
    @Override
    public void clear() {
        switch (kind) {
            case 0:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    ((CopyOnWriteArrayList) this.delegate).clear();
                    return;
                } finally {
                    reentrantLock.unlock();
                }
            default:
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    ((ArrayList) this.delegate).clear();
                    return;
                } finally {
                    reentrantLock2.unlock();
                }
        }
    }

    /**
     * Kind 0 reads without the lock, so the size can already be stale by the time a following get
     * or set uses it.
     */
    @Override
    public int size() {
        switch (kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).size();
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return ((ArrayList) this.delegate).size();
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Both branches return a detached copy of the range, not a live view, so writes to the result
     * never reach this list and no view of the ArrayList escapes the lock. The bounds must satisfy
     * 0 <= i <= i2 <= size(), or the delegate's subList throws.
     */
    @Override
    public List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                return new ArrayList(((CopyOnWriteArrayList) this.delegate).subList(i, i2));
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    return CollectionsKt.toMutableList((Collection) ((ArrayList) this.delegate).subList(i, i2));
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Same as listIterator() but starting at index i, which must lie within 0..size() or the call
     * throws.
     */
    @Override
    public ListIterator listIterator(int i) {
        switch (kind) {
            case 0:
                return ((CopyOnWriteArrayList) this.delegate).listIterator(i);
            default:
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    ArrayList arrayList = new ArrayList((ArrayList) this.delegate);
                    return arrayList.listIterator(i);
                } finally {
                    reentrantLock.unlock();
                }
        }
    }

    /**
     * Both branches are identical and hand this wrapper itself, not the delegate, to
     * CollectionArrays.newArray.
     */
    @Override
    public Object[] toArray() {
        switch (kind) {
            case 0:
                return CollectionArrays.newArray(this);
            default:
                return CollectionArrays.newArray(this);
        }
    }

    /**
     * Both kinds pass the wrapper and the caller's array to CollectionArrays.intoArray, so the
     * result is whatever that helper returns for this list.
     */
    @Override
    public Object[] toArray(Object[] array) {
        switch (kind) {
            case 0:
                return CollectionArrays.intoArray(this, array);
            default:
                return CollectionArrays.intoArray(this, array);
        }
    }
}
