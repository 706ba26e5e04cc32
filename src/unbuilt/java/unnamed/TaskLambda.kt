/*
 * Bundles many short suspend bodies into one class, chosen by caseId. invoke makes a fresh copy
 * through create, storing the first argument in value, and runs invokeSuspend on it with a
 * successful Unit result. No body suspends, so the body's own result comes straight back. Bodies
 * test a received event or state and return a Boolean, edit a preferences store, run a database
 * statement, or log and send analytics. The file-level suppression permits use of members the
 * compiler would otherwise hide, such as those of the coroutine runtime's lambda base.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.ActivityManager
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Arity goes to SuspendLambda unchanged; create always passes 2, matching the two parameters of
 * invoke.
 */
class TaskLambda(arity: Int, completion: Continuation<Any?>?, private val caseId: Byte) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * Receiver for the current case. create sets it before invokeSuspend reads it, and it stays
     * null on an instance built directly.
     */
    var value: Any? = null
    /**
     * Makes a new instance per call so concurrent calls never share value, and carries caseId over
     * so the copy runs the same body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = TaskLambda(2, completion as Continuation<Any?>, caseId)
        continuation.value = value
        return continuation as Continuation<Unit>
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Every branch is identical: o2 must be the caller's Continuation or the cast throws
        // ClassCastException, and the call returns the body's value directly.
        when (caseId) {
            0 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            3 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            4 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            5 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            6 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            7 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            8 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            9 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            10 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            11 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            12 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            13 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            14 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            15 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            16 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            17 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            18 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            19 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            20 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            21 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            22 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            23 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            24 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            25 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            26 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            27 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            28 -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
            else -> return (create(o1, o2 as Continuation<*>) as TaskLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Each case casts value to its expected type first, so a wrong receiver fails with
        // ClassCastException before a failed result is rethrown.
        val def_receiver = this.value
        when (caseId) {
            0 -> {
                val preferences = def_receiver as MutablePreferences
                ResultUtils.throwOnFailure(result)
                preferences[SloppyTypes.enabled] = false
                preferences.remove(SloppyTypes.legacy)
                return Unit
            }
            1 -> {
                val it = def_receiver as SocketEvent
                ResultUtils.throwOnFailure(result)
                // True only for the connected event, matched by equality.
                return it == SocketConnected
            }
            2 -> {
                val preferences = def_receiver as MutablePreferences
                ResultUtils.throwOnFailure(result)
                // Clears the selected page together with the designs and their owner id, leaving
                // other keys alone.
                preferences.remove(DatabaseQueries.selectedPageId)
                preferences.remove(DatabaseQueries.designs)
                preferences.remove(DatabaseQueries.designsOwnerId)
                return Unit
            }
            3 -> {
                val preferences = def_receiver as MutablePreferences
                ResultUtils.throwOnFailure(result)
                preferences[DatabaseQueries.customizeHintSeen] = true
                return Unit
            }
            4 -> {
                val preferences = def_receiver as MutablePreferences
                ResultUtils.throwOnFailure(result)
                preferences[DatabaseQueries.suggestedTemplatesSeen] = true
                return Unit
            }
            5 -> {
                val it = def_receiver as Event
                ResultUtils.throwOnFailure(result)
                // Inverse test: true for every event that isn't a connected one.
                return it !is ConnectedEvent
            }
            6 -> {
                val it = def_receiver as SyncStatus
                ResultUtils.throwOnFailure(result)
                return it == SyncStatus.SYNCED
            }
            7 -> {
                val it = def_receiver as AppConfigHolder
                ResultUtils.throwOnFailure(result)
                return it is ChangedStateEvent
            }
            8 -> {
                val properties = def_receiver as Map<*, *>
                ResultUtils.throwOnFailure(result)
                Analytics.track(ReadOnlyMap(properties))
                return Unit
            }
            9 -> {
                val state = def_receiver as LoadState
                ResultUtils.throwOnFailure(result)
                // True when the load has failed; case 22 repeats this test.
                return state.result is LoadFailed
            }
            10 -> {
                val it = def_receiver as SyncState
                ResultUtils.throwOnFailure(result)
                return it.ready
            }
            11 -> {
                val it = def_receiver as ListItem
                ResultUtils.throwOnFailure(result)
                return it.source == DataSource.REMOTE
            }
            12 -> {
                val connection = def_receiver as SqlDatabase
                ResultUtils.throwOnFailure(result)
                // A DELETE returns no rows, so a single step runs it; finally closes the statement
                // even if step throws.
                val query = connection.query("DELETE FROM friends")
                try {
                    query.step()
                } finally {
                    query.close()
                }
                return Unit
            }
            13 -> {
                val actor = def_receiver as ChatRef?
                ResultUtils.throwOnFailure(result)
                // Receiver may be null; the result is true for any non-null reference.
                return actor != null
            }
            14 -> {
                val connection = def_receiver as SqlDatabase
                ResultUtils.throwOnFailure(result)
                // Gathers group ids whose reply or media content starts with a JSON object of type
                // unsupported, or whose media metadata contains one anywhere. UNION drops
                // duplicates, so a group with several such rows is listed once.
                val query = connection.query("\n    SELECT group_id FROM group_reply WHERE content_data LIKE '{\"type\":\"unsupported\"%'\n    UNION\n    SELECT group_id FROM group_media\n    WHERE content_data LIKE '{\"type\":\"unsupported\"%' OR metadata LIKE '%{\"type\":\"unsupported\"%'\n    ")
                val mutableList = ArrayList<String?>()
                try {
                    // step returns false after the last row, ending the loop; finally closes the
                    // statement even on error.
                    while (query.step()) {
                        mutableList.add(query.getString(0))
                    }
                } finally {
                    query.close()
                }
                return mutableList
            }
            // Cases 15, 16 and 17 wipe the whole store; only 18 removes a subset, the keys whose
            // name begins with gift_opened_.
            15, 16, 17, 18 -> {
                val preferences = def_receiver as MutablePreferences
                ResultUtils.throwOnFailure(result)
                if (caseId == 18) {
                    val keys = preferences.asMap().keys
                    // Matching keys are collected first and removed afterwards, so no key is
                    // removed while the key set is being walked.
                    val destination = ArrayList<Preferences.Key<*>>()
                    for (element in keys) {
                        if (element.name.startsWith("gift_opened_")) destination.add(element)
                    }
                    for (key in destination) {
                        preferences.remove(key)
                    }
                } else {
                    preferences.clear()
                }
                return Unit
            }
            19 -> {
                val it = def_receiver as HolidayTreeEvent
                ResultUtils.throwOnFailure(result)
                // True when the tree event reports it is hidden.
                return !it.isVisible
            }
            20 -> {
                val preferences = def_receiver as MutablePreferences
                ResultUtils.throwOnFailure(result)
                // Same as cases 15 to 17: empties the whole store.
                preferences.clear()
                return Unit
            }
            21, 23 -> {
                val event = def_receiver as ItemsEvent
                ResultUtils.throwOnFailure(result)
                // Cases 21 and 23 share this test: true when the nested item list has at least one
                // entry.
                return event.inner.items.size > 0
            }
            22 -> {
                val state = def_receiver as LoadState
                ResultUtils.throwOnFailure(result)
                // Same failure test as case 9.
                return state.result is LoadFailed
            }
            24 -> {
                // MemoryInfo may be null; then both device figures are reported as 0, while the
                // JVM figures are still sent.
                val memoryInfo = def_receiver as ActivityManager.MemoryInfo?
                ResultUtils.throwOnFailure(result)
                val runtime = Runtime.getRuntime()
                val properties = buildMap {
                    // Each figure is in bytes and divided twice by 1024 with integer division,
                    // giving whole mebibytes: 3,221,225,472 bytes becomes 3072, and any remainder
                    // is dropped.
                    put("memory_total", (memoryInfo?.totalMem ?: 0L) / 1024 / 1024)
                    put("memory_available", (memoryInfo?.availMem ?: 0L) / 1024 / 1024)
                    // totalMemory is the heap currently reserved by the JVM, and maxMemory is the
                    // most it may grow to.
                    put("memory_jvm_total", runtime.totalMemory() / 1024 / 1024)
                    put("memory_jvm_max", runtime.maxMemory() / 1024 / 1024)
                }
                Analytics.track(ReadOnlyMap(properties))
                return Unit
            }
            25, 26 -> {
                val event = def_receiver as RoomEvent
                ResultUtils.throwOnFailure(result)
                // Cases 25 and 26 share this test of the payload's active flag.
                return event.payload.isActive
            }
            27 -> {
                val it = def_receiver as GroupCallSessionState
                ResultUtils.throwOnFailure(result)
                val msg = "PlatformGroupCallSession state $it"
                // Logs every state received at debug level with no throwable attached.
                Logger.log(LogLevel.DEBUG, msg, null as Throwable?)
                return Unit
            }
            28 -> {
                val received = def_receiver as GroupCallSessionState
                ResultUtils.throwOnFailure(result)
                val status = received.status
                // True when the session is idle or has failed; any other status returns false.
                return status == ConnectionStatus.IDLE || status == ConnectionStatus.ERROR
            }
            else -> {
                // Any caseId not listed above, including negative bytes, lands here and expects a
                // Uri.
                val it = def_receiver as Uri
                ResultUtils.throwOnFailure(result)
                val msg = "New media detected " + it
                Logger.log(LogLevel.DEBUG, msg, null as Throwable?)
                return Unit
            }
        }
    }
}
