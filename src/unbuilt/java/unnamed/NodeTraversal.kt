package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/**
 * Provides a family of traversal functions over the [androidx.compose.ui.Modifier.Node] hierarchy.
 *
 * Elements of this hierarchy have an extra requirement of being [Tagged] to be targets of
 * traversals handled by this class.
 */
object NodeTraversal {

  /**
   * Walks upwards through hierarchy starting from a [startNode]. Ancestors are considered across
   * layout node boundaries: once the nodes of a layout node are exhausted, iteration continues
   * from the tail of its parent layout node.
   *
   * @param startNode begins iteration with ancestors of [startNode] (not included)
   * @param visitor called for every [Tagged] node of the same content and type as [startNode]
   *   encountered during traversal. Traversal is cancelled if the [visitor] returns false.
   */
  @JvmStatic
  fun <T : Tagged> visitAncestors(startNode: T, visitor: (T) -> Boolean) {
    // Traversal must start from an attached node; check throws IllegalStateException otherwise.
    check(startNode.node.isAttached) { "visitAncestors called on an unattached node" }
    var next = startNode.node.parent
    // Begins in the start node's own layout node; next is already its parent, so startNode itself
    // is never visited.
    var hitPlaceable: LayoutNode? = NodeListUtils.layoutNodeOf(startNode)
    while (hitPlaceable != null) {
      // If the head's aggregate set shows that no node in this layout node carries 0x40000, jump
      // straight to the parent layout node's tail.
      if (hitPlaceable.nodes.head.aggregateChildKindSet and 0x40000 == 0) {
        hitPlaceable = hitPlaceable.parent
        next = hitPlaceable?.nodes?.tail
        continue
      }
      while (next != null) {
        if (next.kindSet and 0x40000 != 0) {
          var node: Modifier.Node? = next
          // Created only once some delegating node has two or more matching delegates.
          var stack: ActionQueue<Modifier.Node>? = null
          while (node != null) {
            if (node is Tagged) {
              if (startNode.content == node.content && NodeMatcher.matches(startNode, node)) {
                // A false result ends the whole walk, including any remaining ancestor layout
                // nodes.
                if (!visitor(node as T)) return
              }
            } else if (node.kindSet and 0x40000 != 0 && node is DelegatingNode) {
              // A single matching delegate is visited in place, several are pushed onto the stack.
              var delegate: Modifier.Node? = node.delegate
              var count = 0
              while (delegate != null) {
                if (delegate.kindSet and 0x40000 != 0) {
                  count++
                  if (count == 1) {
                    node = delegate
                  } else {
                    if (stack == null) {
                      stack = ActionQueue(arrayOfNulls(16), 0)
                    }
                    // On the second match, the first delegate (held in node) moves onto the stack.
                    // Delegates A, B and C are then popped as C, B, A.
                    if (node != null) {
                      stack.add(node)
                      node = null
                    }
                    stack.add(delegate)
                  }
                }
                delegate = delegate.child
              }
              if (count == 1) {
                // With exactly one match, that delegate is re-examined in place without touching
                // the stack.
                continue
              }
            }
            // A null result here ends the work on this ancestor.
            node = NodeListUtils.pop(stack)
          }
        }
        next = next.parent
      }
      hitPlaceable = hitPlaceable.parent
      // Continues from the parent layout node's tail, so its nodes are walked from tail towards
      // head.
      next = hitPlaceable?.nodes?.tail
    }
  }

