/*
 * Defines two suspend reducers, each an extension lambda that takes the current state and an
 * action and returns the next state while acting on its receiver. The player reducer runs on a
 * MediaPlaybackController: most actions only copy the state, while SetShouldPlay and
 * PlaybackUpdate also drive playback, and PlaybackUpdate keeps the download set in line with the
 * items near the current one. The viewer reducer runs on a ViewerStatusHolder and reaches the
 * device through Handler messages to the camera and render handlers kept on the state's
 * controller, launching pipeline coroutines on the controller's scope. Until AttachSession has
 * created those handlers and that scope, any viewer message or launch that finds them null is
 * skipped by its ?.let or ?.launch. Capture outcomes leave the viewer reducer as events posted on
 * the holder.
 */
package unnamed

import android.content.Intent
import app.salo.platform.player.jacklin.ExoPlayerDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Action reducer for the player.
 *
 * Translates a [PlayerAction] into a new [PlayerState]. On playback updates it also handles the repeat mode
 * and keeps the download and preload work for the upcoming items in step through the [MediaPlaybackController].
 */
internal val actionReducer3: suspend MediaPlaybackController.(PlayerState, PlayerAction) -> PlayerState =
    actionReducer2@{ state, action ->
        when (action) {
            is SetSources -> state.copy(
                seekTarget = SeekTarget(action.indexToPlay, action.positionMs, action.forceSeek),
                generations = action.sources,
            )
            is AppendSources -> state.copy(
                generations = (state.generations + action.items).distinct(),
            )
            is ReorderSources -> {
                // Captured before the list changes, so the same item can be found again by value
                // in the new list; getOrNull yields null when the current index is -1 or past the
                // end.
                val current = state.generations.getOrNull(state.currentSourceIndex)
                // Removes every element equal to one of the action's items. For example, [a, b, c]
                // with current b and items {a} gives [b, c], and b's new index 1 becomes the seek
                // target.
                val reordered = state.generations - action.items.toSet()
                // Keep the current item selected if it is still there, else start at the first one.
                val index = when {
                    // An empty list has no valid index, so -1 is used as the target.
                    reordered.isEmpty() -> -1
                    current != null && reordered.contains(current) -> reordered.indexOf(current)
                    else -> 0
                }
                state.copy(
                    generations = reordered,
                    seekTarget = SeekTarget(index),
                )
            }
            is SeekToIndex -> state.copy(seekTarget = SeekTarget(targetIndex = action.index))
            is SeekToPosition -> state.copy(seekTarget = SeekTarget(action.index, action.ms, true))
            is SetSourceFilter -> state.copy(repeatMode = action.mediaSourceFilter)
            is SetShouldPlay -> {
                // The flag is stored on the controller and also pushed to the track resolved for
                // the current request, if there is one. The state itself is returned unchanged.
                shouldPlay = action.shouldPlay
                currentRequest?.let { resolveTrack(it)?.setPlayWhenReady(action.shouldPlay) }
                state
            }
            is PlaybackUpdate -> {
                val currentItem = action.currentItem
                val playbackState = action.playbackState
                val generations = state.generations
                val repeatMode = state.repeatMode

                var newPlaybackState = playbackState.playbackState
                // Only a FINISHED report can change the playback state; any other report is passed
                // into the new state as it arrived.
                if (playbackState.playbackState == PlaybackState.FINISHED) {
                    when {
                        // CURRENT restarts the same item and reports PLAYING. CURRENT_NONE also
                        // returns to the item's start but pauses it and stays FINISHED.
                        repeatMode == RepeatMode.CURRENT -> {
                            jumpTo(currentItem)
                            newPlaybackState = PlaybackState.PLAYING
                        }

                        repeatMode == RepeatMode.CURRENT_NONE -> {
                            jumpTo(currentItem)
                            setPlayWhenReady(false)
                            newPlaybackState = PlaybackState.FINISHED
                        }

                        else -> {
                            // The next index is capped at the last index, so it equals the current
                            // one only on the last item. With 5 items, current 2 moves to 3;
                            // current 4 stays 4, which jumps to 0 under ALL and otherwise stays
                            // FINISHED.
                            val nextItem = (currentItem + 1).coerceAtMost(generations.lastIndex)

                            if (nextItem == currentItem) {
                                if (repeatMode == RepeatMode.ALL) {
                                    jumpTo(0)
                                    newPlaybackState = PlaybackState.PLAYING
                                }
                            } else {
                                jumpTo(nextItem)
                                newPlaybackState = PlaybackState.PLAYING
                            }
                        }
                    }
                }

                // Lookahead covers at most three items from the current one. The end index is
                // exclusive and capped at size, so the list's last item can be included:
                // with 10 items and current 2 it holds 2..4, with current 9 it holds 9.
                if (currentItem >= 0 && currentItem < generations.size) {
                    // Items from the current one onwards whose downloads are kept.
                    val lookahead = generations.subList(
                        currentItem,
                        (currentItem + 3).coerceAtMost(generations.size),
                    )

                    // The cast throws if the primary channel holds anything other than a
                    // MediaPrefetcher.
                    val prefetcher = primaryChannel.instance as MediaPrefetcher

                    // Video items are used as they are; each VideoItem becomes a Video covering
                    // the byte range 0 to Long.MAX_VALUE with its own headers.
                    val content = lookahead
                        .filterIsInstance<Video>() +
                        lookahead
                            .filterIsInstance<VideoItem>()
                            .map {
                                Video(it.id, ByteRange(0L, Long.MAX_VALUE), it.headers)
                            }

                    val session = prefetcher.master

                    // Duplicate ids are dropped, so two lookahead items sharing an id start a
                    // single download.
                    val protos = content.map { it.proto }.distinct()
                    val previous = session.contentIds
                    // The new id set is stored before any service call, so it stays recorded even
                    // if the removals or downloads below fail. The next update's diff is then
                    // taken against it.
                    session.contentIds = protos.toSet()

                    try {
                        // Remove the downloads that are no longer wanted.
                        for (proto in previous - session.contentIds) {
                            // Each stale id is sent as a REMOVE_DOWNLOAD intent to the media3
                            // download service, passing the id as content_id and not in the
                            // foreground.
                            val context = session.context
                            context.startService(
                                Intent(context, ExoPlayerDownloadService::class.java)
                                    .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                                    .putExtra("foreground", false)
                                    .putExtra("content_id", proto),
                            )
                        }

                        // Start the downloads that are new.
                        session.download(session.contentIds - previous)
                    } catch (_: Throwable) {
                    }

                    // The cast throws if the tertiary channel holds anything other than a
                    // TextReceiver.
                    val receiver = tertiaryChannel.instance as TextReceiver
                    val jobs = receiver.jobs
                    // No lookahead item is preloaded, so every running preload job is cancelled.
                    val wanted = emptySet<String>()
                    // A job is cancelled only after it has been taken out of the map, so no
                    // cancelled job stays registered under its key.
                    for (key in jobs.keys - wanted) {
                        jobs.remove(key)?.cancel()
                    }
                    // Launches a preload for each wanted key that has no job yet. With an empty
                    // wanted set this loop never runs.
                    for (key in wanted - jobs.keys) {
                        jobs[key] = receiver.scope.launch(block = PreloadBlock(receiver, key, null, 9))
                    }
                }

                // The update's current index becomes the state's current index, even when jumpTo
                // above has moved playback to another item. That change then arrives as a later
                // update.
                state.copy(
                    playbackState = newPlaybackState,
                    progress = playbackState.progress,
                    bufferedProgress = playbackState.bufferedProgress,
                    currentSourceIndex = currentItem,
                    realtime = RealtimeInfo(playbackState.timeline, playbackState.positionMs, playbackState.durationMs),
                    // A seek to the item that is now current is done.
                    seekTarget = state.seekTarget?.takeIf { it.targetIndex != currentItem },
                )
            }
        }
    }

