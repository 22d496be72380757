// Small stand-in for the tree view library pl.polidea.treeview (no registry serves it), written
// from the app's callers: only the members the app uses, with a small working behaviour.
package pl.polidea.treeview;

public class TreeNodeInfo<T> {

    private final T id;
    private final boolean withChildren;
    private final boolean expanded;

    TreeNodeInfo(T id, boolean withChildren, boolean expanded) {
        this.id = id;
        this.withChildren = withChildren;
        this.expanded = expanded;
    }

    public T getId() {
        return id;
    }

    public boolean isWithChildren() {
        return withChildren;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
