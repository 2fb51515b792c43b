/*
 * Immutable singly linked list built by prepending, where every list ends in one shared sentinel
 * of length 0 with null head and tail. Each node caches its length, so size needs no walk.
 * Removals copy the nodes before the removed element and share the rest. The nested iterator
 * follows tail links until it reaches a node of length 0.
 */
package persistent.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class PersistentList<E> implements Iterable<E> {
    private static final PersistentList<Object> EMPTY = new PersistentList<>();

    private final int length;

    final E head;

    /**
     * Null only in the sentinel; PersistentMap reads head and tail directly to scan its buckets.
     */
    final PersistentList<E> tail;

    private PersistentList() {
        this.length = 0;
        this.head = null;
        this.tail = null;
    }

    private PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;

        // One more than the tail's length, so a node's length counts itself and everything after
        // it.
        this.length = tail.length + 1;
    }

    public static <E> PersistentList<E> empty() {
        @SuppressWarnings("unchecked") PersistentList<E> result = (PersistentList<E>) EMPTY;
        return result;
    }

    /**
     * Removes only the first element whose equals accepts o, copying the nodes in front of it.
     * Returns this when no element matches, so callers can detect a miss by identity.
     */
    private PersistentList<E> removeValue(Object o) {
        if (length == 0) {
            return this;
        }

        E head = this.head;
        if (head.equals(o)) {
            return tail;
        }

        PersistentList<E> tail = this.tail;
        PersistentList<E> newTail = tail.removeValue(o);

        // No match further down, so the whole list is reused.
        if (newTail == tail) {
            return this;
        }

        return new PersistentList<>(head, newTail);
    }

    /**
     * Follows index tail links; index may equal length, which yields the sentinel.
     */
    private PersistentList<E> nodeAt(int index) {
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException();
        }

        if (index == 0) {
            return this;
        } else {
            return tail.nodeAt(index - 1);
        }
    }

    /**
     * Reads the element at index through an iterator, then removes the first element equal to it.
     */
    public final PersistentList<E> removeAt(int index) {
        if (index < 0 || index > length) {
            throw new IndexOutOfBoundsException();
        }

        E remove;
        try {
            remove = new PersistentListIterator<>(nodeAt(index)).next();
        } catch (NoSuchElementException e) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        return removeValue(remove);
    }

    public final PersistentList<E> prepend(E head) {
        // Constant time; the new node shares this list as its tail.
        return new PersistentList<>(head, this);
    }

    @Override
    public final Iterator<E> iterator() {
        return new PersistentListIterator<>(nodeAt(0));
    }

    public final int size() {
        return length;
    }

    private static final class PersistentListIterator<E> implements Iterator<E> {

        private PersistentList<E> node;

        public PersistentListIterator(PersistentList<E> node) {
            this.node = node;
        }

        @Override
        public final boolean hasNext() {
            // The sentinel has length 0, so iteration stops there.
            return node.length > 0;
        }

        @Override
        public final E next() {
            // Returns the current head and advances one tail link.
            PersistentList<E> node = this.node;
            E head = node.head;
            this.node = node.tail;
            return head;
        }

        @Override
        public final void remove() {
            // The list cannot be changed in place.
            throw new UnsupportedOperationException();
        }
    }
}
