/*
 * Builds a ShadowDrawer from shape, elevation, both alphas and brush, passes it to
 * androidx.compose.ui.draw.c.c, and combines the result with p1 through o.
 */
package unnamed

private class ShadowModifierFactory(
    private val shape: Ii2,
    private val elevation: Float,
    private val ambientAlpha: Float,
    private val spotAlpha: Float,
    private val brush: dr
) : Px0<androidx.compose.ui.d, DQ, Int, androidx.compose.ui.d> {
    override fun c(p1: androidx.compose.ui.d, composer: DQ, p3: Int): androidx.compose.ui.d {
        composer.e(1072011980)
        val companion = androidx.compose.ui.d.b_3
        composer.e(97094610)
        // Boolean or does not short-circuit, so every composer.I and composer.g call runs each
        // time. The drawer is rebuilt only if one of them reports true or composer.f() returned
        // DQ.a.b.
        val changed = composer.I(shape) or composer.g(elevation) or composer.g(ambientAlpha) or
            composer.g(spotAlpha) or composer.I(brush)
        var drawBlock = composer.f()
        if (changed || drawBlock === DQ.a.b) {
            drawBlock = ShadowDrawer(
                shape,
                elevation,
                ambientAlpha,
                spotAlpha,
                brush
            )
            composer.C(drawBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val function = drawBlock as Function1<Any?, Unit>
        // Each composer.e call above is matched by one composer.G call, in reverse order.
        composer.G()
        val result = p1.o(androidx.compose.ui.draw.c.c(companion, function))
        composer.G()
        return result
    }
}
