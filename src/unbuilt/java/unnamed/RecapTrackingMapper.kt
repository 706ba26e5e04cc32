/*
 * Adds the recap type and picture count to a tracking property map, then returns that same map.
 */
package unnamed

internal class RecapTrackingMapper(
    private val recap: GroupRecapState,
    private val picsLazy: ValueHolder<GroupRecapState>
) : (MutableMap<String, Any?>) -> MutableMap<String, Any?> {
    override fun invoke(props: MutableMap<String, Any?>): MutableMap<String, Any?> {
        props.with("recap_type", recap.entryPoint.label)
        props.with("number_of_pics", picsLazy.value.media.size)
        return props
    }
}
