/*
 * Insertion-ordered map kept as a doubly linked list of nodes, with key lookup by a linear scan
 * using equals. Each iterator records head and tail when created and is registered in a
 * WeakHashMap. remove tells every live iterator about the node before unlinking it, and iterators
 * that become unreachable drop out of the map on their own. equals, hashCode and toString each
 * walk the list through a new iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableMap implements Iterable {
    /**
     * head and tail are null together when the map is empty; size counts the linked nodes.
     */
    public Node head;
    public int size = 0;
    /**
     * Only the weak keys are used; the Boolean value is never read.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();
    public Node tail;

    /**
     * If the key is present, returns its value and leaves the entry unchanged. Otherwise appends a
     * new node at the tail and returns null, so null signals that an entry was added. Cost is
     * linear in size.
     */
    public Object putIfAbsent(Object key, Object v) {
        for (Node node = this.head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node.value;
            }
        }
        Node node2 = new Node(key, v);
        this.size++;
        Node node3 = this.tail;
        if (node3 == null) {
            this.head = node2;
            this.tail = node2;
        } else {
            node3.next = node2;
            node2.prev = node3;
            this.tail = node2;
        }
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent.
     */
    public Object remove(Object key) {
        for (Node node = this.head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                this.size--;
                // Let live iterators step past the node before it is unlinked
                if (!this.iterators.isEmpty()) {
                    Iterator it = this.iterators.keySet().iterator();
                    while (it.hasNext()) {
                        ((SupportRemove) it.next()).supportRemove(node);
                    }
                }
                Node node2 = node.prev;
                Node node3 = node.next;
                if (node2 != null) {
                    node2.next = node3;
                } else {
                    this.head = node3;
                }
                Node node4 = node.next;
                if (node4 != null) {
                    node4.prev = node2;
                } else {
                    this.tail = node2;
                }
                // Clearing the removed node's links stops it pointing back into the list.
                node.next = null;
                node.prev = null;
                return node.value;
            }
        }
        return null;
    }

    @Override
    public Iterator iterator() {
        Node head = this.head;
        Node tail = this.tail;
        EntryIterator entryIterator = new EntryIterator();
        // The iterator starts at the current head and records the current tail.
        entryIterator.expectedEnd = tail;
        entryIterator.nextNode = head;
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public boolean equals(Object o2) {
        if (o2 == this) {
            return true;
        }
        if (!(o2 instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) o2;
        // Entries are compared pairwise in order, so the same entries in a different insertion
        // order make the maps unequal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        EntryIterator entryIterator;
        while (true) {
            entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext() || !((EntryIterator) it2).hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object next = ((EntryIterator) it2).next();
            if (entry == null ? next != null : !entry.equals(next)) {
                return false;
            }
        }
        // True only when both walks end together.
        return (entryIterator.hasNext() || ((EntryIterator) it2).hasNext()) ? false : true;
    }

    @Override
    public int hashCode() {
        // Summing entry hashes ignores order, so maps that differ only in order share a hash; an
        // empty map hashes to 0.
        Iterator it = iterator();
        int hash = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) entryIterator.next()).hashCode();
        }
    }

    @Override
    public String toString() {
        // An empty map gives "[]"; otherwise entries are separated by ", ".
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) entryIterator.next()).toString());
            if (entryIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