/**
 * Action reducer for the camera viewer.
 *
 * Translates a [ViewerAction] into a new [ViewerState], sends the device commands to the controller's
 * camera and render handlers and posts capture results to the holder's events.
 */
internal val viewerActionReducer: suspend ViewerStatusHolder.(ViewerState, ViewerAction) -> ViewerState =
    viewerActionReducer2@{ state, action ->
        when (action) {
            is AttachSession -> {
                // The controller lives on the state and is shared by every viewer action, so the
                // handlers, encoder and scope set on it here stay in place across later
                // reductions.
                val controller = state.controller

                // Create the camera, render and encoder pipelines once.
                if (controller.cameraHandler == null && controller.renderHandler == null) {
                    val context = controller.context
                    val config = ViewerStatusHolder.recorderConfig
                    // The casts throw if a factory returns a handler of another type.
                    val camera = CameraHandlerFactory(context, config, true).create() as CameraHandler
                    val renderer = RenderHandlerFactory(config).create() as RenderHandler

                    // Bind the camera's surface to the render thread.
                    val surfaceTexture = camera.device.surfaceTexture
                    // Both callbacks wrap the same camera and differ only in the mode value, 0 for
                    // the surface callback and 1 for the release callback.
                    val surfaceCallback = SurfaceCallback(camera, 0)
                    val releaseCallback = SurfaceCallback(camera, 1)
                    renderer.sendMessage(
                        renderer.obtainMessage(4, SurfaceBinding(surfaceTexture, surfaceCallback, releaseCallback)),
                    )

                    // Render options are sent only when the settings hold some; otherwise the
                    // renderer keeps its own defaults.
                    val renderOptions = controller.settings.renderOptions
                    if (renderOptions != null) {
                        renderer.sendMessage(renderer.obtainMessage(2, renderOptions))
                    }

                    // All pipeline work runs on the render thread.
                    controller.scope = CoroutineScope(renderer.asCoroutineDispatcher())

                    // The scope must exist before these launches, because a null scope would skip
                    // them through ?.launch. Each of the encoder, camera and render blocks starts
                    // on the render thread's dispatcher, and each object is stored on the
                    // controller only after its blocks are launched.
                    val encoder = Encoder(config)
                    controller.scope?.launch(block = EncoderBlock(encoder, controller, null, 1))
                    controller.scope?.launch(block = EncoderBlock(encoder, controller, null, 0))
                    controller.encoder = encoder

                    controller.scope?.launch(block = CameraBlock(camera, controller, null, 1))
                    controller.scope?.launch(block = CameraBlock(camera, controller, null, 0))
                    controller.cameraHandler = camera

                    controller.scope?.launch(block = RenderBlock(renderer, controller, null, 14))
                    controller.renderHandler = renderer
                }

                // Update the device.
                controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(7, CaptureMode.ADAPTIVE)) }

                // These messages are sent on every attach, not just the first, so a repeated
                // AttachSession pushes the current facing, zoom and filter to existing handlers
                // again.
                val facing = state.cameraFacing
                controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(3, facing)) }

                val zoom = state.zoom
                controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(4, zoom)) }

                // Wraps the selected filter in a list with zero or one entry. An index out of
                // range or a null entry sends an empty list.
                val filter = listOfNotNull(state.filters.getOrNull(state.selectedFilterIndex))
                controller.renderHandler?.let { it.sendMessage(it.obtainMessage(8, filter)) }

                state.copy(
                    playerStatus = IdleStatus
                )
            }

            is DetachSession -> {
                val controller = state.controller
                // A forced detach sends one message to the camera. The normal path stops the
                // encoder on its own scope and then sends two camera messages, in that order.
                if (action.force) {
                    controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(1)) }
                } else {
                    controller.encoder?.let { it.scope.launch(block = StopEncoderBlock(it, null, null, 3)) }
                    controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(9, false)) }
                    controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(2)) }
                }

                state
            }

            is SwitchCamera -> {
                // The facing in the state is not changed here. Within these reducers, cameraFacing
                // changes only through ApplyState.
                val facing = when (state.cameraFacing) {
                    CameraFacing.BACK -> CameraFacing.FRONT
                    CameraFacing.FRONT -> CameraFacing.BACK
                }

                // Update the device.
                state.controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(3, facing)) }

                state
            }

            is SetFpsMode -> {
                // The value comes from the state's current fpsMode ordinal, not from the action:
                // ordinals 0 and 1 give false, 2 gives true, and any other ordinal throws.
                val fps = when (state.fpsMode.ordinal) {
                    0, 1 -> false
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }

                // Update the device.
                state.controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(5, fps)) }

                state
            }

            is SetSize -> {
                // The size goes to the camera as sent, and the packed copy goes into the state.
                val size = action.size

                // Update the device.
                state.controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(6, size)) }

                // Width in the high 32 bits, height in the low 32 bits.
                val packed = (size.width.toRawBits().toLong() shl 32) or
                    (size.height.toRawBits().toLong() and 0xffffffffL)

                state.copy(
                    texSize = PackedSize(packed)
                )
            }

            is SetZoom -> {
                // The factor multiplies the zoom already in the state, so 2.0 with a factor of 1.5
                // sends 3.0. The product is not clamped to zoomRange, and the state keeps its old
                // zoom.
                val zoom = state.zoom * action.factor

                // Update the device.
                state.controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(4, zoom)) }

                state
            }

            is SetPlaybackSpeed -> {
                // Cycles the zoom through 1x, 2x, 4x and 0.5x.
                val rate = when {
                    // The first bound the current zoom falls below picks the next step: 1.5 gives
                    // 2, 3 gives 4, and 4 or more wraps to 0.5.
                    state.zoom < 1f -> 1f
                    state.zoom < 2f -> 2f
                    state.zoom < 4f -> 4f
                    else -> 0.5f
                }

                // The step is clamped into the supported range. For example, with a range of 1f to
                // 8f, the 0.5 step is sent as 1.
                val speed = rate.coerceIn(state.zoomRange)

                // Update the device.
                state.controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(4, speed)) }

                state
            }

            is ClearPlayer -> {
                // The recording block is launched only from IdleStatus, but the status becomes
                // PageNode(null) in every case, so a repeat while already in that status launches
                // nothing.
                if (state.playerStatus is IdleStatus) {
                    val controller = state.controller
                    controller.scope?.launch(block = RecordingBlock(controller, null, 17))
                }

                state.copy(
                    playerStatus = PageNode(null)
                )
            }

            is StopPlayer -> {
                // This follows the same rule as ClearPlayer, but launches the capture block
                // instead.
                if (state.playerStatus is IdleStatus) {
                    val controller = state.controller
                    controller.scope?.launch(block = CaptureBlock(controller, null, 0))
                }

                state.copy(
                    playerStatus = PageNode(null)
                )
            }

            is SetFilterSource -> {
                // This takes the same encoder stop and camera message as a normal detach, applied
                // only while the status is a PageNode. The status is left unchanged.
                if (state.playerStatus is PageNode) {
                    val controller = state.controller
                    controller.encoder?.let { it.scope.launch(block = StopEncoderBlock(it, null, null, 3)) }
                    controller.cameraHandler?.let { it.sendMessage(it.obtainMessage(9, false)) }
                }

                state
            }

            is SelectFilter -> {
                // Find filter from name.
                val index = state.filters
                    .indexOfFirst { it?.name == action.name }
                    .coerceAtLeast(0)

                // The labelled return leaves the reducer early with the same state, so reselecting
                // the current filter sends no message to the renderer.
                if (index == state.selectedFilterIndex) {
                    return@viewerActionReducer2 state
                }

                // Update the device.
                val select = listOfNotNull(state.filters[index])
                state.controller.renderHandler?.let { it.sendMessage(it.obtainMessage(8, select)) }

                state.copy(
                    selectedFilterIndex = index
                )
            }

            is RecordEvent -> {
                // The timestamp is taken when the action is reduced, not when the photo was
                // captured.
                val createdAt: Long? = AppClock.system.now().toEpochMillis()
                // The enum name is lowercased for the params, so BACK becomes "back". The filter
                // id falls back to "none" when no filter is selected.
                val facing = state.cameraFacing.name.lowercase()
                val filterId = state.filters.getOrNull(state.selectedFilterIndex)?.name ?: "none"

                events.post(CaptureResult(PhotoEntry(
                    path = action.category,
                    createdAt = createdAt,
                    params = mapOf(
                        "camera_facing" to facing,
                        "filter_id" to filterId,
                    ),
                )))

                state.copy(
                    playerStatus = IdleStatus
                )
            }

            is LogEvent -> {
                val entry = action.entry
                // The mime type and codec come from the entry, and the third field is left null.
                val metadata = VideoMetadata(entry.mimeType, entry.codec, null)
                val createdAt = AppClock.system.now().toEpochMillis()
                val facing = state.cameraFacing.name.lowercase()
                val filterId = state.filters.getOrNull(state.selectedFilterIndex)?.name ?: "none"

                events.post(CaptureResult(VideoEntry(
                    path = entry.path,
                    metadata = metadata,
                    durationMs = entry.durationMs,
                    createdAt = createdAt,
                    params = mapOf(
                        "camera_facing" to facing,
                        "filter_id" to filterId,
                    ),
                )))

                state.copy(
                    playerStatus = IdleStatus
                )
            }

            is Failure -> {
                // The failure is posted in every case. A CaptureResult(null) is added only while
                // the status is a PageNode, and the status then returns to IdleStatus.
                events.post(CaptureFailed(action.cause))

                // A recording in progress ends without a result.
                if (state.playerStatus is PageNode) {
                    events.post(CaptureResult(null))
                }

                state.copy(
                    playerStatus = IdleStatus
                )
            }

            is ApplyState -> {
                // Capabilities, facing, fps mode, zoom and zoom range are all copied from the
                // snapshot. A NotStarted mark keeps the current status, and an InProgressMark
                // becomes a PageNode carrying its mark.
                val snapshot = action.snapshot
                val cameraState = snapshot.state
                state.copy(
                    capabilities = snapshot.capabilities,
                    cameraFacing = cameraState.cameraFacing,
                    fpsMode = cameraState.fpsMode,
                    zoom = cameraState.zoom,
                    zoomRange = cameraState.zoomRange,
                    playerStatus = when (val mark = snapshot.mark) {
                        is NotStarted -> state.playerStatus
                        is InProgressMark -> PageNode(mark.smokeMark)
                    },
                )
            }
        }
    }
