/*
 * Persistent map from long keys to values. put returns a new root that shares every untouched
 * subtree with the old root. get walks down by subtracting each node's key from the search key. A
 * tree of size 0 marks the end of each path. balance rebuilds a node from new children and rotates
 * when one side reaches five times the size of the other.
 */
package unnamed;

// Immutable weight-balanced tree; keys of children are stored relative to their parent's key.
public final class LongKeyTree<V> {
    /**
     * Shared empty tree. Calling put on it yields a leaf whose two children are that same empty
     * tree.
     */
    public static final LongKeyTree<Object> EMPTY = new LongKeyTree<>();
    public final int size;
    public final long key;
    public final V value;
    public final LongKeyTree<V> left;
    public final LongKeyTree<V> right;

    /**
     * Used only for the empty tree: size is 0 and both children are null, so get, put and withKey
     * check size before touching a child.
     */
    public LongKeyTree() {
        this.size = 0;
        this.key = 0L;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public LongKeyTree(long l, V v, LongKeyTree<V> longKeyTree, LongKeyTree<V> longKeyTree2) {
        this.key = l;
        this.value = v;
        this.left = longKeyTree;
        this.right = longKeyTree2;
        // Size is computed from the children, so both must be non-null; empty children are an
        // empty tree, never null.
        this.size = longKeyTree.size + 1 + longKeyTree2.size;
    }

    public final LongKeyTree<V> balance(LongKeyTree<V> newLeft, LongKeyTree<V> newRight) {
        // When both children are the same objects as before, this node is returned as-is, so an
        // unchanged put keeps its identity all the way up the path.
        if (newLeft == this.left && newRight == this.right) {
            return this;
        }
        long key = this.key;
        V value = this.value;
        int leftSize = newLeft.size;
        int rightSize = newRight.size;
        // Rotation happens only when the two sides hold more than one node in total and one side
        // is at least 5 times the size of the other. For example, sizes 5 and 1 rotate, 4 and 1 do
        // not, and 2 and 0 rotate because 2 >= 0. A heavy child whose inner subtree is smaller
        // than twice its outer subtree gets a single rotation; otherwise a double rotation lifts
        // the inner node.
        if (leftSize + rightSize > 1) {
            if (leftSize >= rightSize * 5) {
                LongKeyTree<V> outer = newLeft.left;
                LongKeyTree<V> inner = newLeft.right;
                if (inner.size < outer.size * 2) {
                    long leftKey = newLeft.key;
                    // Single rotation: the left child becomes the root with key leftKey + key, and
                    // the old root moves down with key -leftKey relative to it. inner gains
                    // leftKey because its parent changes from newLeft to the old root.
                    return new LongKeyTree<V>(leftKey + key, newLeft.value, outer, new LongKeyTree<V>(-leftKey, value, inner.withKey(inner.key + leftKey), newRight));
                }
                LongKeyTree<V> innerLeft = inner.left;
                LongKeyTree<V> innerRight = inner.right;
                long innerKey = inner.key;
                long leftKey = newLeft.key;
                // Double rotation: inner becomes the root. Each node that moves is rebased by the
                // sum of the keys on the path between its old parent and its new parent.
                return new LongKeyTree<V>(leftKey + innerKey + key, inner.value,
                        new LongKeyTree<V>(-innerKey, newLeft.value, outer, innerLeft.withKey(innerLeft.key + innerKey)),
                        new LongKeyTree<V>(-leftKey - innerKey, value, innerRight.withKey(innerRight.key + innerKey + leftKey), newRight));
            }
            if (rightSize >= leftSize * 5) {
                LongKeyTree<V> inner = newRight.left;
                LongKeyTree<V> outer = newRight.right;
                if (inner.size < outer.size * 2) {
                    long rightKey = newRight.key;
                    return new LongKeyTree<V>(rightKey + key, newRight.value, new LongKeyTree<V>(-rightKey, value, newLeft, inner.withKey(inner.key + rightKey)), outer);
                }
                LongKeyTree<V> innerLeft = inner.left;
                LongKeyTree<V> innerRight = inner.right;
                long innerKey = inner.key;
                long rightKey = newRight.key;
                return new LongKeyTree<V>(innerKey + rightKey + key, inner.value,
                        new LongKeyTree<V>(-rightKey - innerKey, value, newLeft, innerLeft.withKey(innerLeft.key + innerKey + rightKey)),
                        new LongKeyTree<V>(-innerKey, newRight.value, innerRight.withKey(innerRight.key + innerKey), outer));
            }
        }
        return new LongKeyTree<V>(key, value, newLeft, newRight);
    }

    /**
     * The search key is rebased by the node's key at each step down, matching the relative keys
     * stored in the children. A miss reaches an empty tree and returns null.
     */
    public final V get(long l) {
        if (this.size == 0) {
            return null;
        }
        long l2 = this.key;
        if (l < l2) {
            return this.left.get(l - l2);
        }
        if (l > l2) {
            return this.right.get(l - l2);
        }
        return this.value;
    }

    /**
     * Worked example: for a root with key 10, put(7) recurses left with 7 - 10 = -3, so the new
     * leaf stores -3. A later get(7) finds it through the same subtraction.
     */
    public final LongKeyTree<V> put(long l, V v) {
        if (this.size == 0) {
            return new LongKeyTree<V>(l, v, this, this);
        }
        long l2 = this.key;
        if (l < l2) {
            return this.balance(this.left.put(l - l2, v), this.right);
        }
        if (l > l2) {
            return this.balance(this.left, this.right.put(l - l2, v));
        }
        // The same key with the identical value object (a reference check) returns this, so
        // balance sees unchanged children and the whole path is reused.
        if (v == this.value) {
            return this;
        }
        return new LongKeyTree<V>(l, v, this.left, this.right);
    }

    /**
     * Re-keys a node without touching its subtrees, which stay valid because their keys are
     * relative to this node. Empty trees and unchanged keys return this.
     */
    public final LongKeyTree<V> withKey(long l) {
        if (this.size != 0 && l != this.key) {
            return new LongKeyTree<V>(l, this.value, this.left, this.right);
        }
        return this;
    }
}