  /**
   * Walks downwards through hierarchy starting from a [startNode].
   *
   * @param startNode begins iteration with children of [startNode] (not included)
   * @param visitor called for every [Tagged] node of the same content and type as [startNode]
   *   encountered during traversal. Traversal is cancelled if the [visitor] returns false.
   */
  @JvmStatic
  fun <T : Tagged> visitChildren(startNode: T, visitor: (T) -> Boolean) {
    check(startNode.node.isAttached) { "visitChildren called on an unattached node" }
    val queue = ActionQueue<Modifier.Node>(arrayOfNulls(16), 0)
    val aLonger = startNode.node.child
    if (aLonger == null) {
      // With no child in its own chain, the children of startNode's node are queued instead.
      NodeListUtils.addChildren(queue, startNode.node)
    } else {
      queue.add(aLonger)
    }
    while (queue.isNotEmpty()) {
      // Taking the last entry makes the walk depth-first.
      var node: Modifier.Node? = queue.removeAt(queue.size - 1)
      if (node!!.aggregateChildKindSet and 0x40000 == 0) {
        NodeListUtils.addChildren(queue, node)
        continue
      }
      while (node != null) {
        if (node.kindSet and 0x40000 != 0) {
          var stack: ActionQueue<Modifier.Node>? = null
          while (node != null) {
            if (node is Tagged) {
              if (startNode.content == node.content && NodeMatcher.matches(startNode, node)) {
                if (!visitor(node as T)) return
              }
            } else if (node.kindSet and 0x40000 != 0 && node is DelegatingNode) {
              // A single matching delegate is visited in place, several are pushed onto the stack.
              var delegate: Modifier.Node? = node.delegate
              var count = 0
              while (delegate != null) {
                if (delegate.kindSet and 0x40000 != 0) {
                  count++
                  if (count == 1) {
                    node = delegate
                  } else {
                    if (stack == null) {
                      stack = ActionQueue(arrayOfNulls(16), 0)
                    }
                    if (node != null) {
                      stack.add(node)
                      node = null
                    }
                    stack.add(delegate)
                  }
                }
                delegate = delegate.child
              }
              if (count == 1) {
                continue
              }
            }
            node = NodeListUtils.pop(stack)
          }
          // Only the first node in a chain that carries 0x40000 is unpacked; matching nodes
          // further down are not reached.
          break
        }
        node = node.child
      }
    }
  }

  /**
   * Walks downwards through hierarchy starting from a [startNode].
   *
   * Allows to short circuit traversal based on returned [TraversalAction] from the [visitor]
   * function.
   *
   * @param startNode begins iteration with children of [startNode] (not included)
   * @param visitor called for every [Tagged] node of the same content and type as [startNode]
   *   encountered during traversal. Determines continuation behavior of the traversal.
   */
  @JvmStatic
  fun <T : Tagged> visitSubtreeIf(startNode: T, visitor: (T) -> TraversalAction) {
    check(startNode.node.isAttached) { "visitSubtreeIf called on an unattached node" }
    val queue = ActionQueue<Modifier.Node>(arrayOfNulls(16), 0)
    val aLonger = startNode.node.child
    if (aLonger == null) {
      NodeListUtils.addChildren(queue, startNode.node)
    } else {
      queue.add(aLonger)
    }
    traversal@ while (queue.isNotEmpty()) {
      val subtreeRoot = queue.removeAt(queue.size - 1)
      if (subtreeRoot.aggregateChildKindSet and 0x40000 != 0) {
        var first: Modifier.Node? = subtreeRoot
        while (first != null) {
          if (first.kindSet and 0x40000 != 0) {
            var node: Modifier.Node? = first
            var stack: ActionQueue<Modifier.Node>? = null
            while (node != null) {
              if (node is Tagged) {
                val result = if (startNode.content == node.content &&
                    NodeMatcher.matches(startNode, node)
                ) {
                  visitor(node as T)
                } else {
                  TraversalAction.ContinueTraversal
                }
                if (result == TraversalAction.CancelTraversal) return
                if (result == TraversalAction.SkipSubtreeAndContinueTraversal)
                  // Skipping bypasses addChildren below, so nothing under this subtree root is
                  // queued and the rest of its chain is left unvisited.
                  continue@traversal
              } else if (node.kindSet and 0x40000 != 0 && node is DelegatingNode) {
                // A single matching delegate is visited in place, several are pushed onto the stack.
                var delegate: Modifier.Node? = node.delegate
                var count = 0
                while (delegate != null) {
                  if (delegate.kindSet and 0x40000 != 0) {
                    count++
                    if (count == 1) {
                      node = delegate
                    } else {
                      if (stack == null) {
                        stack = ActionQueue(arrayOfNulls(16), 0)
                      }
                      if (node != null) {
                        stack.add(node)
                        node = null
                      }
                      stack.add(delegate)
                    }
                  }
                  delegate = delegate.child
                }
                if (count == 1) {
                  continue
                }
              }
              node = NodeListUtils.pop(stack)
            }
          }
          first = first.child
        }
      }
      // Reached for every root that is not skipped or cancelled, including roots with no 0x40000
      // node.
      NodeListUtils.addChildren(queue, subtreeRoot)
    }
  }
}
