/*
 * Immutable weight-balanced binary search tree keyed by long. get and put descend by subtracting
 * the current node's key from the search key, so each level works in relative terms. put rebuilds
 * only the path it walks and calls balance at each level on the way back up, sharing every
 * untouched subtree. When nothing changes, the same instances come back up the path, so callers
 * can detect a no-op by identity.
 */
package persistent.collections;

// Keys of child nodes are stored relative to the key of their parent.
final class AvlNode<V> {
    /**
     * Shared empty tree with size 0 and null children; every leaf built by put uses it for both
     * children.
     */
    static final AvlNode<Object> EMPTY = new AvlNode<>();

    /**
     * Node count of this subtree, compared by balance to decide when to rotate.
     */
    private final int size;

    /**
     * Absolute at the root, otherwise an offset from the parent's absolute key; a root of 10 with
     * a left child storing -4 means the child's key is 6.
     */
    private final long key;

    private final V value;

    private final AvlNode<V> left;

    private final AvlNode<V> right;

    private AvlNode() {
        this.size = 0;
        this.key = 0L;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    private AvlNode(long key, V value, AvlNode<V> left, AvlNode<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;

        this.size = left.size + 1 + right.size;
    }

    /**
     * Builds a node with this node's key and value over the new children l and r, rotating when
     * one side holds at least five times as many nodes as the other. Returns this when both
     * children are the same instances as before.
     */
    private AvlNode<V> balance(AvlNode<V> l, AvlNode<V> r) {
        if (l == this.left && r == this.right) {
            return this;
        }

        long k = this.key;
        V v = this.value;

        int ll = l.size;
        int rr = r.size;

        // With at most one node below, no rotation can improve the shape.
        if (ll + rr <= 1) {
            return new AvlNode<>(k, v, l, r);

        } else if (ll >= rr * 5) {

            // Left-heavy case, e.g. ll 5 and rr 1, since 5 >= 1 * 5. A single rotation is used
            // when the inner grandchild lr is smaller than twice the outer grandchild, otherwise a
            // double rotation lifts lr to the top.
            AvlNode<V> lr = l.right;
            int lrs = lr.size;
            AvlNode<V> ll2 = l.left;
            int l2s2 = ll2.size << 1;

            long lk = l.key;
            long lrk = lr.key;
            if (lrs < l2s2) {
                // Single rotation: l becomes the root at absolute key k + lk, and the old root
                // drops to its right with offset -lk. lr now hangs under the old root, so its
                // offset becomes lrk + lk, which keeps its absolute key at k + lk + lrk.
                return new AvlNode<>(k + lk, l.value, ll2,

                        new AvlNode<>(-lk, v, lr.withKey(lrk + lk), r));

            } else {
                // Double rotation: lr becomes the root at k + lk + lrk, and each moved
                // grandchild's offset is re-based onto its new parent's absolute key.
                return new AvlNode<>(k + lk + lrk, lr.value,

                        new AvlNode<>(-lrk, l.value, ll2, lr.left.withKey(lrk + lr.left.key)),

                        new AvlNode<>(-lk - lrk, v, lr.right.withKey(lrk + lr.right.key + lk), r));
            }

        } else if (rr >= ll * 5) {

            // Mirror of the left-heavy case, for a right subtree at least five times the size of
            // the left.
            AvlNode<V> rl = r.left;
            int rls = rl.size;
            AvlNode<V> rr2 = r.right;
            int rr2s2 = rr2.size << 1;

            long rk = r.key;
            long rlk = rl.key;
            if (rls < rr2s2) {

                return new AvlNode<>(k + rk, r.value,
                        new AvlNode<>(-rk, v, l, rl.withKey(rlk + rk)),
                        rr2);

            } else {
                return new AvlNode<>(k + rk + rlk, rl.value,
                        new AvlNode<>(-rk - rlk, v, l, rl.left.withKey(rlk + rl.left.key + rk)),
                        new AvlNode<>(-rlk, r.value, rl.right.withKey(rlk + rl.right.key), rr2));
            }
        } else {
            return new AvlNode<>(k, v, l, r);
        }
    }

    /**
     * Copy with a different stored offset and the same children. The empty node, and a key equal
     * to the current one, return this.
     */
    private AvlNode<V> withKey(long k) {
        if (size == 0 || k == key) {
            return this;
        } else {
            return new AvlNode<>(k, this.value, this.left, this.right);
        }
    }

    /**
     * Returns null when the key is absent. With root 10 and a left child storing -4, get(6) goes
     * left with 6 - 10 = -4, which matches the child.
     */
    final V get(long k) {
        if (size == 0) {
            return null;
        }

        long entryKey = key;
        if (k < entryKey) {
            return left.get(k - entryKey);
        } else if (k > entryKey) {
            return right.get(k - entryKey);
        }
        return value;
    }

    final AvlNode<V> put(long k, V v) {
        if (size == 0) {
            // An empty tree becomes a single leaf whose children are this empty node.
            return new AvlNode<>(k, v, this, this);
        }

        long entryKey = this.key;
        AvlNode<V> right = this.right;
        AvlNode<V> left = this.left;
        if (k < entryKey) {
            // The key passed down is made relative to this node, which matches how children store
            // their keys.
            return balance(left.put(k - entryKey, v), right);

        } else if (k > entryKey) {
            return balance(left, right.put(k - entryKey, v));
        }

        // Reference check: storing the same value object returns this, so balance sees unchanged
        // children and the whole path is reused.
        if (v == this.value) {
            return this;
        } else {
            return new AvlNode<>(k, v, left, right);
        }
    }
}
