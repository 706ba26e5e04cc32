/*
 * One coroutine class serves two suspend lambdas, and mode picks which body runs. create builds a
 * fresh instance with the same receivers list and stores the lambda's first argument in receiver,
 * and invoke calls create and then invokeSuspend at once. The order matters because invokeSuspend
 * reads receiver, which only create sets. Mode 0 fills the preferences object from ogb.h() and
 * returns preferences.i(), while the other mode returns a Boolean.
 */
package unnamed

// Two suspend lambdas sharing one class: mode 0 stores the widget receiver and provider names
// in the preferences, any other mode checks that every producer uses the confirmed transport.
class WidgetReceiverCoroutine(
    @JvmField val receivers: ArrayList<*>,
    completion: zk3?,
    @JvmField val mode: Byte,
) : sbh(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var receiver: Any? = null

    /**
     * Any non-zero mode is copied as 1. For example, mode 5 gives a copy with mode 1, which still
     * takes the else branch everywhere.
     */
    override fun create(value: Any?, completion: zk3): zk3 {
        when (mode) {
            0.toByte() -> {
                val coroutine = WidgetReceiverCoroutine(receivers, completion, 0)
                coroutine.receiver = value
                return coroutine
            }
            else -> {
                val coroutine = WidgetReceiverCoroutine(receivers, completion, 1)
                coroutine.receiver = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            // p1 and p2 are cast without checks, so an argument of the wrong type throws
            // ClassCastException.
            0.toByte() -> return (create(p1 as ogb, p2 as zk3) as WidgetReceiverCoroutine).invokeSuspend(Unit)
            else -> return (create(p1 as Map<*, *>, p2 as zk3) as WidgetReceiverCoroutine).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0.toByte() -> {
                val preferences = (receiver as ogb).h()
                @Suppress("UNCHECKED_CAST")
                val widgetReceivers = receivers as ArrayList<xr6>
                // The set uses getName and is passed to preferences.f before the loop, so it is
                // written even if a later receiver fails.
                preferences.f(pr6.g, widgetReceivers.map { it.javaClass.name }.toSet())
                for (widgetReceiver in widgetReceivers) {
                    // canonicalName is null for anonymous and local classes, which sends the loop
                    // to the failure branch.
                    val receiverName = widgetReceiver.javaClass.canonicalName
                    if (receiverName == null) {
                        ErrorHelper.fail("no receiver name")
                        return null
                    }
                    val receiverKey = jr6.a(receiverName)
                    val providerName = widgetReceiver.glanceAppWidget.javaClass.canonicalName
                    if (providerName == null) {
                        ErrorHelper.fail("no provider name")
                        return null
                    }
                    preferences.g(receiverKey, providerName)
                }
                return preferences.i()
            }
            else -> {
                val participantConsumers = receiver as Map<*, *>
                @Suppress("UNCHECKED_CAST")
                val producerIdToTransportIdMap = (participantConsumers.values as Iterable<ParticipantConsumer>).associate { consumers ->
                    ProducerId(consumers.producerId) to consumers.transportId
                }
                @Suppress("UNCHECKED_CAST")
                val producerStates = (receivers as Iterable<ProducerState>).associateBy {
                    ProducerId(it.producerId)
                }
                // With no consumers there is nothing to check, so the answer is true.
                if (producerIdToTransportIdMap.isEmpty()) {
                    return true
                }
                producerIdToTransportIdMap.forEach { (producerId, transportId) ->
                    val state = producerStates[producerId]
                    // If a producer has no state and its consumer's transportId is non-null, the
                    // result is false. For example, consumer transport t1 with no ProducerState
                    // returns false at once.
                    if (state?.producingTransportId != transportId) {
                        return false
                    }
                }
                return true
            }
        }
    }
}
