// Small stand-in for the tree view library pl.polidea.treeview (no registry serves it), written
// from the app's callers: only the members the app uses, with a small working behaviour.
package pl.polidea.treeview;

import java.util.List;

public interface TreeStateManager<T> {

    TreeNodeInfo<T> getNodeInfo(T id);

    /** Adds id as the last child of parent; a null parent adds a top-level node. */
    void addNode(T parent, T id);

    /** Ids of the visible nodes, depth first. */
    List<T> getVisibleList();

    void expandDirectChildren(T id);

    void collapseChildren(T id);
}
