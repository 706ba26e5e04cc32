/*
 * Comparator whose rule depends on kind. Kind 0 ranks UserInfo entries into three tiers. Kind 1
 * uses the primary comparator and breaks ties by comparing each osf's c with the secondary
 * comparator. Any other kind orders JsValue entries, putting nulls last. The types of primary and
 * secondary change with kind, so callers must pass matching objects or the casts throw
 * ClassCastException.
 */
package unnamed

import java.util.Comparator

class SwitchComparator(private val primary: Any?, private val secondary: Any?, private val kind: Byte) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind.toInt()) {
            0 -> {
                // Names found in the primary list rank first, then names matching the set, then the rest.
                @Suppress("UNCHECKED_CAST")
                val internal = primary as List<UserInfo>
                @Suppress("UNCHECKED_CAST")
                val query = secondary as Set<String>
                val u1 = o1 as UserInfo
                val u2 = o2 as UserInfo
                // For example, a user whose name is in internal gets 0 and sorts before a user
                // that only matches the set (1). Two users in the same tier compare as 0.
                val rank1 = when {
                    // internal is scanned from the start on every comparison, so the cost grows
                    // with its length.
                    internal.any { it.name == u1.name } -> 0
                    u1.name.matches(query) -> 1
                    else -> 2
                }
                val rank2 = when {
                    internal.any { it.name == u2.name } -> 0
                    u2.name.matches(query) -> 1
                    else -> 2
                }
                rank1.compareTo(rank2)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val primaryComparator = primary as Comparator<Any?>
                val byPrimary = primaryComparator.compare(o1, o2)
                // A nonzero primary result decides the order; only ties fall through to the
                // secondary comparator.
                if (byPrimary != 0) byPrimary
                else {
                    // Ties require both objects to be osf, or these casts throw.
                    val n1 = o1 as osf
                    val n2 = o2 as osf
                    @Suppress("UNCHECKED_CAST")
                    val nodeComparator = secondary as Comparator<Any?>
                    nodeComparator.compare(n1.c, n2.c)
                }
            }

            else -> {
                val v1 = o1 as JsValue
                val v2 = o2 as JsValue
                val result = when {
                    // JsNull sorts after every other value, and two nulls are equal; for example,
                    // (JsNull, x) gives 1.
                    v1 is JsValue.JsNull -> if (v2 is JsValue.JsNull) 0 else 1
                    v2 is JsValue.JsNull -> -1
                    // Without a sort function, the string forms are compared lexicographically.
                    primary == null -> v1.getString().compareTo(v2.getString())
                    else -> {
                        // The sort function gets secondary as its context and the list [v1, v2].
                        // Its numeric score goes through dpk.h and is then converted to Int to
                        // give the order.
                        val sortFunction = primary as ScoreFunction
                        val score = sortFunction.score(
                            secondary as TransportContextHolder,
                            listOf(v1, v2)
                        ).toNumber()
                        dpk.h(score).toInt()
                    }
                }
                result
            }
        }
    }
}
