/*
 * Queues nodes paired with keys and processes them in one batched pass. scheduleUpdate hands
 * owner.p a single block at a time. That block walks each queued entry's subtree with
 * visitSubtree, clears the queues, and then calls C1 once on every node collected.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.D
import androidx.compose.ui.node.a
import androidx.compose.ui.node.l
import java.util.HashSet

internal class PendingUpdateTracker(val owner: D) {
    /**
     * These are parallel queues: entry i of pendingNodes belongs with entry i of pendingNodeKeys,
     * and the same holds for the layout pair. Both must be pushed together, or the index-based
     * casts below pair the wrong key.
     */
    val pendingNodes = ActionQueue(arrayOfNulls<a>(16), 0)
    val pendingNodeKeys = ActionQueue(arrayOfNulls<jp1<*>>(16), 0)
    val pendingLayoutNodes = ActionQueue(arrayOfNulls<l>(16), 0)
    val pendingLayoutNodeKeys = ActionQueue(arrayOfNulls<jp1<*>>(16), 0)

    /**
     * Guards against handing owner.p a second block while one is still pending.
     */
    var isScheduled = false

    fun scheduleUpdate() {
        if (!isScheduled) {
            isScheduled = true
            owner.p {
                // The flag is cleared first, so a scheduleUpdate call made during this pass queues
                // a fresh block.
                isScheduled = false

                // Using a set means a node reached from several entries or keys is collected only
                // once, so C1 runs once per node.
                val yieldedThisFrame = HashSet<a>()
                val pendingLayoutNodes = pendingLayoutNodes
                val pendingLayoutNodeKeys = pendingLayoutNodeKeys

                for (i in 0 until pendingLayoutNodes.size) {
                    val layoutNode = pendingLayoutNodes.array[i] as l
                    val key = pendingLayoutNodeKeys.array[i] as jp1<*>

                    // Layout entries are walked from layoutNode.N.e, and only when its B_2 is set.
                    // Otherwise the entry is simply dropped by the clears below.
                    val outerCoordinator = layoutNode.N.e

                    if (outerCoordinator.B_2) {
                        visitSubtree(outerCoordinator, key, yieldedThisFrame)
                    }
                }

                pendingLayoutNodes.clear()
                pendingLayoutNodeKeys.clear()

                val nodes = pendingNodes
                val keys = pendingNodeKeys

                for (i in 0 until nodes.size) {
                    val node = nodes.array[i] as a
                    val key = keys.array[i] as jp1<*>

                    if (node.B_2) {
                        visitSubtree(node, key, yieldedThisFrame)
                    }
                }

                nodes.clear()
                keys.clear()

                // C1 runs only after both queue pairs have been walked and cleared.
                for (yielded in yieldedThisFrame) {
                    yielded.C1()
                }
            }
        }
    }

    companion object {
        // Walks the nodes below node, collecting those that read key, without descending past nodes that provide key.
        fun visitSubtree(node: Modifier.c, key: jp1<*>, result: HashSet<a>) {
            // Precondition: node.a_4.B_2 must be true, or this throws IllegalStateException.
            check(node.a_4.B_2) { "visitSubtreeIf called on an unattached node" }

            val stack = ActionQueue(arrayOfNulls<Modifier.c>(16), 0)
            val root = node.a_4
            // The walk is seeded with root.f_2 when present, and with u90.a(stack, root) when it
            // is null.
            val firstChild = root.f_2
            if (firstChild == null) {
                u90.a(stack, root)
            } else {
                stack.add(firstChild)
            }

            outer@ while (stack.isNotEmpty()) {
                // Taking the last entry makes the traversal depth-first.
                val next = stack.removeAt(stack.size - 1)
                // If next.d lacks the 0x20 bit, its chain is not scanned, but u90.a(stack, next)
                // still runs below.
                if ((next.d and 0x20) != 0) {
                    var current: Modifier.c? = next
                    while (current != null) {
                        if ((current.c_3 and 0x20) != 0) {
                            var candidate: Modifier.c? = current
                            var delegates: ActionQueue<Modifier.c>? = null
                            while (candidate != null) {
                                if (candidate is np1) {
                                    if (candidate is a) {
                                        // A node is collected only when it is an a whose C is a
                                        // kp1 and whose F contains key.
                                        if (candidate.C is kp1<*> && candidate.F.contains(key)) {
                                            result.add(candidate)
                                        }
                                    }
                                    // When m0().a(key) is true, this skips the rest of next's
                                    // chain and the u90.a(stack, next) call, so nothing beneath
                                    // next is pushed.
                                    if (candidate.m0().a(key)) {
                                        continue@outer
                                    }
                                } else if ((candidate.c_3 and 0x20) != 0 && candidate is D90) {
                                    var delegate = candidate.D
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c_3 and 0x20) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (delegates == null) {
                                                    delegates = ActionQueue(arrayOfNulls<Modifier.c>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    delegates.add(candidate)
                                                    candidate = null
                                                }
                                                delegates.add(delegate)
                                            }
                                        }
                                        delegate = delegate.f_2
                                    }
                                    // With exactly one matching delegate, that delegate is
                                    // examined next without using the queue.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = u90.b(delegates)
                            }
                        }
                        current = current.f_2
                    }
                }
                u90.a(stack, next)
            }
        }
    }
}
