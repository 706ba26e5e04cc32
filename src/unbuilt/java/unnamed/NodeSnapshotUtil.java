/*
 * Runs a block under the Compose snapshot observer of the node's owner, keyed by the node's owner
 * scope. The scope is created and stored on first use, which needs the node to be an OwnerNode;
 * later calls reuse it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public abstract class NodeSnapshotUtil {
   public static final void observe(Modifier.Node node, Function0 block) {
      NodeOwnerScope scope = node.getOwnerScope$androidx_compose_ui_ui();
      if (scope == null) {
         scope = new NodeOwnerScope((OwnerNode)node);
         node.setOwnerScope$androidx_compose_ui_ui(scope);
      }

      NodeOwnerAccess.ownerOf(node).getSnapshotObserver().observer.observe(scope, NodeOwnerScope.KEY, block);
   }
}
