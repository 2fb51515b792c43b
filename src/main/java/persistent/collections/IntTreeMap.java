/*
 * Immutable int-keyed map over an AvlNode tree, in which all empty maps share one instance and put
 * returns this whenever the tree comes back unchanged.
 */
package persistent.collections;

final class IntTreeMap<V> {
    @SuppressWarnings("unchecked")
    private static final IntTreeMap<Object> EMPTY = new IntTreeMap<>(AvlNode.EMPTY);

    private final AvlNode<V> root;

    private IntTreeMap(AvlNode<V> root) {
        this.root = root;
    }

    public static <V> IntTreeMap<V> empty() {
        @SuppressWarnings("unchecked") IntTreeMap<V> result = (IntTreeMap<V>) EMPTY;
        return result;
    }

    public final V get(int key) {
        // The int key widens to long, and an absent key yields null.
        return root.get(key);
    }

    public final IntTreeMap<V> put(int key, V value) {
        AvlNode<V> root = this.root;
        AvlNode<V> newRoot = root.put(key, value);
        return newRoot == root ? this : new IntTreeMap<>(newRoot);
    }
}
