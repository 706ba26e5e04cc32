/*
 * Runs one of three placement steps for a layout node's pass delegate, selected by the action
 * byte. Step 0 places the node's children through the lookahead measure result. Before placing, it
 * resets per-child placement order and alignment-line flags. Afterwards it marks children that
 * were placed in an earlier pass but not in this one as unplaced. Step 1 runs the delegate's
 * placement block on the outer coordinator's lookahead delegate. Any other value places this
 * node's lookahead delegate at lastPosition within a placement scope chosen from its wrapper or
 * from the owner.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LookaheadPlacementTask implements Function0 {
    /**
     * 0 places children, 1 runs placementBlock, and any other value places this node itself.
     */
    public final byte action;
    public final PassDelegate passDelegate;

    public LookaheadPlacementTask(PassDelegate passDelegate, byte action) {
        this.action = action;
        this.passDelegate = passDelegate;
    }

    @Override
    public final Object invoke() {
        PassDelegate delegate = this.passDelegate;
        switch (this.action) {
            case 0: {
                NodeLayoutDelegate layoutDelegate = delegate.layoutDelegate;
                // The counter is reset before any child is placed in this pass.
                layoutDelegate.childPlaceCounter = 0;
                LayoutNode layoutNode = layoutDelegate.layoutNode;

                // Remember the previous place order of each child and mark it as not yet placed.
                NodeVector children = layoutNode.get_children$androidx_compose_ui_ui();
                Object[] childContent = children.content;
                int childCount = children.size;
                for (int i = 0; i < childCount; i++) {
                    PassDelegate child = ((LayoutNode) childContent[i]).getLayoutDelegate$androidx_compose_ui_ui().passDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    // Integer.MAX_VALUE marks a child as not yet placed in this pass. The check
                    // after placeChildren compares against this value.
                    child.placeOrder = Integer.MAX_VALUE;
                    if (child.usageByParent == ParentUsage.InLayoutBlock) {
                        child.usageByParent = ParentUsage.NotUsed;
                    }
                }
                NodeVector children2 = layoutNode.get_children$androidx_compose_ui_ui();
                Object[] childContent2 = children2.content;
                int childCount2 = children2.size;
                for (int i = 0; i < childCount2; i++) {
                    PassDelegate child = ((LayoutNode) childContent2[i]).getLayoutDelegate$androidx_compose_ui_ui().passDelegate;
                    // Cleared before placement. After placement the final value is copied into
                    // previouslyUsedInLayout.
                    child.alignmentLines.usedInLayout = false;
                }
                InnerLookaheadNode lookahead = delegate.coordinator().lookaheadDelegate();
                // Without a lookahead delegate, the reset above has already happened but no
                // placement follows, and the error path returns null.
                if (lookahead != null) {
                    // Children that had the flag set keep it after placement; the others take the parent's value while placing.
                    NodeSet flaggedNodes = null;
                    List<LayoutNode> list = layoutNode.getChildren$androidx_compose_ui_ui();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        LayoutNode node = list.get(i);
                        LookaheadNode childLookahead = node.getOuterCoordinator$androidx_compose_ui_ui().lookaheadDelegate();
                        if (childLookahead != null) {
                            if (childLookahead.propagatedFlag) {
                                if (flaggedNodes == null) {
                                    flaggedNodes = new NodeSet();
                                }
                                flaggedNodes.add(node);
                            }
                            childLookahead.propagatedFlag = lookahead.propagatedFlag;
                        }
                    }
                    // Placement runs while each child holds the parent's flag value.
                    lookahead.measureResult().placeChildren();
                    List<LayoutNode> list2 = layoutNode.getChildren$androidx_compose_ui_ui();
                    int size2 = list2.size();
                    for (int i = 0; i < size2; i++) {
                        LayoutNode node = list2.get(i);
                        // Restores each child's flag: true only for children that had it set
                        // before. For example, a child that was false under a true parent is true
                        // during placement and false again afterwards.
                        boolean flagged = flaggedNodes != null && flaggedNodes.contains(node);
                        LookaheadNode childLookahead = node.getOuterCoordinator$androidx_compose_ui_ui().lookaheadDelegate();
                        if (childLookahead != null) {
                            childLookahead.propagatedFlag = flagged;
                        }
                    }
                    NodeVector children3 = layoutNode.get_children$androidx_compose_ui_ui();
                    Object[] childContent3 = children3.content;
                    int childCount3 = children3.size;
                    for (int i = 0; i < childCount3; i++) {
                        PassDelegate child = ((LayoutNode) childContent3[i]).getLayoutDelegate$androidx_compose_ui_ui().passDelegate;
                        int previousPlaceOrder = child.previousPlaceOrder;
                        int placeOrder = child.placeOrder;
                        // A child that was placed before but not during this pass.
                        if (previousPlaceOrder != placeOrder && placeOrder == Integer.MAX_VALUE) {
                            child.markUnplaced(true);
                        }
                    }
                    NodeVector children4 = layoutNode.get_children$androidx_compose_ui_ui();
                    Object[] childContent4 = children4.content;
                    int childCount4 = children4.size;
                    for (int i = 0; i < childCount4; i++) {
                        PassDelegate child = ((LayoutNode) childContent4[i]).getLayoutDelegate$androidx_compose_ui_ui().passDelegate;
                        AlignmentLinesState alignmentLines = child.alignmentLines;
                        // Recorded so the next pass can tell whether alignment lines were used in
                        // this one.
                        alignmentLines.previouslyUsedInLayout = alignmentLines.usedInLayout;
                    }
                    return Unit.INSTANCE;
                }
                CoroutineErrors.reportError("Expected lookahead delegate");
                return null;
            }
            case 1: {
                // Runs the delegate's stored placement block against the outer coordinator's
                // lookahead delegate.
                MeasuredPlaceable placeable = delegate.layoutDelegate.outerCoordinator().lookaheadDelegate();
                placeable.runPlacement(delegate.placementBlock);
                return Unit.INSTANCE;
            }
            default: {
                NodeLayoutDelegate layoutDelegate = delegate.layoutDelegate;
                ChildPlacementScope placementScope = null;
                // For a node that is neither a lookahead root nor detached from the parent pass,
                // the scope comes from the lookahead delegate of the coordinator that wraps it.
                if (!LookaheadNodes.isLookaheadRoot(layoutDelegate.layoutNode) && !layoutDelegate.detachedFromParentPass) {
                    CoordinatorNode wrapper = layoutDelegate.outerCoordinator().wrappedBy;
                    if (wrapper != null) {
                        LookaheadNode wrapperLookahead = wrapper.lookaheadDelegate();
                        if (wrapperLookahead != null) {
                            placementScope = wrapperLookahead.placementScope;
                        }
                    }
                } else {
                    // For roots and detached nodes, the scope is read directly from wrappedBy.
                    LookaheadNode wrapperLookahead = layoutDelegate.outerCoordinator().wrappedBy;
                    if (wrapperLookahead != null) {
                        placementScope = wrapperLookahead.placementScope;
                    }
                }
                if (placementScope == null) {
                    // Falls back to the owner's placement scope when no wrapper supplied one.
                    placementScope = NodeOwners.requireOwner(layoutDelegate.layoutNode).getPlacementScope();
                }
                InnerLookaheadNode lookahead = layoutDelegate.outerCoordinator().lookaheadDelegate();
                // Places the lookahead delegate at the position recorded in lastPosition.
                ChildPlacementScope.place(placementScope, lookahead, delegate.lastPosition);
                return Unit.INSTANCE;
            }
        }
    }
}
