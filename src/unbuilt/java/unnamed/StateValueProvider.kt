/*
 * Reads the state's packed value on each call and boxes it as a PackedPoint.
 */
package unnamed

private class StateValueProvider(
    val state: StateHolder2<PackedPoint>
) : Function0<PackedPoint> {
    override fun invoke(): PackedPoint {
        return PackedPoint.box(state.getValue().packedValue)
    }
}
