/*
 * A tree node whose atoms list mixes items and child TreeNodes. Lookups and removals recurse
 * through the children, and a node with no atoms keeps the list as null.
 */
package unnamed

internal class TreeNode(val branch: Int, s: String) {

  var atoms: ArrayList<Any>? = null

  /**
   * Depth-first search that compares each atom to the item and descends into child nodes. A null
   * list means no match.
   */
  fun containsItem(item: Ua): Boolean {
    if (atoms == null) {
      return false
    }
    atoms?.forEach {
      if (it == item) {
        return true
      }
      if (it is TreeNode &&
          it.containsItem(item)
      ) {
        return true
      }
    }
    return false
  }

  // Follows the last child node at each level; returns this node when it has none.
  fun findRoot(): TreeNode {
    val tab = atoms?.lastOrNull { it is TreeNode } as? TreeNode
    return tab?.findRoot() ?: this
  }

  /**
   * Iterates backwards so that removeAt never shifts indices still to be visited, and drops
   * children whose own removal returned false. For example, removing a from [a, child[a]] empties
   * and drops the child, then removes a, so this node's list becomes null and the call returns
   * false.
   */
  fun removeItem(item: Ua): Boolean {
    if (atoms == null) {
      return true
    }

    for (i in this@TreeNode.atoms!!.size downTo 1) {
      val atom = this@TreeNode.atoms?.get(i - 1)
      if (atom is Ua) {
        if (atom == item) {
          this@TreeNode.atoms?.removeAt(i - 1)
        }
      } else if (atom is TreeNode && !atom.removeItem(item)) {
        this@TreeNode.atoms?.removeAt(i - 1)
      }
    }

    return if (this@TreeNode.atoms!!.isEmpty()) {
      this@TreeNode.atoms = null
      false
    } else {
      true
    }
  }
}
