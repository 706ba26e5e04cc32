package unnamed

class MappedFlow<T : Any>(val upstream: BaseFlow, val kind: Byte) : Flow<T> {
	override suspend fun collect(collector: FlowCollector<T>) {
		val downstream = collector as FlowCollector<Any?>
		// Each kind picks a collector wrapper and its kind code; any kind above 6 falls through to
		// SharedFlowCollector with 23.
		when (kind) {
			0.toByte() ->
				upstream.collect(StickerPropertiesCollector(downstream))
			1.toByte() ->
				upstream.collect(MatchingAllowedCollector(downstream))
			2.toByte() ->
				upstream.collect(MappingCollector(downstream, 11.toByte()))
			3.toByte() ->
				upstream.collect(MappingCollector(downstream, 20.toByte()))
			4.toByte() ->
				upstream.collect(BufferCollector(downstream, 21.toByte()))
			5.toByte() ->
				upstream.collect(ZipCollector(downstream, 29.toByte()))
			6.toByte() ->
				upstream.collect(SharedFlowCollector(downstream, 22.toByte()))
			else ->
				upstream.collect(SharedFlowCollector(downstream, 23.toByte()))
		}
	}
}
