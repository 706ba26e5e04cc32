/*
 * LambdaDispatch lets one Function1 class stand in for many small lambdas. Each instance carries
 * two captured values and a tag byte, and invoke switches on the tag to run one body with first,
 * second and the call argument. The bodies cover LiveData transformation hooks, listener and
 * command registration returning Subscription handles, and a locked result cache. They also cover
 * media format callbacks, SQL against the workspec and workname tables, lifecycle-bound content
 * hosting, placement, and Ktor POST request setup. Callers must pair each tag with captured values
 * of the exact types its branch casts to; instances share no state beyond the captured objects.
 */
package unnamed

import android.media.MediaFormat
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import io.ktor.client.engine.UtilsKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent

/**
 * Single-argument function whose body is selected by [tag]; [first] and [second] are the captured values.
 */
class LambdaDispatch(
    val first: Any?,
    val second: Any?,
    val tag: Byte,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts first, second and arg to the types that tag expects, and a mismatch fails
     * with ClassCastException. Tags 0 through 28 have their own branches; every other byte value,
     * negatives included, falls through to the final POST builder.
     */
    override fun invoke(arg: Any?): Any? {
        when (tag.toInt()) {
            // Tags 0 and 1 forward the captured pair and the argument unchanged to
            // Transformations.
            0 -> return Transformations.d(first as MediatorLiveData<Any>, second as BoolHolder, arg)
            1 -> return Transformations.c(first as MediatorLiveData<Any>, second as SourceMapper, arg)
            2 -> {
                val scope = first as nn3
                val holder = second as ListenerHolder
                arg as Token
                // Launches ObserveSuspendBlock for holder with UNDISPATCHED start, so it begins
                // running on the calling thread before this branch returns ContinuationResult(3).
                CoroutineLauncher.launch(
                    scope,
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    ObserveSuspendBlock(holder, null),
                    1
                )
                return ContinuationResult(3)
            }
            3 -> {
                val holder = first as ListenerHolder
                val listener = second as Listener
                arg as Token
                // The listener is added before the Subscription is built, so the handle always
                // refers to a registered listener.
                holder.listeners.add(listener)
                return Subscription(holder, listener, 18)
            }
            4 -> {
                val holder = first as ListenerHolder
                val cmd = second as Command
                arg as Token
                // Same pattern as tag 3, but for the holder's command list.
                holder.commands.add(cmd)
                return Subscription(holder, cmd, 16)
            }
            5 -> {
                val cmd = first as Command
                val listener = second as Callback2
                arg as Token
                // Nothing is registered here; only a Subscription pairing the command and callback
                // is returned.
                return Subscription(cmd, listener, 17)
            }
            6 -> {
                val gate = first as SyncGate
                val request = second as Request
                val result = arg as RequestResult
                // Both the readiness check and the map update run under gate.primary, so
                // concurrent results for one request cannot interleave. A ready result is cached,
                // and any other result evicts the entry.
                synchronized(gate.primary) {
                    if (result.isReady()) gate.secondary.put(request, result) else gate.secondary.remove(request)
                }
                return Unit
            }
            7 -> {
                val meter = first as Meter
                val sinkFn = second as FloatConsumer
                arg as Long
                // The pending value is read and reset to 0 before the sink runs, so a sink that
                // feeds the meter again starts from zero instead of being counted twice.
                val value = meter.pending
                meter.pending = 0F
                sinkFn(value)
                return Unit
            }
            8 -> return UtilsKt.a(first as Headers, second as OutgoingContent, arg as HeadersBuilder)
            9 -> {
                val format = first as FormatHolder
                val formatFn = second as FormatIntFunction
                val fmt = arg as MediaFormat
                // The function's result may be any Number; it is truncated to Int, e.g. 2.9
                // becomes 2.
                format.frameIndex = (formatFn(fmt) as Number).toInt()
                return Unit
            }
            10 -> {
                val req = first as ThumbnailRequest
                val supplier = second as FormatIntSupplier
                val fmt = arg as MediaFormat
                // Same as tag 9, but the frame index is written onto a ThumbnailRequest.
                req.frameIndex = (supplier(fmt) as Number).toInt()
                return Unit
            }
            11 -> {
                val holder = first as MultiPurposeHolder
                val factory = second as ItemFactory
                val itemArg = arg as ItemHolderArg
                return ItemBinder.queryEntities(holder, itemArg, factory)
            }
            12 -> {
                val binder = first as ViewBinder
                val child = second as View
                arg as Token
                // The child is attached first, and the returned Subscription pairs the binder with
                // that child.
                binder.attach(child)
                return Subscription(binder, child, 19)
            }
            13 -> {
                val updater = first as WorkSpecUpdater
                val tx = second as WorkSpecCallback
                val db = arg as SqlDatabase
                // Tags 13, 17 and 18 all run the captured callback through the owner's helper with
                // the database passed as the argument.
                updater.helper.run(db, tx)
                return Unit
            }
            14 -> {
                val state = first as WorkInfoState
                val id = second as String
                val db = arg as SqlDatabase
                val stmt = db.compileStatement("UPDATE workspec SET state=? WHERE id=?")
                try {
                    stmt.bindLong(1, WorkConverters.stateToInt(state).toLong())
                    stmt.bindString(2, id)
                    stmt.step()
                    // The state is stored as its integer code from WorkConverters; the result is
                    // the change count read after step, and finally closes the statement on
                    // success or failure.
                    return ChangeCounter.countChanges(db)
                } finally {
                    stmt.close()
                }
            }
            15 -> {
                val tag = first as String
                val query = second as WorkSpecQuery
                val db = arg as SqlDatabase
                val stmt = db.compileStatement(
                    "SELECT id, state, output, run_attempt_count, generation, required_network_type, " +
                        "required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, " +
                        "requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, " +
                        "content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, " +
                        "backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, " +
                        "stop_reason, worker_class_name FROM workspec WHERE id IN (SELECT work_spec_id FROM workname " +
                        "WHERE name=?)"
                )
                try {
                    stmt.bindString(1, tag)
                    val tagMap = MultiMap<String, ArrayList<Any?>>(0)
                    val outputMap = MultiMap<String, ArrayList<Any?>>(0)
                    // The first pass only collects ids from column 0 so that the tag and output
                    // lists can be loaded in bulk before any record is built.
                    while (stmt.step()) {
                        val name = stmt.getString(0)
                        if (name !in tagMap) {
                            tagMap.put(name, ArrayList<Any?>())
                        }
                        val id2 = stmt.getString(0)
                        if (id2 !in outputMap) {
                            outputMap.put(id2, ArrayList<Any?>())
                        }
                    }
                    // reset rewinds the statement so the same result set can be read a second
                    // time.
                    stmt.reset()
                    // Both maps must be filled before the second pass, because it reads each id's
                    // lists with getValue.
                    query.loadTags(db, tagMap)
                    query.loadOutputs(db, outputMap)
                    val result = ArrayList<Any?>()

                    while (stmt.step()) {
                        val id = stmt.getString(0)
                        val state = WorkConverters.intToState(stmt.getLong(1).toInt())
                        val input = DataBlobCodec.decode(stmt.getBlob(2))
                        val attemptCount = stmt.getLong(3).toInt()
                        val generation = stmt.getLong(4).toInt()
                        // The column order follows the SELECT list: the network request blob is
                        // column 6 and the network type is column 5. Columns 7 to 10 are the four
                        // boolean flags, compared against 0; 11 and 12 are the content delays; 13
                        // holds the trigger URIs.
                        val constraints = ConstraintSet(
                            (WorkConverters.blobToNetworkRequest(stmt.getBlob(6))),
                            (WorkConverters.intToNetworkType(stmt.getLong(5).toInt())),
                            (stmt.getLong(7).toInt() != 0),
                            (stmt.getLong(8).toInt() != 0),
                            (stmt.getLong(9).toInt() != 0),
                            (stmt.getLong(10).toInt() != 0),
                            (stmt.getLong(11)),
                            (stmt.getLong(12)),
                            (WorkConverters.blobToContentUris(stmt.getBlob(13)))
                        )
                        // Columns 14 to 16 are the initial delay, interval and flex duration, and
                        // 17 is the backoff policy code. Then come 18 backoff delay, 19 last
                        // enqueue time, 20 period count, 21 schedule override, 22 stop reason and
                        // 23 worker class name.
                        result.add(
                            WorkSpecRecord(
                                id,
                                state,
                                input,
                                stmt.getLong(14),
                                stmt.getLong(15),
                                stmt.getLong(16),
                                constraints,
                                attemptCount,
                                WorkConverters.intToBackoff(stmt.getLong(17).toInt()),
                                stmt.getLong(18),
                                stmt.getLong(19),
                                stmt.getLong(20).toInt(),
                                generation,
                                stmt.getLong(21),
                                stmt.getLong(22).toInt(),
                                (tagMap.getValue(stmt.getString(0))),
                                stmt.getString(23),
                                (outputMap.getValue(stmt.getString(0)))
                            )
                        )
                    }
                    return result
                } finally {
                    stmt.close()
                }
            }
            16 -> {
                val data = first as DataBlob
                val id = second as String
                val db = arg as SqlDatabase
                val stmt = db.compileStatement("UPDATE workspec SET output=? WHERE id=?")
                try {
                    // The output data is encoded to a blob by DataBlobCodec; the statement is
                    // closed even if binding or stepping throws.
                    stmt.bindBlob(1, DataBlobCodec.encode(data))
                    stmt.bindString(2, id)
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
            17 -> {
                val query = first as WorkSpecQuery
                val tx = second as WorkNameCallback
                val db = arg as SqlDatabase
                query.helper.run(db, tx)
                return Unit
            }
            18 -> {
                val deleter = first as WorkSpecDeleter
                val tx = second as WorkSpecCallbackArg
                val db = arg as SqlDatabase
                deleter.helper.run(db, tx)
                return Unit
            }
            19 -> {
                val binding = first as LifecycleBinding
                val content = second as q83
                val viewArg = arg as ViewHolderArg
                // A disposed binding ignores every call. binding.content is replaced even when
                // neither branch below runs.
                if (!binding.disposed) {
                    val lifecycleOwner = viewArg.owner()
                    val childView = viewArg.view
                    val lifecycle = lifecycleOwner.lifecycle
                    binding.content = content
                    // Without a lifecycle yet, the binding registers itself as an observer. From
                    // any thread other than the view's looper it posts that work to the view; on
                    // the view's thread it adds the observer directly.
                    if (binding.lifecycle == null) {
                        // Observers must be added on the view's own thread
                        if (Looper.myLooper() != childView.handler.looper) {
                            childView.post(PostedLifecycleAttach(binding, lifecycle, 10))
                        } else {
                            binding.lifecycle = lifecycle
                            lifecycle.addObserver(binding)
                        }
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        binding.host.setContent(
                            q83(
                                -1723985096,
                                true,
                                DispatchLambda4(binding, viewArg, content, 27)
                            )
                        )
                    }
                }
                return Unit
            }
            20 -> {
                val placeable = first as PlaceableNode
                val placement = second as UrlCommand
                val scope = arg as rkc
                // Tags 20 and 21 pass the placeable with offsets 0, 0 and the command's zIndex to
                // scope.m.
                scope.m(placeable, 0, 0, placement.zIndex)
                return Unit
            }
            21 -> {
                val placeable = first as PlaceableNode
                val placement = second as UrlCommandAlt
                val scope = arg as rkc
                scope.m(placeable, 0, 0, placement.zIndex)
                return Unit
            }
            22 -> {
                val body = first as ForceFriendBody?
                val endpoint = second as HttpRequestTarget
                val builder = arg as HttpRequestBuilder
                // Tags 22 to 28 and the final branch share one shape: they set POST, point the URL
                // at the captured endpoint with a fixed variant number, and set the body. They
                // then record the body's type info through ClassRegistry.
                builder.method = HttpMethod.parse("POST")
                builder.url(UrlBuilder(endpoint, 5))
                // A null body is sent as NullBody, but its type info is still registered as the
                // body class.
                if (body == null) {
                    builder.body = NullBody
                    // Any Throwable from cce.b is replaced by null, so type registration still
                    // happens when that lookup fails.
                    ClassRegistry.putInfo(
                        cce.a.b(ForceFriendBody::class.java), false,
                        try { cce.b(ForceFriendBody::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                ClassRegistry.putInfo(
                    cce.a.b(ForceFriendBody::class.java), false,
                    try { cce.b(ForceFriendBody::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
            23 -> {
                val body = first as UpdateAccountBody?
                val endpoint = second as HttpRequestTarget
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(UrlBuilder(endpoint, 3))
                if (body == null) {
                    builder.body = NullBody
                    ClassRegistry.putInfo(
                        cce.a.b(UpdateAccountBody::class.java), false,
                        try { cce.b(UpdateAccountBody::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                ClassRegistry.putInfo(
                    cce.a.b(UpdateAccountBody::class.java), false,
                    try { cce.b(UpdateAccountBody::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
            24 -> {
                val body = first as HttpRequestBodyB?
                val endpoint = second as HttpRequestTarget
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                // Tags 24 and 25 differ from 22 and 23 only in body class and UrlBuilder variant.
                builder.url(UrlBuilder(endpoint, 4))
                if (body == null) {
                    builder.body = NullBody
                    val clazz = cce.a.b(HttpRequestBodyB::class.java)
                    ClassRegistry.putInfo(
                        clazz,
                        false,
                        try { cce.b(HttpRequestBodyB::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                val clazz = cce.a.b(HttpRequestBodyB::class.java)
                ClassRegistry.putInfo(
                    clazz,
                    false,
                    try { cce.b(HttpRequestBodyB::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
            25 -> {
                val body = first as HttpRequestBodyC?
                val endpoint = second as HttpRequestTarget
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(UrlBuilder(endpoint, 2))
                if (body == null) {
                    builder.body = NullBody
                    val clazz = cce.a.b(HttpRequestBodyC::class.java)
                    ClassRegistry.putInfo(
                        clazz,
                        false,
                        try { cce.b(HttpRequestBodyC::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                val clazz = cce.a.b(HttpRequestBodyC::class.java)
                ClassRegistry.putInfo(
                    clazz,
                    false,
                    try { cce.b(HttpRequestBodyC::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
            26 -> {
                val body = first as HttpRequestBodyD?
                val endpoint = second as ApiConfig
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                // Tags 26 to 28 and the final branch build the URL with HttpUrlBuilder from an
                // ApiConfig instead of UrlBuilder from an HttpRequestTarget.
                builder.url(HttpUrlBuilder(endpoint, 0))
                if (body == null) {
                    builder.body = NullBody
                    val clazz = cce.a.b(HttpRequestBodyD::class.java)
                    ClassRegistry.putInfo(
                        clazz,
                        false,
                        try { cce.b(HttpRequestBodyD::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                val clazz = cce.a.b(HttpRequestBodyD::class.java)
                ClassRegistry.putInfo(
                    clazz,
                    false,
                    try { cce.b(HttpRequestBodyD::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
            27 -> {
                val body = first as HttpRequestBodyE?
                val endpoint = second as ApiConfig
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(HttpUrlBuilder(endpoint, 1))
                if (body == null) {
                    builder.body = NullBody
                    val clazz = cce.a.b(HttpRequestBodyE::class.java)
                    ClassRegistry.putInfo(
                        clazz,
                        false,
                        try { cce.b(HttpRequestBodyE::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                val clazz = cce.a.b(HttpRequestBodyE::class.java)
                ClassRegistry.putInfo(
                    clazz,
                    false,
                    try { cce.b(HttpRequestBodyE::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
            28 -> {
                val body = first as HttpRequestBodyF?
                val endpoint = second as ApiConfig
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(HttpUrlBuilder(endpoint, 3))
                if (body == null) {
                    builder.body = NullBody
                    val clazz = cce.a.b(HttpRequestBodyF::class.java)
                    ClassRegistry.putInfo(
                        clazz,
                        false,
                        try { cce.b(HttpRequestBodyF::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                val clazz = cce.a.b(HttpRequestBodyF::class.java)
                ClassRegistry.putInfo(
                    clazz,
                    false,
                    try { cce.b(HttpRequestBodyF::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
            else -> {
                // Every tag outside 0 to 28 lands here, so a stray tag fails with
                // ClassCastException unless its captured values happen to fit these casts.
                val body = first as HttpRequestBodyG?
                val endpoint = second as ApiConfig
                val builder = arg as HttpRequestBuilder
                builder.method = HttpMethod.parse("POST")
                builder.url(HttpUrlBuilder(endpoint, 2))
                if (body == null) {
                    builder.body = NullBody
                    val clazz = cce.a.b(HttpRequestBodyG::class.java)
                    ClassRegistry.putInfo(
                        clazz,
                        false,
                        try { cce.b(HttpRequestBodyG::class.java) } catch (ignored: Throwable) { null },
                        builder
                    )
                    return Unit
                }
                builder.body = body
                val clazz = cce.a.b(HttpRequestBodyG::class.java)
                ClassRegistry.putInfo(
                    clazz,
                    false,
                    try { cce.b(HttpRequestBodyG::class.java) } catch (ignored: Throwable) { null },
                    builder
                )
                return Unit
            }
        }
    }
}
