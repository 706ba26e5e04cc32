/*
 * Routes a two-argument call to one of several bound targets, chosen by the branch byte fixed at
 * construction. For most branches the inherited receiver is the target: invoke casts it and the
 * arguments to the types that branch expects, then calls it. Branches 4 and 8 go through
 * dispatchExchange and dispatchEvent, which pass a continuation along and can return the
 * suspension marker. Every other branch returns Unit. Branch 10 applies store actions meant for
 * this instance to a matching local ObservableStore, changing its values under that store's lock
 * and telling listeners.
 */
package unnamed

import com.amplitude.unified.a
import com.appsflyer.AppsFlyerLib
import java.util.concurrent.locks.ReentrantLock

/**
 * The branch value picks the target in invoke, and any value outside 0 to 11 falls to the else
 * branch; the other constructor arguments go unchanged to FunctionReferenceBase.
 */
class LambdaDispatcher6(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val branch: Byte,
) : FunctionReferenceBase(arity, receiver, ownerClass, name, signature, flags),
    Function2<Any?, Any?, Any?> {

    // Hands the exchange to the bound handler; completes with Unit unless the handler suspends.
    fun dispatchExchange(exchange: Exchange, continuation: zk3): Any? {
        // The receiver must be an ExchangeHandler or the cast throws; the handler takes the
        // continuation first and the exchange second.
        val result = (receiver as ExchangeHandler).handle(continuation, exchange)
        // Only the suspension marker is passed through, so any other handler result is discarded
        // and replaced by Unit.
        return if (result === on3.COROUTINE_SUSPENDED) result else Unit
    }

    // Hands the event to the bound handler; completes with Unit unless the handler suspends.
    fun dispatchEvent(event: Event, continuation: zk3): Any? {
        val result = (receiver as EventHandler).handle(continuation, event)
        return if (result === on3.COROUTINE_SUSPENDED) result else Unit
    }

    // Each branch adapts a different bound function reference.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch except 4 and 8 ignores its target's return value and yields Unit.
        return when (branch.toInt()) {
            0 -> {
                // Only p1 is used here and p2 is ignored; branches 1 and 7 make the same call.
                run { ConfigStore.update((p1 as ConfigUpdate)) }
                Unit
            }
            1 -> {
                run { ConfigStore.update((p1 as ConfigUpdate)) }
                Unit
            }
            2 -> {
                // Branch 6 makes the same call; p2 may be null because the map is cast as
                // nullable.
                run {
                    @Suppress("UNCHECKED_CAST")
                    (receiver as a).x(
                        p1 as String,
                        p2 as Map<String, Any?>?,
                    )
                }
                Unit
            }
            7 -> {
                run { ConfigStore.update((p1 as ConfigUpdate)) }
                Unit
            }
            6 -> {
                run {
                    @Suppress("UNCHECKED_CAST")
                    (receiver as a).x(
                        p1 as String,
                        p2 as Map<String, Any?>?,
                    )
                }
                Unit
            }
            3 -> {
                // p1 may be null, since the cast is to String?.
                run { (receiver as AppsFlyerLib).setCustomerUserId(p1 as String?) }
                Unit
            }
            // The result of dispatchExchange is returned directly, so the caller can receive the
            // suspension marker.
            4 -> run { dispatchExchange(p1 as Exchange, p2 as zk3) }
            5 -> {
                // p2 may be any Number and is narrowed with toInt, so a Long 5 arrives as the Int
                // 5.
                run {
                    (receiver as q83).a(
                        (p1 as qa3),
                        (p2 as Number).toInt(),
                    )
                }
                Unit
            }
            8 -> run { dispatchEvent(p1 as Event, p2 as zk3) }
            9 -> {
                // Re-reads the state value and retries until j accepts it together with p1; there
                // is no limit on the number of retries.
                run { ((receiver as RealtimeSocketClient).state.apply { while (true) { val value = getValue()
                    if (j(value, p1 as Boolean)) break } }) }
                Unit
            }
            10 -> {
                run {
                    val sdkAction = p1 as PluginAction
                    val cStore: Stores = receiver as Stores
                    // clientId is invoked again for every entry checked, not read once.
                    val sourceInstanceId: InstanceId = cStore.clientId
                    val stores = cStore.stores
                    val destInstanceId: String = cStore.instanceId
                    // Actions other than the three store actions fall to the empty else and change
                    // nothing.
                    when (sdkAction) {
                        is StoreDeleteKeys -> {
                            // Only actions whose payload names this instance are applied, and a
                            // store name not in stores gives null, so nothing happens.
                            if (sdkAction.payload.instanceId == destInstanceId) {
                                var cStore2: ObservableStore? = stores[sdkAction.payload.storeName] as ObservableStore?
                                if (cStore2 != null) {
                                    val ucCollection = sdkAction.payload.entries
                                    for (entry in ucCollection) {
                                        // Entries whose senderId equals this client's id are
                                        // skipped, so this instance ignores changes it sent
                                        // itself.
                                        if (entry.senderId != sourceInstanceId.invoke()) {
                                            val key = entry.key
                                            val listeners = cStore2.listeners
                                            val values = cStore2.values
                                            val lock: ReentrantLock = cStore2.lock
                                            // The lock is released after the removal and taken
                                            // again for notification, so listeners run while the
                                            // lock is held but after the value is gone.
                                            lock.lock()
                                            try {
                                                if (values.containsKey(key)) {
                                                    values.remove(key)
                                                }
                                            } finally {
                                                lock.unlock()
                                            }
                                            lock.lock()
                                            try {
                                                // Listeners of the key and wildcard listeners learn that the key is gone.
                                                val change = mapOf(key to null)
                                                // Listeners are told even when the key was not
                                                // present before.
                                                for (listener in listeners[key] ?: emptyList()) {
                                                    listener.invoke(change)
                                                }
                                                for (listener in listeners["*"] ?: emptyList()) {
                                                    listener.invoke(change)
                                                }
                                            } finally {
                                                lock.unlock()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is StoreSyncKeys -> {
                            if (sdkAction.payload.instanceId == destInstanceId) {
                                var cStore3: ObservableStore? = stores[sdkAction.payload.storeName] as ObservableStore?
                                if (cStore3 != null) {
                                    val ucCollection = sdkAction.payload.entries
                                    // Unlike delete and set, sync entries are not filtered by
                                    // sender, so this client's own entries are applied too.
                                    for (entry in ucCollection) {
                                        val key = entry.key
                                        val payload = ValueConverter.convert(entry.value)
                                        // The boolean passed to put is true only while
                                        // Stores.registeredKeys contains "__rtk_plugins__"; set
                                        // actions always pass true.
                                        cStore3.put(key, Stores.registeredKeys.contains("__rtk_plugins__"), payload)
                                    }
                                }
                            }
                        }
                        is StoreSetKeys -> {
                            if (sdkAction.payload.instanceId == destInstanceId) {
                                var cStore4: ObservableStore? = stores[sdkAction.payload.storeName] as ObservableStore?
                                if (cStore4 != null) {
                                    val ucCollection = sdkAction.payload.entries
                                    for (entry in ucCollection) {
                                        // As with delete, entries this client sent itself are
                                        // skipped.
                                        if (entry.senderId != sourceInstanceId.invoke()) {
                                            val key = entry.key
                                            val payload = ValueConverter.convert(entry.value)
                                            cStore4.put(key, true, payload)
                                        }
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
                Unit
            }
            11 -> {
                run {
                    val floatUtils = p1 as FloatUtilsKt
                    val timelineViewModel: TimelineViewModel = receiver as TimelineViewModel
                    // Starts a TimelineTask in the view model's scope with p1's value; this branch
                    // and the else branch differ only in the last TimelineTask argument, 2 here
                    // and 3 there.
                    CoroutineLauncher.e(
                        timelineViewModel.scopeProvider.scope(),
                        null,
                        null,
                        TimelineTask(timelineViewModel, floatUtils.value, null, 2),
                        3,
                    )
                }
                Unit
            }
            else -> {
                run {
                    val floatUtils = p1 as FloatUtilsKt
                    val timelineViewModel: TimelineViewModel = receiver as TimelineViewModel
                    CoroutineLauncher.e(
                        timelineViewModel.scopeProvider.scope(),
                        null,
                        null,
                        TimelineTask(timelineViewModel, floatUtils.value, null, 3),
                        3,
                    )
                }
                Unit
            }
        }
    }
}
