/*
 * A ListIterator over an m3 that forwards each operation to the wrapped iterator in field b,
 * always calling b() first. When it adds, it also keeps m3's bookkeeping in step. One constructor
 * uses the d3 base default; the other starts at a given index of list.c.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class qsj extends d3 implements ListIterator {
    public final m3 e;

    public qsj(m3 list) {
        super(list, (byte) 0);
        this.e = list;
    }

    @Override
    public final void add(Object obj) {
        m3 list = this.e;
        // Emptiness is captured before b() and the insert, so list.d() runs only when this add
        // puts the first element into an empty list. The counter on list.g is raised by one for
        // every add.
        boolean wasEmpty = list.isEmpty();
        b();
        ((ListIterator) this.b).add(obj);
        ((ptj) list.g).d++;
        if (wasEmpty) {
            list.d();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        b();
        return ((ListIterator) this.b).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        b();
        return ((ListIterator) this.b).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        b();
        return ((ListIterator) this.b).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        b();
        return ((ListIterator) this.b).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        b();
        ((ListIterator) this.b).set(obj);
    }

    public qsj(m3 list, int index) {
        super(list, ((List) list.c).listIterator(index), (byte) 0);
        this.e = list;
    }
}
