/*
 * Builds a semantics tree over the layout tree: each node pairs a LayoutNode with its config and
 * works out parent, children, bounds and merged config on demand. Children come from
 * collectChildren, which walks attached layout children in z-order and stops, in each branch, at
 * the first layout node that has a kind bit 8 node. collectSemanticsNodes may add fake children
 * from createChild; these have parent set and collect no children. A node that merges descendants
 * exposes its merging descendants as children and folds the configs of the other descendants into
 * getMergedConfig. Bounds come from the first important BoundsNode in a modifier chain, otherwise
 * from the inner coordinator.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SemanticsNode {

    public final Modifier$Node modifier;

    /**
     * Passed to the nodes made by findParent and collectChildren; makes a node merging only
     * together with config.isMergingSemantics.
     */
    public final boolean mergingDescendants;
    public final LayoutNode layoutNode;

    /**
     * Copied from the layout node at construction; for fake children it is the parent's id plus
     * 1,000,000,000 or 2,000,000,000.
     */
    public final int semanticsId;

    public final MetricsHolder config;

    // Set on fake children made by createChild
    public SemanticsNode parent;

    public SemanticsNode(Modifier$Node modifier, boolean mergingDescendants, LayoutNode layoutNode, MetricsHolder config) {
        this.modifier = modifier;
        this.mergingDescendants = mergingDescendants;
        this.layoutNode = layoutNode;
        this.config = config;

        this.semanticsId = layoutNode.getSemanticsId();
    }

    // Bit 1 of mask: derive includeReplaced from mergingDescendants; bit 2: skip fake nodes
    public static List childrenWithDefaults(int mask, SemanticsNode node) {
        // For example, mask 3 on a node with mergingDescendants true calls getChildren(false,
        // false), and mask 0 calls getChildren(false, true).
        return node.getChildren((mask & 1) != 0 ? !node.mergingDescendants : false, (mask & 2) == 0);
    }

    /**
     * Searches the parent's modifier chain, not this node's, for the first important BoundsNode
     * and measures its coordinator in coord. Without one it asks the parent for its own local
     * bounds, climbing until a bounds node is found; a node with no parent returns ZERO.
     */
    public final Rect2 localBoundsIn(ImageOptions coord) {
        SemanticsNode parent = findParent();

        if (parent == null) {
            return Rect2.ZERO;
        }

        BoundsNode bounds = null;
        NodeChain nodes = parent.layoutNode.getNodes$androidx_compose_ui_ui();
        if ((nodes.getAggregateChildKindSet() & 8) != 0) {
            Modifier$Node head = nodes.getHead$androidx_compose_ui_ui();
            outer:
            while (head != null) {
                if ((head.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                    Modifier$Node node = head;
                    // Depth-first walk through delegates. A single matching delegate is followed
                    // directly; the stack is created only once a second match appears and holds
                    // siblings still to visit.
                    fhb stack = null;
                    while (node != null) {
                        if (node instanceof BoundsNode) {
                            BoundsNode bn = (BoundsNode) node;
                            if (bn.isImportantForBounds()) { 
                                bounds = bn;
                                break outer; 
                            }
                        } else if ((node.getKindSet$androidx_compose_ui_ui() & 8) != 0 && node instanceof DelegatingNode) {
                            int count2 = 0;
                            Modifier$Node child = ((DelegatingNode) node).getDelegate$androidx_compose_ui_ui();
                            while (child != null) {
                                if ((child.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                                    count2++;
                                    if (count2 == 1) {
                                        node = child;
                                    } else {
                                        if (stack == null) stack = new fhb(new Modifier$Node[16]);
                                        // Pushes the first match before the later ones and clears
                                        // node, so popLast resumes with the most recently pushed
                                        // sibling.
                                        if (node != null) { stack.append(node); node = (Modifier$Node) null; }
                                        stack.append(child);
                                    }
                                }
                                child = child.getChild$androidx_compose_ui_ui();
                            }
                            // With exactly one matching delegate the walk descends into it without
                            // touching the stack.
                            if (count2 == 1) { continue; }
                        }
                        // No single delegate to follow, so the walk takes the next pending node;
                        // the walk under this head ends once this yields null.
                        node = NodeOwnerAccess.popLast(stack);
                    }
                }
                // Stops once nothing after head has kind bit 8.
                if ((head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) break;
                head = head.getChild$androidx_compose_ui_ui();
            }
        }

        ImageOptions boundsCoord = bounds != null ? NodeOwnerAccess.requireCoordinator(bounds, 8) : null;
        if (boundsCoord == null) {
            return parent.localBoundsIn(coord);
        } else {
            return boundsCoord.boundsIn(coord, true);
        }
    }

    /**
     * Builds a fake child whose config starts non-merging and not hidden and is then filled by the
     * config lambda, which is also kept in its SemanticsWrapper modifier. The id is offset by
     * 1,000,000,000 for item-key children and 2,000,000,000 for keyless ones, so id 7 gives
     * 1000000007 or 2000000007 and a node's two kinds of fake child get different ids.
     */
    public final SemanticsNode createChild(ItemBox key, Function1 config) {
        MetricsHolder configuration = new MetricsHolder();
        configuration.isMergingSemantics = false;
        configuration.hidden = false;

        config.invoke(configuration);
        LayoutNode fakeNode = new LayoutNode(true,
                semanticsId + (key != null ? 1000000000 : 2000000000));
        SemanticsNode result = new SemanticsNode(new SemanticsWrapper(config),
                false, fakeNode, configuration);

        // Marks the node as fake: hasCustomParent becomes true, findParent returns this node and
        // collectSemanticsNodes collects nothing for it.
        result.parent = this;
        return result;
    }

    /**
     * A detached or deactivated child is skipped with its whole subtree. A child with a kind bit 8
     * node becomes one SemanticsNode and its subtree is left to it. Other children are looked
     * through, so their semantic descendants become direct children of this node.
     */
    public final void collectChildren(LayoutNode node, ArrayList list) {
        fhb zSorted = node.getZSortedChildren();
        Object[] items = zSorted.elements;
        int zCount = zSorted.size;
        for (int i = 0; i < zCount; i++) {
            LayoutNode child = (LayoutNode) items[i];

            if (child.isAttached() && !child.isDeactivated()) {
                if (child.getNodes$androidx_compose_ui_ui()
                        .has_H91voCI$androidx_compose_ui_ui(8)) {
                    list.add(NodeOwnerFactory.create(child, mergingDescendants));
                    continue;
                }
                collectChildren(child, list);
            }
        }
    }

    public final ImageOptions getCoordinator() {
        // Fake children report their parent's coordinator.
        if (hasCustomParent()) {
            SemanticsNode parent = findParent();
            return parent != null ? parent.getCoordinator() : null;
        }

        BoundsNode bounds = findBoundsModifier();
        return bounds != null ? NodeOwnerAccess.requireCoordinator(bounds, 8)
                : layoutNode.getInnerCoordinator$androidx_compose_ui_ui();
    }

    /**
     * Children are appended to the shared list and only the slice [start, end) added at this level
     * is scanned. For example, with an empty list and three children, indices 0 to 2 are scanned,
     * and a recursive call appends from index 3 without moving this loop's end.
     */
    public final void collectMergedNodes(ArrayList list, ArrayList result) {
        int start = list.size();
        collectSemanticsNodes(list, false);
        int end = list.size();
        for (int i = start; i < end; i++) {
            SemanticsNode child = (SemanticsNode) list.get(i);
            // Merging children are collected as they are; non-merging ones are looked through, and
            // a hidden one is pruned with its subtree.
            if (child.isMergingSemantics()) {
                result.add(child);
            } else if (!child.config.hidden) {
                child.collectMergedNodes(list, result);
            }
        }
    }

    /**
     * Without a merging config it returns the first important BoundsNode in the chain. With one, a
     * BoundsNode that also merges descendants wins at once, and otherwise the first important one
     * is kept as a fallback. Delegates of a BoundsNode are never searched in either mode.
     */
    public final BoundsNode findBoundsModifier() {
        BoundsNode result = null;
        BoundsNode fallback = null;

        if (!config.isMergingSemantics) {
            NodeChain nodes = layoutNode.getNodes$androidx_compose_ui_ui();
            if ((nodes.getAggregateChildKindSet() & 8) != 0) {
                Modifier$Node head = nodes.getHead$androidx_compose_ui_ui();
                outer:
                while (head != null) {
                    if ((head.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                        Modifier$Node node = head;
                        fhb stack = null;
                        while (node != null) {
                            if (node instanceof BoundsNode) {
                                BoundsNode bn = (BoundsNode) node;
                                if (bn.isImportantForBounds()) { result = bn; break outer; }
                            } else if ((node.getKindSet$androidx_compose_ui_ui() & 8) != 0
                                    && node instanceof DelegatingNode) {
                                int count2 = 0;
                                Modifier$Node child = ((DelegatingNode) node).getDelegate$androidx_compose_ui_ui();
                                while (child != null) {
                                    if ((child.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                                        count2++;
                                        if (count2 == 1) {
                                            node = child;
                                        } else {
                                            if (stack == null) stack = new fhb(new Modifier$Node[16]);
                                            if (node != null) { stack.append(node); node = (Modifier$Node) null; }
                                            stack.append(child);
                                        }
                                    }
                                    child = child.getChild$androidx_compose_ui_ui();
                                }
                                if (count2 == 1) { continue; }
                            }
                            node = NodeOwnerAccess.popLast(stack);
                        }
                    }
                    if ((head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) break;
                    head = head.getChild$androidx_compose_ui_ui();
                }
            }
            return result;
        }

        NodeChain nodes = layoutNode.getNodes$androidx_compose_ui_ui();
        // Without any kind bit 8 node in the chain there is nothing to search.
        if ((nodes.getAggregateChildKindSet() & 8) == 0) return null;
        Modifier$Node head = nodes.getHead$androidx_compose_ui_ui();
        while (head != null) {
            if ((head.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                Modifier$Node next = head;
                fhb stack = null;
                while (next != null) {
                    boolean continueSearch = true;
                    if (next instanceof BoundsNode) {
                        BoundsNode bn = (BoundsNode) next;
                        if (bn.isImportantForBounds()) {
                            if (bn.getShouldMergeDescendantSemantics()) {
                                return bn;
                            }
                            if (fallback == null) fallback = bn;
                        }
                        continueSearch = false;
                    }
                    if (continueSearch && (next.getKindSet$androidx_compose_ui_ui() & 8) != 0 && next instanceof DelegatingNode) {
                        int count2 = 0;
                        Modifier$Node child = ((DelegatingNode) next).getDelegate$androidx_compose_ui_ui();
                        // result2 starts as next, so a single matching delegate replaces it, as
                        // node does in the loop above.
                        Modifier$Node result2 = next;
                        while (child != null) {
                            if ((child.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                                count2++;
                                if (count2 == 1) {
                                    result2 = child;
                                } else {
                                    if (stack == null) stack = new fhb(new Modifier$Node[16]);
                                    if (result2 != null) { stack.append(result2); result2 = (Modifier$Node) null; }
                                    stack.append(child);
                                }
                            }
                            child = child.getChild$androidx_compose_ui_ui();
                        }
                        if (count2 == 1) { next = result2; continue; }
                    }
                    next = NodeOwnerAccess.popLast(stack);
                }
            }
            if ((head.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) break;
            head = head.getChild$androidx_compose_ui_ui();
        }
        // No merging bounds node was found, so this returns the first important one, or null.
        return fallback;
    }

    public final Rect2 getBoundsInRoot() {
        ImageOptions coordinator = getCoordinator();
        if (coordinator != null) {
            // A detached coordinator yields ZERO instead of bounds.
            if (!coordinator.isAttached()) { coordinator = null; }
            return coordinator != null ? BoundsUtils.rootOf(coordinator).boundsIn(coordinator, true) : Rect2.ZERO;
        }
        return Rect2.ZERO;
    }

    public final Rect2 getBoundsInWindow() {
        ImageOptions coordinator = getCoordinator();
        if (coordinator != null) {
            // Same detached check as getBoundsInRoot, but measured against the window.
            if (!coordinator.isAttached()) { coordinator = null; }
            return coordinator != null ? BoundsUtils.boundsOf(coordinator, true) : Rect2.ZERO;
        }
        return Rect2.ZERO;
    }

    public final List getChildren(boolean includeReplaced, boolean includeFake) {
        // A hidden node has no children unless includeReplaced is set.
        if (!includeReplaced && config.hidden) return f05.a;
        ArrayList list = new ArrayList();
        // Merging nodes list their merging descendants, reached through non-merging ones;
        // includeFake is ignored on this path.
        if (isMergingSemantics()) {
            ArrayList merged = new ArrayList();
            collectMergedNodes(list, merged);
            return merged;
        }
        return collectSemanticsNodes(list, includeFake);
    }

    public final MetricsHolder getMergedConfig() {
        // Returns the node's own config object when not merging. Otherwise it merges into a copy,
        // so config itself stays unchanged.
        if (!isMergingSemantics()) return config;
        MetricsHolder merged = new MetricsHolder();
        merged.isMergingSemantics = config.isMergingSemantics;
        merged.hidden = config.hidden;
        merged.properties.putAll(config.properties);
        mergeDescendantConfig(new ArrayList(), merged);
        return merged;
    }

    /**
     * Only fake nodes have a stored parent; for others a new SemanticsNode is built on every call.
     */
    public final SemanticsNode findParent() {
        SemanticsNode cached = parent;
        if (cached != null) return cached;
        boolean mergingDescendants = this.mergingDescendants;
        LayoutNode node = (LayoutNode) null;
        // A node that merges descendants first looks for the nearest ancestor whose config merges,
        // skipping plain semantic ancestors in between.
        if (mergingDescendants) {
            LayoutNode current = layoutNode.getParent$androidx_compose_ui_ui();
            while (current != null) {
                MetricsHolder info = current.getSemanticsConfiguration();
                if (info != null && info.isMergingSemantics) { node = current; break; }
                current = current.getParent$androidx_compose_ui_ui();
            }
        }
        // Otherwise, or when no ancestor merges, the parent is the nearest ancestor with a kind
        // bit 8 node, and there is none for the topmost one.
        if (node == null) {
            node = layoutNode.getParent$androidx_compose_ui_ui();
            while (node != null &&
                    !node.getNodes$androidx_compose_ui_ui().has_H91voCI$androidx_compose_ui_ui(8)) {
                node = node.getParent$androidx_compose_ui_ui();
            }
        }
        return node != null ? NodeOwnerFactory.create(node, mergingDescendants) : null;
    }

    public final Rect2 getPositionOnScreen() {
        BoundsNode bounds = findBoundsModifier();
        // Without a bounds node it falls back to the inner coordinator; otherwise the flag passed
        // to boundsFor tells whether SemanticsKeys.key is present in the properties.
        if (bounds == null) return layoutNode.getInnerCoordinator$androidx_compose_ui_ui().I1();
        Modifier$Node node = bounds.getNode();
        CoroutineContextKey key = SemanticsKeys.key;
        Object val = config.properties.get(key);
        return BoundsCalculator.boundsFor(node, val != null, true);
    }

    public final boolean hasCustomParent() {
        return parent != null;
    }

    public final boolean isMergingSemantics() {
        // A node merges only when it was created to merge descendants and its config also asks to
        // merge.
        return mergingDescendants && config.isMergingSemantics;
    }

    public final void mergeDescendantConfig(ArrayList list, MetricsHolder result) {
        // A hidden node contributes nothing, including from its descendants.
        if (config.hidden) return;
        int start = list.size();
        collectSemanticsNodes(list, false);
        int end = list.size();
        for (int i = start; i < end; i++) {
            SemanticsNode child = (SemanticsNode) list.get(i);
            // Merging children are skipped with their subtrees. Each non-merging child is merged
            // before its own descendants, depth-first.
            if (!child.isMergingSemantics()) {
                result.mergeFrom(child.config);
                child.mergeDescendantConfig(list, result);
            }
        }
    }

    public final List collectSemanticsNodes(ArrayList list, boolean includeFake) {
        // Fake nodes return early without collecting anything.
        if (hasCustomParent()) return f05.a;
        collectChildren(layoutNode, list);
        if (includeFake) {
            PropertyMap props = config.properties;
            Object val = props.get(SemanticsActionKeys.ItemKey);
            ItemBox itemKey = (ItemBox) val;
            if (itemKey != null) {
                // Only a merging node that already has children gets the item-key child, appended
                // last.
                if (config.isMergingSemantics && !list.isEmpty()) {
                    list.add(createChild(itemKey, new DispatchingLambda7((byte) 3, itemKey)));
                }
            }
            CoroutineContextKey paneTitleKey = SemanticsActionKeys.PaneTitle;
            if (props.contains(paneTitleKey) && !list.isEmpty()) {
                if (config.isMergingSemantics) {
                    Object titleVal = props.get(paneTitleKey);
                    java.util.List titles = (java.util.List) titleVal;
                    String title = titles != null ? (String) CollectionsKt.firstOrNull(titles) : null;
                    if (title != null) {
                        // The pane-title child is inserted first and uses the first title of the
                        // list; a missing or empty list adds nothing.
                        list.add(0, createChild(null, new ParticipantLookup(title, (byte) 29)));
                    }
                }
            }
        }
        return list;
    }

}
