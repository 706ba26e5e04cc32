/*
 * Runs one of twenty-four numbered coroutine step bodies, or a fallback, chosen by a byte kind.
 * Each step casts the captured receiver and argument, or the value passed to run, to the types it
 * expects. The steps read database rows into entities and update router and view-model state
 * through compare-and-set retry loops. Others fan out config updates to listeners, drive socket
 * state, prepare media, save bitmaps, track analytics events and parse embedded events. Several
 * steps launch further coroutines in a given scope rather than doing the work inline. An instance
 * holds only its kind and the two captured values.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.glance.session.SessionWorker
import app.salo.YopeApplication
import com.amplitude.android.sessionreplay.internal.embedded.EmbeddedEvent
import com.mireto.realtimekit.media.ScreenCaptureService
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import realtimekit.org.webrtc.ApplicationContextProvider

/**
 * Coroutine bodies selected by [kind]. [receiver] and [argument] hold the captured values;
 * kinds 0, 7, 8, 12, 13, 16, 18 and 19 take their receiver from the parameter passed to [run].
 */
internal class MultiStepCoroutine(
    private val kind: Byte,
    @JvmField var receiver: Any?,
    @JvmField val argument: Any?,
) {
    /**
     * Any kind outside 0..23 falls through to the embedded-event step. A non-generic cast that
     * does not match throws ClassCastException before the step body runs. Generic type parameters
     * are not checked at the cast. Callers must therefore pair each kind with the receiver,
     * argument and result types used here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(result: Any?): Any? = when (kind.toInt()) {
        0 -> stepLocalToPublish(result as SqlDatabase)
        1 -> stepLogException(argument as Exception)
        2 -> stepFailureCallback(receiver as (FailureMessage) -> Unit, argument as Exception)
        3 -> stepLogException(argument as Exception)
        4 -> stepFlushConfigs(receiver as ConfigSubscriptionStore, argument as ConfigUpdate)
        5 -> stepRetrieveStoredConfig(receiver as ConfigSubscriptionStore, argument as ConfigRequest)
        6 -> stepDispatchIfPending(receiver as ActionDispatcher, argument as ValueHolder<*>)
        // A null result gives a null user id, which the step turns into an anonymous session.
        7 -> stepUpdateSession((result as UserId?)?.value, argument as DeeplinkRouter)
        8 -> stepUpdateRootDeeplink(result as RootDeeplink, argument as DeeplinkRouter)
        9 -> stepDisableScreenshare(receiver as SelfParticipant, argument as ScreenshareCallback)
        10 -> stepSetVideoDevice(receiver as SelfParticipant, argument as CameraDevice)
        11 -> stepSaveBitmap(receiver as BitmapSaveRequest, argument as ImageSaver)
        12 -> stepFindSession(result as SessionRegistry, argument as SessionWorker)
        13 -> stepStartMediaJobs(result as TaskScope, argument as StartupJobs)
        14 -> stepRequestPinWidget(receiver as WidgetPinSupport, argument as () -> Unit)
        15 -> stepSocketEvent(receiver as SocketConnectionController, argument as SocketEvent)
        16 -> stepLoadStickers(result as SqlDatabase)
        17 -> stepCopyValue(receiver as ValueSource, argument as ValueHolder<Any?>)
        18 -> stepScreenCapture(result as Pair<ScreenCaptureType, String?>, argument as Map<String, Any?>)
        19 -> stepCollectChannels(result as ChannelStreams, argument as ChannelObserver)
        20 -> stepAddSelectedValue(receiver as SelectionViewModel, argument as String)
        21 -> stepAddSelectedId(receiver as PickerViewModel, argument as String)
        22 -> stepPrepareMedia(receiver as List<MediaAttachment>, argument as MediaPreparer)
        23 -> stepEmitFloat(receiver as SliderAnimation, argument as ValueHolder<*>)
        else -> stepEmbeddedEvent(receiver as EmbeddedEventBridge, argument as String)
    }

    /**
     * Reads every row of to_publish into LocalToPublish entries in the order the query returns
     * them. Column indexes are looked up once before the row loop. The statement is closed in
     * finally even when parsing a row throws, and in that case the partial list is discarded.
     */
    private fun stepLocalToPublish(db: SqlDatabase): Any? {
        val stmt = db.query("SELECT * FROM to_publish")
        val result = mutableListOf<LocalToPublish>()
        try {
            val cId = StatementColumns.columnIndex(stmt, "id")
            val cParams = StatementColumns.columnIndex(stmt, "params")
            val cTs = StatementColumns.columnIndex(stmt, "creation_timestamp_ms")
            val cRetry = StatementColumns.columnIndex(stmt, "retry_count")
            while (stmt.step()) {
                val id = IdConverter.fromString(stmt.getText(cId))
                val params = DataPayload.parse(stmt.getText(cParams))
                val createdAt = stmt.getLong(cTs)
                // retry_count is read as a Long and narrowed with toInt, so values outside the Int
                // range wrap.
                val retryCount = stmt.getLong(cRetry).toInt()
                result.add(LocalToPublish(id, params, createdAt, retryCount))
            }
        } finally {
            stmt.close()
        }
        return result
    }

    // The message is read but not used.
    private fun stepLogException(t: Exception) {
        t.message
    }

    /**
     * The exception message may be null and is passed on as it is inside the FailureMessage.
     */
    private fun stepFailureCallback(callback: (FailureMessage) -> Unit, t: Exception) {
        callback(FailureMessage(t.message))
    }

    private fun stepFlushConfigs(store: ConfigSubscriptionStore, update: ConfigUpdate) {
        val configs = update.configs
        val fetchTimestamp = update.fetchTimestamp
        val updateTimestamp = update.updateTimestamp
        // Snapshot the listeners under the lock, then notify outside of it.
        val snapshot = synchronized(store.listenersLock) {
            // Each listener list is copied with toList, so listeners added or removed during
            // notification do not change this pass.
            store.listeners.map { (key, listeners) -> key to listeners.toList() }
        }
        for ((key, listeners) in snapshot) {
            // Filtering is done once per key and the result is shared by every listener of that
            // key.
            val filtered = ConfigSubscriptionStore.filterConfig(key, configs)
            for (listener in listeners) {
                listener.onConfigUpdate(filtered, fetchTimestamp, updateTimestamp)
            }
        }
    }

    /**
     * Returns the configs filtered for the request name together with the persisted timestamp.
     * Returns null when nothing is stored, and also null, after logging, when loading or filtering
     * throws.
     */
    private fun stepRetrieveStoredConfig(store: ConfigSubscriptionStore, request: ConfigRequest): StoredConfigSnapshot? {
        val key = request.name
        val logger = store.logger
        val stored: Result<StoredConfigSnapshot?> = try {
            val configs = store.loadStoredConfigs()
            if (configs == null) {
                Result.success(null)
            } else {
                val filtered = ConfigSubscriptionStore.filterConfig(key, configs)
                // A missing or non-numeric timestamp falls back to 0.
                val timestamp = store.storage.read(PersistedKey.REMOTE_CONFIG_TIMESTAMP)?.toLongOrNull() ?: 0L
                logger.debug("Retrieved stored config for $key with ${filtered?.size ?: 0} properties")
                Result.success(StoredConfigSnapshot(filtered, timestamp))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // On success the elvis returns the value at once, so only a failure reaches the error log
        // below.
        val error = stored.exceptionOrNull() ?: return stored.getOrNull()
        logger.error("Failed to retrieve stored config data for $key: ${error.message}")
        return null
    }

    /**
     * StartAction is dispatched only when the held state's phase is PendingPhase. A value that is
     * not a ViewState makes the cast throw.
     */
    private fun stepDispatchIfPending(dispatcher: ActionDispatcher, state: ValueHolder<*>) {
        if ((state.value as ViewState).phase is PendingPhase) {
            dispatcher.dispatch(StartAction)
        }
    }

    /**
     * Retries compare-and-set until no concurrent write intervened, rebuilding the update from the
     * latest value each time. A null id resets the session to AnonymousSession(false) and the
     * target to InitialDestination. With an id and an anonymous session that is not restoring, the
     * session becomes UserSession(id) and the target is kept. With no session or a restoring one,
     * withUser builds the new state.
     */
    private fun stepUpdateSession(userId: String?, router: DeeplinkRouter) {
        val state = router.state
        while (true) {
            val current = state.value
            val updated = if (userId == null) {
                current.copy(session = AnonymousSession(false), target = InitialDestination)
            } else {
                when (val session = current.session) {
                    null -> DeeplinkRouter.withUser(current, userId)
                    is AnonymousSession -> if (session.restoring) {
                        DeeplinkRouter.withUser(current, userId)
                    } else {
                        current.copy(session = UserSession(userId))
                    }
                    is UserSession -> current.copy(session = UserSession(userId))
                }
            }
            // The comparison is against the snapshot read at the top of the loop, so a failed set
            // re-reads the state and recomputes.
            if (state.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * Under a UserSession the link becomes a pending target and is not stored as rootDeeplink.
     * Otherwise the link is kept in rootDeeplink. It uses the same compare-and-set retry as the
     * session update.
     */
    private fun stepUpdateRootDeeplink(link: RootDeeplink, router: DeeplinkRouter) {
        AppLogger.log(LogLevel.DEBUG, "rootDeeplink update $link", null)
        val state = router.state
        while (true) {
            val current = state.value
            val updated = when (current.session) {
                null -> current.copy(rootDeeplink = link)
                is UserSession -> current.copy(target = PendingDeeplink(link))
                is AnonymousSession -> current.copy(rootDeeplink = link)
            }
            if (state.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * Stops the capture service directly, then launches two coroutines: one in the controller's
     * scope and one in the participant's scope carrying the callback. Neither launch is awaited,
     * so this step returns without waiting for their work.
     */
    private fun stepDisableScreenshare(self: SelfParticipant, callback: ScreenshareCallback) {
        val controller = self.controller
        RealtimeLogger.info(RealtimeLogTag.DEFAULT, "RealtimeKitSelf.disableScreenshare")
        val ctx = ApplicationContextProvider.getApplicationContext()
        ctx.stopService(Intent(ctx, ScreenCaptureService::class.java))
        Coroutines.launch(controller.scope, null, null, MediaCoroutine(controller, null, 20), 3)
        Coroutines.launch(self.scope, null, null, StateCoroutine(callback, null, 28), 3)
    }

    /**
     * When video is not allowed, the step only logs and sends no listener event. Otherwise the
     * device switch is skipped if the device already matches the current one, and listeners are
     * notified either way.
     */
    private fun stepSetVideoDevice(self: SelfParticipant, device: CameraDevice) {
        val controller = self.controller
        if (!controller.isVideoAllowed()) {
            RealtimeLogger.info(RealtimeLogTag.DEFAULT, "RealtimeKitSelf.setDevice::not permitted")
        } else {
            val tag = RealtimeLogTag.DEFAULT
            RealtimeLogger.info(tag, "RealtimeKitSelf.setDevice.video.$device")
            val media = controller.media
            RealtimeLogger.debug(tag, "LocalMediaHandler::setVideoDevice::${device.label}")
            if (media.videoDevice != device) {
                // The blocking switch runs before videoDevice is assigned, so a throw here leaves
                // the previous device recorded.
                BlockingRunner.run(DeviceCoroutine(media, device.id, null, 20))
                media.videoDevice = device
            }
            controller.notifyListeners(SelfListenerEvent(controller, 2))
        }
    }

    /**
     * asPng selects both the file extension and the encoding, and quality applies only to the JPEG
     * path. The bytes go to a newly created temp file, which is returned as a file URI string.
     */
    private fun stepSaveBitmap(request: BitmapSaveRequest, saver: ImageSaver): MediaItemHolder {
        val context = saver.context
        val file = if (request.asPng) {
            TempFiles.create(context, ".png")
        } else {
            TempFiles.create(context, ".jpeg")
        }
        val bitmap = request.bitmap
        val bytes = if (request.asPng) {
            BitmapBytes.toPng(bitmap)
        } else {
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, request.quality, stream)
            stream.toByteArray()
        }
        FileBytes.write(file, bytes)
        val uri = Uri.fromFile(file)
        return MediaItemHolder(UriStrings.fromUri(uri))
    }

    /**
     * Returns the registry entry stored under the worker's k value, or null when none is
     * registered.
     */
    private fun stepFindSession(registry: SessionRegistry, worker: SessionWorker): Any? {
        return registry.sessions[worker.k]
    }

    /**
     * Each enabled setting launches its own StartupJobCoroutine, with indexes 0 to 3, in the given
     * scope. The four checks are independent, so any subset of the jobs may start. The first three
     * checks are method calls, while the fourth reads a held value.
     */
    private fun stepStartMediaJobs(scope: TaskScope, jobs: StartupJobs) {
        val settings = jobs.settings
        if (settings.shouldRunFirst()) {
            Coroutines.launch(scope, null, null, StartupJobCoroutine(jobs, null, 0), 3)
        }
        if (settings.shouldRunSecond()) {
            Coroutines.launch(scope, null, null, StartupJobCoroutine(jobs, null, 1), 3)
        }
        if (settings.shouldRunThird()) {
            Coroutines.launch(scope, null, null, StartupJobCoroutine(jobs, null, 2), 3)
        }
        if (settings.fourthEnabled.value) {
            Coroutines.launch(scope, null, null, StartupJobCoroutine(jobs, null, 3), 3)
        }
    }

    private fun stepRequestPinWidget(container: WidgetPinSupport, placeholder: () -> Unit) {
        // The container must be an AppWidgetPinSupport or the cast throws. The placeholder runs
        // only when pin requests are unsupported.
        if (!(container as AppWidgetPinSupport).appWidgetManager.isRequestPinAppWidgetSupported()) {
            placeholder()
        }
    }

    /**
     * Connected and reconnected events are handled the same way. setState receives the
     * hasConnected value from before the event, and hasConnected then becomes true. The first
     * connection therefore passes false and every later one passes true. Event types not listed
     * here only log their class name.
     */
    private fun stepSocketEvent(controller: SocketConnectionController, event: SocketEvent) {
        val tag = RealtimeLogTag.DEFAULT
        RealtimeLogger.debug(tag, "SocketController::${event::class.simpleName}")
        if (event is SocketConnected) {
            RealtimeLogger.debug(tag, "SocketController Connection::SocketService Connected")
            controller.reconnecting = false
            controller.setState(SocketState.CONNECTED, controller.hasConnected, 0)
            controller.hasConnected = true
        } else if (event is SocketReconnected) {
            RealtimeLogger.debug(tag, "SocketController Connection::SocketService Reconnected")
            controller.reconnecting = false
            controller.setState(SocketState.CONNECTED, controller.hasConnected, 0)
            controller.hasConnected = true
        } else if (event is SocketConnecting) {
            RealtimeLogger.debug(tag, "SocketController Connection::SocketService Connecting")
        } else if (event is SocketConnectFailed) {
            RealtimeLogger.warn("SocketController Connection::SocketService ConnectFailed")
            // A failed connect changes the state only if no connection has ever succeeded.
            if (!controller.hasConnected) {
                controller.setState(SocketState.FAILED, false, 0)
            }
        } else if (event is SocketDisconnected) {
            RealtimeLogger.warn("SocketController Connection::SocketService Disconnected")
            // 1000 is a normal close; anything else triggers a reconnect.
            if (event.code != 1000) {
                // For abnormal closes the second argument follows options.autoReconnect, while a
                // normal close always passes false.
                controller.setState(SocketState.RECONNECTING, controller.options.autoReconnect, 0)
            } else {
                controller.setState(SocketState.DISCONNECTED, false, 0)
            }
        }
    }

    /**
     * Reads stickers ordered by order_index and closes the statement in finally. pack_id is
     * required, and a null conversion throws NullPointerException that aborts the whole load. id
     * may stay null, and author_id is null whenever its column is NULL.
     */
    private fun stepLoadStickers(db: SqlDatabase): Any? {
        val stmt = db.query("SELECT * FROM user_sticker ORDER BY order_index")
        val result = mutableListOf<StickerEntity>()
        try {
            val cId = StatementColumns.columnIndex(stmt, "id")
            val cPkg = StatementColumns.columnIndex(stmt, "pack_id")
            val cAuth = StatementColumns.columnIndex(stmt, "author_id")
            val cUrl = StatementColumns.columnIndex(stmt, "url")
            val cRatio = StatementColumns.columnIndex(stmt, "aspect_ratio")
            val cType = StatementColumns.columnIndex(stmt, "type")
            val cOrder = StatementColumns.columnIndex(stmt, "order_index")
            while (stmt.step()) {
                val id = IdConverter.fromString(stmt.getText(cId))
                val packId = IdConverter.fromString(stmt.getText(cPkg))!!
                val authorId = if (stmt.isNull(cAuth)) null else stmt.getText(cAuth)
                val url = stmt.getText(cUrl)
                // aspect_ratio is read as a double and narrowed to Float.
                val aspectRatio = stmt.getDouble(cRatio).toFloat()
                val type = StickerTypes.fromName(stmt.getText(cType))
                val orderIndex = stmt.getLong(cOrder).toInt()
                result.add(StickerEntity(id, packId, authorId, url, aspectRatio, type, orderIndex))
            }
        } finally {
            stmt.close()
        }
        return result
    }

    /**
     * Overwrites any previous holder value with the source's current one.
     */
    private fun stepCopyValue(source: ValueSource, holder: ValueHolder<Any?>) {
        holder.value = source.current
    }

    /**
     * The source is "room_full" whenever a session replay tag is active, and otherwise the room
     * holder's current source. For example, a SCREENSHOT with a null detail and no active tag
     * tracks screenshot_done with the room's source and an empty detail string.
     */
    private fun stepScreenCapture(capture: Pair<ScreenCaptureType, String?>, baseProperties: Map<String, Any?>) {
        val type = capture.first
        val detail = capture.second
        val source = (if (SessionReplayTags.current() != null) "room_full" else null)
            ?: RoomHolder.instance().currentSource()
        AppLogger.log(LogLevel.DEBUG, "Screen capture detected $source $type $detail", null)
        val eventName = when (type) {
            ScreenCaptureType.SCREENSHOT -> "screenshot_done"
            ScreenCaptureType.SCREEN_RECORDING -> "screen_recording_done"
        }
        val properties = SessionReplayTags.current()?.properties?.invoke() ?: emptyMap()
        // Because + gives the right-hand map priority, tag properties override base properties
        // with the same key.
        val merged = baseProperties + properties
        Analytics.track(AnalyticsEvent(eventName, source, detail ?: "", merged))
    }

    private fun stepCollectChannels(streams: ChannelStreams, observer: ChannelObserver) {
        // The observer's scope must be a SupervisedScope or the cast throws. Each of the four
        // streams is handed to collectIn with its own collector bound to the observer and the
        // streams.
        val scope = observer.scope as SupervisedScope
        FlowCollectors.collectIn(scope, FlowWithAction(streams.messages, ChannelUpdateCollector(observer, streams, null, 0), 2))
        FlowCollectors.collectIn(scope, FlowWithAction(streams.members, ChannelUpdateCollector(observer, streams, null, 1), 2))
        FlowCollectors.collectIn(scope, FlowWithAction(streams.status, ChannelStateCollector(observer, streams, null, 1), 2))
        FlowCollectors.collectIn(scope, FlowWithAction(streams.actions, ChannelActionCollector(observer, streams, null, 10), 2))
    }

    /**
     * Appends the value as a UserId to the selected collection using a compare-and-set retry loop.
     * It then launches repository work with code 4 in the repository's scope and does not await
     * it.
     */
    private fun stepAddSelectedValue(viewModel: SelectionViewModel, value: String) {
        val selected = viewModel.selectedIds
        while (true) {
            val current = selected.value
            if (selected.compareAndSet(current, current + UserId(value))) {
                break
            }
        }
        val repository = viewModel.repository
        Coroutines.launch(repository.scope, null, null, RepositoryCoroutine(repository, value, null, 4), 3)
    }

    /**
     * Follows the same steps as stepAddSelectedValue for the picker view model, except that the
     * repository launch uses code 8.
     */
    private fun stepAddSelectedId(viewModel: PickerViewModel, id: String) {
        val selected = viewModel.selectedIds
        while (true) {
            val current = selected.value
            if (selected.compareAndSet(current, current + UserId(id))) {
                break
            }
        }
        val repository = viewModel.repository
        Coroutines.launch(repository.scope, null, null, RepositoryCoroutine(repository, id, null, 8), 3)
    }

    /**
     * Returns only the items that prepared to a non-null value, in input order. A video whose
     * stored duration is not positive has its duration read from the file, and the item is dropped
     * if that duration is still not positive. For example, durationMs 0 with a read of 4200 yields
     * a copy with duration 4200, while a read of 0 yields nothing.
     */
    private fun stepPrepareMedia(items: List<MediaAttachment>, preparer: MediaPreparer): List<MediaAttachment> {
        val result = ArrayList<MediaAttachment>()
        for (item in items) {
            // Items that fail to prepare are skipped.
            val outcome = try {
                val prepared = when (item) {
                    is ImageAttachment -> preparer.prepareImage(item)
                    is VideoAttachment -> {
                        val duration = item.durationMs.takeIf { it > 0L }
                            ?: (preparer.durationReader as MediaDurationReader).readDurationMs(
                                preparer.application as YopeApplication,
                                UriStrings.toUri(item.path)
                            )
                        if (duration <= 0L) {
                            null
                        } else {
                            VideoAttachment(item.id, item.path, item.name, duration, item.metadata)
                        }
                    }
                }
                OutcomeSuccess(prepared)
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
            // The cast is needed because the outcome holds an untyped value. A null prepared value
            // is skipped in the same way as a failure.
            val prepared = when (outcome) {
                is OutcomeSuccess -> outcome.value
                is OutcomeFailure -> null
            } as MediaAttachment?
            if (prepared != null) {
                result.add(prepared)
            }
        }
        return result
    }

    private fun stepEmitFloat(animation: SliderAnimation, callback: ValueHolder<*>) {
        @Suppress("UNCHECKED_CAST")
        val onValue = callback.value as (Float) -> Unit
        // Reads the animatable's current value as a Number, converts it to Float and passes it to
        // the callback stored in the holder.
        val current = (animation.animatable.currentValue() as Number).toFloat()
        onValue(current)
    }

    /**
     * Checks for cancellation before parsing and again before delivery, so a job cancelled before
     * either check never calls the listener. Failures are sorted by type: format and schema errors
     * log at debug level, and a state error resets the bridge before it warns. Any other failure
     * logs as an error with the exception attached.
     */
    private suspend fun stepEmbeddedEvent(bridge: EmbeddedEventBridge, payload: String) {
        CoroutineChecks.ensureActive(coroutineContext)
        val parser = bridge.parser
        val parsed: Result<EmbeddedMessage> = try {
            val event = parser.decoder.decode(EmbeddedEvent::class.java, payload)
            Result.success(parser.toMessage(event))
        } catch (e: Exception) {
            Result.failure(e)
        }
        parsed.onSuccess { message ->
            CoroutineChecks.ensureActive(coroutineContext)
            // When no listener is set, the parsed message is discarded.
            bridge.listener?.invoke(message)
        }
        val error = parsed.exceptionOrNull()
        if (error != null) {
            when (error) {
                is EventFormatException, is EventSchemaException ->
                    bridge.logger?.debug(EmbeddedEventLog(bridge, error, 0))
                is EventStateException -> {
                    bridge.reset()
                    bridge.logger?.warn(EmbeddedEventLog(bridge, error, 1))
                }
                else -> bridge.logger?.error(EmbeddedEventLog(bridge, error, 2), error)
            }
        }
    }

}
