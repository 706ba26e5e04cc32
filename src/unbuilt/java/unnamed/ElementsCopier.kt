/*
 * Rebuilds an element tree from a group. For each child it creates a matching BrushElement or
 * ElementBuilder, copies the child's properties into it and inserts it into the target builder at
 * the child's own index. Nested groups recurse through also, which runs before insert receives its
 * argument, so a whole subtree is filled before its builder is inserted. Each assignment is
 * followed by setting a dirty flag, calling invalidate, or both.
 */
package unnamed

object ElementsCopier {
    /**
     * Children that are neither BrushStyle nor ElementGroup match no branch and get no insert. The
     * recursion depth equals the nesting depth of the groups.
     */
    @JvmStatic
    fun copyNodes(builder: ElementBuilder, group: ElementGroup) {
        for (i in group.children.indices) {
            val child = group.children[i]
            when (child) {
                is BrushStyle -> {
                    builder.insert(i, BrushElement().apply {
                        points = child.points
                        pointsDirty = true
                        invalidate()
                        // The count is applied through target.setCount instead of a property
                        // assignment.
                        target.setCount(child.count)
                        invalidate()
                        invalidate()
                        startBrush = child.startBrush
                        invalidate()
                        startSize = child.startSize
                        invalidate()
                        endBrush = child.endBrush
                        invalidate()
                        startOffset = child.startOffset
                        invalidate()
                        endOffset = child.endOffset
                        // From here endOffset, joinType, capType and gap raise strokeDirty,
                        // whereas dashStart, dashEnd and strokeWidth below raise dashDirty.
                        strokeDirty = true
                        invalidate()
                        joinType = child.joinType
                        strokeDirty = true
                        invalidate()
                        capType = child.capType
                        strokeDirty = true
                        invalidate()
                        gap = child.gap
                        strokeDirty = true
                        invalidate()
                        dashStart = child.dashStart
                        dashDirty = true
                        invalidate()
                        dashEnd = child.dashEnd
                        dashDirty = true
                        invalidate()
                        strokeWidth = child.strokeWidth
                        dashDirty = true
                        invalidate()
                    })
                }

                is ElementGroup -> {
                    // The group copy takes the label, points, sizes, brushes, offsets, count and
                    // join type, but no cap, gap, dash or stroke width. Every field except label
                    // and joinType also sets groupDirty.
                    builder.insert(i, ElementBuilder().apply {
                        label = child.label
                        invalidate()
                        points = child.points
                        groupDirty = true
                        invalidate()
                        startSize = child.startSize
                        groupDirty = true
                        invalidate()
                        endBrush = child.endBrush
                        groupDirty = true
                        invalidate()
                        startOffset = child.startOffset
                        groupDirty = true
                        invalidate()
                        endOffset = child.endOffset
                        groupDirty = true
                        invalidate()
                        count = child.count
                        groupDirty = true
                        invalidate()
                        startBrush = child.startBrush
                        groupDirty = true
                        invalidate()
                        // joinType alone uses its own joinTypeDirty flag.
                        joinType = child.joinType
                        joinTypeDirty = true
                        invalidate()
                    }.also { copyNodes(it, child) })
                }
            }
        }
    }
}
