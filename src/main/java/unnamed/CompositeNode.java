/*
 * Tree node that keeps an ordered list of child events, reparents nodes as they are added, and
 * walks its subtree depth-first when applying a layout context.
 */
package unnamed;

import java.util.ArrayList;

public class CompositeNode extends ProcessEvent {
    public ArrayList<ProcessEvent> children = new ArrayList<>();

    /**
     * Appends first, then detaches the node from its previous parent, which must be a
     * CompositeNode, and runs the node's own clearChildren. If the previous parent is this node,
     * remove drops the earlier entry, so the node moves to the end.
     */
    public final void addChild(ProcessEvent node) {
        this.children.add(node);
        ProcessEvent prevParent = node.parent;
        if (prevParent != null) {
            ((CompositeNode) prevParent).children.remove(node);
            node.clearChildren();
        }
        node.parent = this;
    }

    public final void removeAllChildren() {
        this.children.clear();
    }

    @Override
    public void clearChildren() {
        this.children.clear();
        super.clearChildren();
    }

    @Override
    public final void applyToChildren(LayoutContext ctx) {
        super.applyToChildren(ctx);
        // The size is read once, so the list must not shrink while the walk runs.
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ProcessEvent child = this.children.get(i);
            child.applyToChildren(ctx);
        }
    }

    public void refreshTree() {
        ArrayList<ProcessEvent> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ProcessEvent event = this.children.get(i);
            if (event instanceof CompositeNode) {
                ((CompositeNode) event).refreshTree();
            }
        }
    }
}
