/*
 * Fills accessibility node info for a view hosted inside Compose layout. After the base delegate
 * runs, it hides the node when the Compose delegate's x() returns true. It then sets the parent to
 * the nearest ancestor that passes the has(8) node test, and adds traversal-before and
 * traversal-after links found in b0 and c0 under this node's semantics id.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

public final class SemanticsNodeInfoInitializer extends AccessibilityDelegateBase {
    public final AndroidComposeView view;
    public final LayoutNode layoutNode;
    public final AndroidComposeView hostView;
    public final SemanticsMapper semanticsMapper;

    public SemanticsNodeInfoInitializer(AndroidComposeView androidComposeView, LayoutNode layoutNode, AndroidComposeView androidComposeView2, SemanticsMapper semanticsMapper) {
        super();
        this.view = androidComposeView;
        this.layoutNode = layoutNode;
        this.hostView = androidComposeView2;
        this.semanticsMapper = semanticsMapper;
    }

    @Override
    public final void onInitializeNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.wrapped;
        // The wrapped platform delegate fills the defaults first, so the settings below override
        // them.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        AndroidComposeView androidComposeView = this.view;
        if (androidComposeView.composeAccessibilityDelegate.x()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        LayoutNode layoutNode = this.layoutNode;
        // Walk up to the nearest ancestor that carries semantics.
        LayoutNode parentNode = layoutNode.getParent$androidx_compose_ui_ui();
        Integer numValueOf;
        // The first ancestor that passes the has(8) test ends the walk; reaching the top leaves
        // parentNode null.
        while (true) {
            numValueOf = null;
            if (parentNode == null) {
                parentNode = null;
                break;
            }
            if (parentNode.getNodes$androidx_compose_ui_ui().has_H91voCI$androidx_compose_ui_ui(8)) {
                break;
            }
            parentNode = parentNode.getParent$androidx_compose_ui_ui();
        }
        if (parentNode != null) {
            numValueOf = parentNode.getSemanticsId();
        }
        // No ancestor, or one whose id equals the semantics root's id, becomes -1, so the node's
        // parent is the host view itself rather than a virtual child.
        if (numValueOf != null) {
            int rootId = androidComposeView.getSemanticsOwner().a().f;
            if (numValueOf.intValue() == rootId) {
                numValueOf = -1;
            }
        } else {
            numValueOf = -1;
        }
        // The parent id is kept on the wrapper as well as passed to setParent.
        int parentVirtualId = info.parentVirtualId = numValueOf;
        AndroidComposeView hostView = this.hostView;
        accessibilityNodeInfo.setParent(hostView, parentVirtualId);
        int semanticsId = layoutNode.getSemanticsId();
        // The lookup gives -1 when no before-target is recorded for this id, and then no link is
        // added.
        int beforeId = androidComposeView.composeAccessibilityDelegate.b0.d(semanticsId, -1);
        SemanticsMapper semanticsMapper = this.semanticsMapper;
        if (beforeId != -1) {
            // A real view found for the id is preferred; otherwise the link points at the virtual
            // node under the host view.
            SemanticsView traversalView = SemanticsLookup.findNode(semanticsMapper, beforeId);
            if (traversalView != null) {
                accessibilityNodeInfo.setTraversalBefore(traversalView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(hostView, beforeId);
            }
            // Extra data is added only when a link exists, with d0 for the before link and e0 for
            // the after link.
            androidComposeView.addExtraDataToAccessibilityNodeInfoHelper(semanticsId, accessibilityNodeInfo, androidComposeView.composeAccessibilityDelegate.d0);
        }
        int afterId = androidComposeView.composeAccessibilityDelegate.c0.d(semanticsId, -1);
        if (afterId != -1) {
            SemanticsView traversalView2 = SemanticsLookup.findNode(semanticsMapper, afterId);
            if (traversalView2 != null) {
                accessibilityNodeInfo.setTraversalAfter(traversalView2);
            } else {
                accessibilityNodeInfo.setTraversalAfter(hostView, afterId);
            }
            androidComposeView.addExtraDataToAccessibilityNodeInfoHelper(semanticsId, accessibilityNodeInfo, androidComposeView.composeAccessibilityDelegate.e0);
        }
    }
}
