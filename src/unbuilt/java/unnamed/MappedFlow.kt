/*
 * Collects the upstream flow through a wrapper around the given collector, choosing the wrapper
 * class and a fixed byte for it from kind.
 */
package unnamed

class MappedFlow<T : Any>(val upstream: SwitchingFlow2, val kind: Byte) : Flow4<T> {
	override suspend fun collect(collector: FlowCollector6<T>) {
		// Only kinds 0 to 6 have their own branch; any other byte value, negative ones included,
		// takes the else branch.
		when (kind) {
			0.toByte() ->
				upstream.collect(FlowTransformer(collector, 1.toByte()))
			1.toByte() ->
				upstream.collect(FlowTransformer(collector, 28.toByte()))
			2.toByte() ->
				upstream.collect(MappingCollector(collector, 11.toByte()))
			3.toByte() ->
				upstream.collect(MappingCollector(collector, 20.toByte()))
			4.toByte() ->
				upstream.collect(BufferCollector(collector, 21.toByte()))
			5.toByte() ->
				upstream.collect(ZipCollector(collector, 29.toByte()))
			6.toByte() ->
				upstream.collect(SharedFlowCollector(collector, 22.toByte()))
			else ->
				upstream.collect(SharedFlowCollector(collector, 23.toByte()))
		}
	}
}
