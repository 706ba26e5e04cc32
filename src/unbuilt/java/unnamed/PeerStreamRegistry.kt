/*
 * Keeps registered media producers and consumers by id, adds each one to a Registry, and sends
 * connection stats events through an EventSender built over a RequestContext that carries the
 * given configSource. sendPingStatsEvent takes snapshots of sendStream and recvStream and fills in
 * any missing producer or consumer reports from the registered entries. It then merges each kind
 * of report across both directions into one PingStatsEvent. The toggle methods send enable or
 * disable events. Registration, stats and toggle calls catch their exceptions instead of throwing
 * them, while removeProducer does not.
 */
package unnamed

internal class PeerStreamRegistry(
    contextHolder: CoroutineContextHolder,
    private val settings: ConnectionSettings,
    configSource: ConfigSource,
    private val eventBus: CoroutineScope2
) {
    /**
     * Both maps are LinkedHashMaps, so values are handed to the registry in the order they were
     * registered.
     */
    private val producers: LinkedHashMap<StreamId, ConsumerRemoval> = linkedMapOf()
    private val consumers: LinkedHashMap<ConsumerKey, ConsumerInfo> = linkedMapOf()
    private val requestContext = RequestContext().also { it.configSource = configSource }
    private val eventSender = EventSender(requestContext, contextHolder, eventBus)
    private val registry: Registry = Registry()
    private var session: Job

    init {
        // Default TURN servers; the resulting list is not kept
        AnchorMatcher.of(IceServer("TURN_USERNAME", "TURN_CREDENTIAL", ListConverter.wrapSingle("turn:turn.dyte.in:443?transport=tcp")), IceServer("TURN_USERNAME", "TURN_CREDENTIAL", ListConverter.wrapSingle("turn:turn.dyte.in:3478?transport=udp")))
        // The session job is created and started during construction.
        session = ContextChecks.create()
            .apply { start() }
    }

    /**
     * When either stream is null, that direction's snapshot is skipped and its parts of the event
     * stay null.
     */
    var sendStream: MediaStream2? = null
    var recvStream: MediaStream2? = null

    suspend fun sendPingStatsEvent() {
        try {
            var sendSnapshot = sendStream?.let { stream -> registry.fetchSnapshot(stream, false, true) }
            if (sendSnapshot != null && sendSnapshot.producerReport == null) {
                val reports = registry.fetchProducerReports(producers.values.toList())
                if (reports.isNotEmpty()) {
                    sendSnapshot.producerReport = reports
                } else {
                    // No producer reports collected: take a fresh snapshot once
                    sendSnapshot = registry.fetchSnapshot(sendStream!!, false, true)
                    if (sendSnapshot.producerReport == null) {
                        DebugLog.warn("Producer stream maps invalid despite regenerating!")
                    }
                }
            }
            var recvSnapshot = recvStream?.let { stream -> registry.fetchSnapshot(stream, true, false) }
            if (recvSnapshot != null && recvSnapshot.consumerReport == null) {
                val reports = registry.fetchConsumerReports(consumers.values.toList())
                if (reports.isNotEmpty()) {
                    recvSnapshot.consumerReport = reports
                } else {
                    // No consumer reports collected: take a fresh snapshot once
                    recvSnapshot = registry.fetchSnapshot(recvStream!!, true, false)
                    if (recvSnapshot.consumerReport == null) {
                        DebugLog.warn("Consumer stream maps invalid despite regenerating!")
                    }
                }
            }
            // Producer stats are sent only when both snapshots carry producer reports; the send
            // list comes first. For example, 2 send entries and 1 receive entry give 3, and if
            // either list is missing the field is null.
            val producerStats: List<ProducerPingStats?>? = if ((recvSnapshot?.producerReport != null) && (sendSnapshot != null && sendSnapshot.producerReport != null)) {
                (sendSnapshot.producerReport!! + recvSnapshot.producerReport!!)
            } else {
                null
            }
            // Consumer stats mirror the producer rule, but the receive list comes first.
            val consumerStats: List<ConsumerPingStats?>? = if ((sendSnapshot?.consumerReport != null) && (recvSnapshot != null && recvSnapshot.consumerReport != null)) {
                (recvSnapshot.consumerReport!! + sendSnapshot.consumerReport!!)
            } else {
                null
            }
            val pingStats = PingStats(
                sendSnapshot?.transportReport,
                recvSnapshot?.transportReport,
                producerStats,
                consumerStats
            )
            // The same scope object is placed in the event and also passed to send.
            val scope = ScopeFactory.create(AppClock.FACTORY.now())
            val event = PingStatsEvent(scope, pingStats)
            eventSender.send(event, scope)
        } catch (e: Exception) {
            val it = e
            Logger5.instance.logError("Exception in sendPingStatsEvent", it)
        }
    }

    suspend fun registerConsumer(consumerInfo: ConsumerInfo) {
        try {
            // A repeated id replaces the map entry, but registry.addConsumer is still called
            // again.
            consumers[ConsumerKey(consumerInfo.id)] = consumerInfo
            // The map is updated before the registry, so if addConsumer throws, the consumer stays
            // in the map.
            registry.addConsumer(consumerInfo)
            DebugLog.debug(Logger5.instance, "Registered Consumer with id: " + ConsumerKey.format(consumerInfo.id))
        } catch (e: Exception) {
            val it = e
            Logger5.instance.logError("Exception while registering consumer", it)
        }
    }

    suspend fun registerProducer(producerInfo: ConsumerRemoval) {
        try {
            // This has the same order as registerConsumer, without the debug log.
            producers[StreamId(producerInfo.producerId)] = producerInfo
            registry.addProducer(producerInfo)
        } catch (e: Exception) {
            val it = e
            Logger5.instance.logError("Exception while registering producer(id=" + StreamId.formatValue(producerInfo.producerId) + ")", it)
        }
    }

    /**
     * This removes the map entry and every registry.producerStreamIds entry whose value holds this
     * producerId. filter builds a separate collection first, so the keys are removed without
     * changing the map while it is being iterated.
     */
    fun removeProducer(consumerRemoval: ConsumerRemoval) = consumerRemoval.producerId.let { producerId ->
        producers.remove(StreamId(producerId))
        registry.producerStreamIds.filter { entry ->
            producerId == entry.value.value
        }.forEach {
            registry.producerStreamIds.remove(it.key)
        }
    }

    /**
     * true sends the enabled event and false the disabled one, both with NoOpCallback; any failure
     * is dropped without logging.
     */
    fun reportMediaStatsToggle(enabled: Boolean) {
        try {
            val event: ConnectionEvent
            val scope = ScopeFactory.create(AppClock.FACTORY.now())
            if (enabled) {
                event = EnabledMediaStatsEvent(scope, NoOpCallback)
            } else {
                event = DisabledMediaStatsEvent(scope, NoOpCallback)
            }
            eventSender.send(event, scope)
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * This uses the same true and false choice and the same silent failure handling as
     * reportMediaStatsToggle, but for ping stats events.
     */
    fun reportPingStatsToggle(enabled: Boolean) {
        try {
            val event: ConnectionEvent
            val scope = ScopeFactory.create(AppClock.FACTORY.now())
            if (enabled) {
                event = EnabledPingStatsEvent(scope, NoOpCallback)
            } else {
                event = DisabledPingStatsEvent(scope, NoOpCallback)
            }
            eventSender.send(event, scope)
        } catch (e: Exception) {
            // failures are ignored
        }
    }

}
