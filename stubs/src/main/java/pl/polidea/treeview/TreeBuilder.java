// Small stand-in for the tree view library pl.polidea.treeview (no registry serves it), written
// from the app's callers: only the members the app uses, with a small working behaviour.
package pl.polidea.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeBuilder<T> {

    private final TreeStateManager<T> manager;
    // The last node added on each level, from the top level down to the last node's level.
    private final List<T> lastOnLevel = new ArrayList<>();

    public TreeBuilder(TreeStateManager<T> manager) {
        this.manager = manager;
    }

    /**
     * Adds nodes in depth-first order: the node goes under the last node added one level up. The
     * level may be at most one deeper than the previous node's.
     */
    public void sequentiallyAddNextNode(T id, int level) {
        if (level < 0 || level > lastOnLevel.size()) {
            throw new IllegalArgumentException("Level " + level + " cannot follow level " + (lastOnLevel.size() - 1));
        }
        T parent = level == 0 ? null : lastOnLevel.get(level - 1);
        manager.addNode(parent, id);
        while (lastOnLevel.size() > level) {
            lastOnLevel.remove(lastOnLevel.size() - 1);
        }
        lastOnLevel.add(id);
    }
}
