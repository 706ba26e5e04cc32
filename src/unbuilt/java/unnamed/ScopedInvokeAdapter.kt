package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Wraps the owner and the incoming scope before handing them and the constraints to the block
private class ScopedInvokeAdapter(
    @JvmField val owner: LazyScope,
    @JvmField val block: LayoutDensityScope.(Constraints) -> MeasureResult,
) : Lambda<MeasureResult>(2), Function2<Density, Constraints, MeasureResult> {
    /**
     * Each call builds a new wrapper, so the block always sees the density passed in.
     */
    override fun invoke(d: Density, c: Constraints): MeasureResult =
        block(LazyMeasureWrapper(owner, d), c)
}
