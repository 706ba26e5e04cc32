/*
 * Keeps an equality policy for a subcomposing layout and binds to a LayoutNode through three
 * lambdas. attach reuses or creates the node's SubcompositionState and records it. When the stored
 * policy differs, attach swaps it in, calls markNodesReused(false) and remeasures the root.
 * setComposition and setContent go through requireState, so attach must run first. setContent
 * installs a SubcomposeMeasurePolicy, and Callbacks defaults slotCount to 0 and prefetch to a
 * no-op.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class SubcomposeState(val policy: EqualityPolicy) {
    constructor() : this(StructuralEqualityPolicy)

    constructor(maxSlotsToRetainForReuse: Int) :
            this(FixedCountPolicy(maxSlotsToRetainForReuse))

    /**
     * requireState throws IllegalArgumentException while this is null.
     */
    var state: SubcompositionState? = null

    val requireState: SubcompositionState
        get() = requireNotNull(state) { "SubcomposeLayoutState is not attached to SubcomposeLayout" }

    val attach = { node: LayoutNode, _: SubcomposeState ->
        var state = node.subcompositionsState
        if (state == null) {
            state = SubcompositionState(node, policy)
            node.subcompositionsState = state
        }
        this.state = state
        requireState.ensureConsistent()
        val current = requireState
        // Apply a changed policy and remeasure the root.
        if (current.policy !== policy) {
            current.policy = policy
            current.markNodesReused(false)
            current.root.requestRemeasure()
        }
    }

    val setComposition = { _: LayoutNode, composition: CompositionParent ->
        requireState.compositionParent = composition
    }

    val setContent = { node: LayoutNode, value: (SubcomposeScope, LayoutConstraints) -> LayoutResult ->
        val requireState = requireState
        node.measurePolicy = SubcomposeMeasurePolicy(requireState, value, requireState.intrinsicsError)
        Unit
    }


    interface Callbacks {
        fun slotCount(): Int = 0

        fun dispose()
        fun prefetch(idx: Int, constraints: Long) {
        }
    }
}
