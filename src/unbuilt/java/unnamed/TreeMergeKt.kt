/*
 * Combines alternative item trees into one tree and normalises it. crossWith grafts one tree under
 * every leaf of another, and mergeAll folds a list that way starting from an empty node. simplify
 * then strips FunctionStep items into a list carried down to the leaves, concatenates runs of
 * ParseTarget, and pushes a trailing run into the children.
 */
package unnamed

/**
 * Cross-merges [roots] into a single tree, last to first, and simplifies the result.
 */
fun <T> mergeAll(roots: List<MergeNode<T>>): MergeNode<T> {
    // foldRight computes crossWith(r0, crossWith(r1, ... crossWith(rn, empty))), so each leaf of
    // an earlier root receives the later roots beneath it.
    val crossMerged = roots.foldRight(
        initial = MergeNode<T>(emptyList(), emptyList()),
        operation = ::crossWith,
    )
    return crossMerged.simplify(emptyList())
}

fun <T> crossWith(lhs: MergeNode<T>, rhs: MergeNode<T>): MergeNode<T> {
    // At a leaf, rhs's items follow lhs's and rhs's children are attached; for example, leaf [a]
    // with rhs [b] over {c} gives [a, b] over {c}.
    if (lhs.children.isEmpty()) {
        return MergeNode(
            items = lhs.items + rhs.items,
            children = rhs.children,
        )
    }
    // Inner nodes keep their items and recurse, so rhs is copied under every leaf of lhs.
    return MergeNode(
        items = lhs.items,
        children = lhs.children.map { crossWith(it, rhs) }.toList(),
    )
}

fun <T> MergeNode<T>.simplify(
    inheritedItems: List<FunctionStep<T>>,
): MergeNode<T> {
    var mutableLinearItems: MutableList<ParseTarget<T>>? = null
    val updatedItems = mutableListOf<OutputProvider<T>>()
    // This starts from the ancestors' FunctionSteps; this node's own steps are appended and passed
    // to every child, and they appear in the output only in the fallback leaf built for childless
    // nodes.
    val functionSteps = inheritedItems.toMutableList()

    items.forEach { item ->
        when (item) {
            is FunctionStep<T> -> {
                functionSteps.add(item)
            }

            is ParseTarget<T> -> {
                // ParseTargets that are adjacent, or separated only by FunctionSteps, concatenate
                // into one pending list.
                if (mutableLinearItems != null) {
                    mutableLinearItems!!.addAll(item.items)
                } else {
                    mutableLinearItems = item.items.toMutableList()
                }
            }

            else -> {
                // Flush linear items
                if (mutableLinearItems != null) {
                    // Any other item ends the run, so the pending target is emitted just before
                    // it, which keeps the original order.
                    updatedItems.add(ParseTarget(mutableLinearItems!!))
                    mutableLinearItems = null
                }
                updatedItems.add(item)
            }
        }
    }
    val updatedChildren = mutableListOf<MergeNode<T>>()

    children.forEach { child ->
        val merged = child.simplify(functionSteps)
        // A child left with no items is replaced by its own children, or kept as it is when it has
        // none.
        if (merged.items.isEmpty()) {
            updatedChildren.addAll(merged.children.ifEmpty { listOf(merged) })
        } else {
            updatedChildren.add(merged)
        }
    }
    // A childless node gets one leaf holding the accumulated FunctionSteps.
    val finalChildren =
        updatedChildren.ifEmpty { listOf(MergeNode(functionSteps, emptyList())) }
    // Return if there isn't a target item (non-simplifiable merge)
    val linearItems =
        mutableLinearItems ?: return MergeNode(updatedItems, finalChildren)
    // A trailing run goes at the end of this node only when no child begins with a ParseTarget;
    // otherwise it is placed at the head of every child.
    val hasParseTargetInChildren = finalChildren.any { child ->
        child.items.firstOrNull() is ParseTarget<T>
    }
    if (!hasParseTargetInChildren) {
        updatedItems += ParseTarget(linearItems)
        return MergeNode(updatedItems, finalChildren)
    }
    val updatedChildList = finalChildren.map { child ->
        when (val first = child.items.firstOrNull()) {
            is ParseTarget<T> -> {
                // Merge new target with a child with target
                MergeNode(
                    items = listOf(ParseTarget(linearItems + first.items)) + child.items.drop(1),
                    children = child.children,
                )
            }

            // A child with no items at all receives the pending target alone.
            null -> {
                // Attach new target as an item for an empty child
                MergeNode(
                    items = listOf(ParseTarget(linearItems)),
                    children = child.children,
                )
            }

            else -> {
                // Attach new target as an item for a child without target
                MergeNode(
                    items = listOf(ParseTarget(linearItems)) + child.items,
                    children = child.children,
                )
            }
        }
    }
    return MergeNode(updatedItems, updatedChildList)
}
