// Small stand-in for the tree view library pl.polidea.treeview (no registry serves it), written
// from the app's callers: only the members the app uses, with a small working behaviour.
package pl.polidea.treeview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMemoryTreeStateManager<T> implements TreeStateManager<T> {

    private final Map<T, Node> nodes = new HashMap<>();
    private final List<T> topNodes = new ArrayList<>();
    private boolean visibleByDefault = true;

    public InMemoryTreeStateManager() {
    }

    /** Whether the children of nodes added from now on start out shown. */
    public void setVisibleByDefault(boolean visibleByDefault) {
        this.visibleByDefault = visibleByDefault;
    }

    @Override
    public TreeNodeInfo<T> getNodeInfo(T id) {
        Node node = nodes.get(id);
        return new TreeNodeInfo<>(id, !node.children.isEmpty(), node.expanded);
    }

    @Override
    public void addNode(T parent, T id) {
        Node node = new Node();
        if (parent == null) {
            topNodes.add(id);
        } else {
            nodes.get(parent).children.add(id);
        }
        node.expanded = visibleByDefault;
        nodes.put(id, node);
    }

    @Override
    public List<T> getVisibleList() {
        List<T> visible = new ArrayList<>();
        addVisible(topNodes, visible);
        return visible;
    }

    private void addVisible(List<T> ids, List<T> visible) {
        for (T id : ids) {
            visible.add(id);
            Node node = nodes.get(id);
            if (node.expanded) {
                addVisible(node.children, visible);
            }
        }
    }

    @Override
    public void expandDirectChildren(T id) {
        nodes.get(id).expanded = true;
    }

    @Override
    public void collapseChildren(T id) {
        nodes.get(id).expanded = false;
    }

    private class Node {
        boolean expanded;
        final List<T> children = new ArrayList<>();
    }
}
