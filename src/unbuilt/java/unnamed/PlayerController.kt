/*
 * Plays one media source into an external OpenGL texture and draws it onto the current output
 * Surface, exposing playback as a JacklinPlayerState flow. Construction makes a 32x32 pbuffer
 * current, creates the texture, its SurfaceTexture and Surface, then builds and prepares the
 * player with that Surface as its video output. renderFrame wraps any pending output Surface in an
 * EGL window surface, then draws with either the plain shader or the blending program.
 * updateTransform fills the MVP matrix that renderFrame uses, based on the video and surface
 * sizes. The scope, eventHandler and frame listener all share the constructor's looper; release
 * tears down the player first and the GL objects last.
 */
package unnamed

import android.content.ContextWrapper
import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceView
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.update

/**
 * renderContext is kept as sharedContext, and both the pbuffer and every window surface are built
 * from that same EventHub.
 */
internal class PlayerController(
    context: ContextWrapper,
    looper: Looper,
    handleAudioFocus: Boolean,
    val hasAudioOutput: Boolean,
    val renderContext: EventHub
){

    /**
     * Coroutines launched here, such as the position update job, run on the given looper through
     * its Handler, the same looper eventHandler uses.
     */
    val scope = Scopes.create(HandlerDispatchers.from(Handler(looper)))

    val eventHandler = Handler(looper, HandlerCallback(2, this))

    val surfaceView = SurfaceView(context).apply {
        holder.addCallback(SurfaceCallback(0, this@PlayerController))
    }

    val sharedContext: EventHub = renderContext
    /**
     * Made current during construction because the texture creation just below needs a current GL
     * context; Kotlin runs these initializers in declaration order, so this must stay above
     * textureId.
     */
    val pbufferSurface = EglPbuffer(renderContext, 32, 32).also { it.makeCurrent() }

    val textureId = GlUtils.createExternalTexture()
    val surfaceTexture = SurfaceTexture(textureId).apply {
        // The frame-available listener is posted to eventHandler, so it runs on the constructor's
        // looper rather than the producer's thread.
        setDefaultBufferSize(720, 1280)
        setOnFrameAvailableListener(FrameAvailableListener2(1, this@PlayerController), eventHandler)
    }
    /**
     * Handed to the player as its video output in init, so decoded frames reach textureId instead
     * of the SurfaceView; released in release along with surfaceTexture.
     */
    val textureSurface = Surface(surfaceTexture)

    /**
     * windowSurface is the EGL surface drawn into; outputSurface is a Surface waiting to be
     * wrapped, which renderFrame clears once wrapping succeeds or the Surface turns out invalid.
     */
    var windowSurface: EglSurfaceWrapper? = null
    var outputSurface: Surface? = null

    val shaderProgram = ShaderProgram2(true)
    val blitRenderer = FrameWaiter()

    /**
     * renderFrame passes both matrices to whichever program draws; updateTransform rewrites
     * mvpMatrix.
     */
    val texMatrix = GlUtils.createIdentityMatrix()
    val mvpMatrix = GlUtils.createIdentityMatrix()

    var scaleMode: ScaleMode = FitScaleMode
    /**
     * Zero sizes mean unknown: updateTransform leaves mvpMatrix untouched until videoSize and
     * surfaceSize both have a non-zero width and height.
     */
    var videoSize = Dimensions(0, 0)
    var surfaceSize = Dimensions(0, 0)
    var updateJob: Job3? = null

    /**
     * Counts consecutive EGL create or makeCurrent failures in renderFrame; any success resets it
     * to 0, and the 20th failure in a row reports an error.
     */
    var renderErrorCount = 0

    val audioAttributes = HapticAudioAttributes(3)
    /**
     * Passed to AudioRenderersFactory in init, so the player's renderers are built with this
     * holder, its callback, format and sample queue.
     */
    val mediaSourceHolder = MediaSourceHolder().apply {
        callback = SamplesCallback(23, this@PlayerController)
        format = AudioFormatSpec(AudioFormats.pcm(44100, 2, 2))
        sampleBuffer = SampleQueue(1)
    }

    val player: ed5

    /**
     * Starts empty and is emptied again by setAudioCaptureEnabled; it is the same flow the player
     * state exposes as audioBars.
     */
    val audioState = StateFlowFactory.create(SimpleAudioSamplesHolder.empty)

    /**
     * Each change in this class goes through update with copy, so fields not named in a change
     * keep their values; stateHolder is the read-only view.
     */
    val stateFlow = StateFlowFactory.create(
        JacklinPlayerState(
            status = PlayerStatus.IDLE,
            view = surfaceView,
            pos = Dimensions(0, 0),
            flipY = false,
            duration = 0L,
            videoScale = 1f,
            scale = 1f,
            source = null,
            position = 0L,
            audioBars = audioState
        )
    )

    val stateHolder = FlowUtils.readOnly(stateFlow)

    init {
        val handler = DispatchHelper(this@PlayerController)
        // Each checkState asserts the builder is still unbuilt, so every setting must come before
        // built = true; a setter moved after it would fail.
        player = run {
            val profile = DeviceProfile.forContext(context)
            val loadConfig = LoadConfig()
            loadConfig.minBuffer = profile.minBuffer
            loadConfig.maxBuffer = profile.maxBuffer
            loadConfig.mode = 2
            val bandwidth = BandwidthEstimator()
            val loadPolicy = LoadPolicy(loadConfig, bandwidth)
            val renderers = AudioRenderersFactory(context, mediaSourceHolder)
            val builder = PlayerBuilder(context)
            Checks.checkState(!builder.built)
            builder.renderersSupplier = ValueSupplier(3, renderers)
            Checks.checkState(!builder.built)
            builder.audioAttributes = audioAttributes
            builder.handleAudioFocus = hasAudioOutput
            Checks.checkState(!builder.built)
            builder.dynamicScheduling = handleAudioFocus
            Checks.checkState(!builder.built)
            builder.loadControlSupplier = ValueSupplier(2, loadPolicy)
            Checks.checkState(!builder.built)
            builder.built = true
            val player = ed5(builder)
            player.listeners.addListener(handler)
            player.verifyThread()
            // The player decodes into textureSurface, so every video frame lands in textureId.
            player.setVideoSurface(textureSurface)
            player.setSurfaceSize(-1, -1)
            player
        }
        player.prepare()
    }

    /**
     * The captured bars are emptied on both enabling and disabling, so samples from before the
     * toggle are not shown.
     */
    fun setAudioCaptureEnabled(toggle: Boolean) {
        audioState.update { SimpleAudioSamplesHolder.empty }
        mediaSourceHolder.active = toggle
    }


    /** Releases the player, the GL objects and the surfaces. */
    fun release() {
        // Teardown runs in a fixed order: monitors and locks, the focus coordinator's listener,
        // the internal playback thread, listeners, analytics, playback info, and only then the GL
        // objects and surfaces.
        val builder = StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
            .append(" [AndroidXMedia3/1.11.1] [").append(Platform.deviceDescription).append("] [")
        val modules = synchronized(LibraryRegistry::class.java) {
            LibraryRegistry.registeredModules
        }
        Logs.info("ExoPlayerImpl", builder.append(modules).append("]").toString())
        player.verifyThread()
        player.noiseMonitor.unregister()
        player.wakeLockHolder.setEnabled(false)
        player.wifiLockHolder.setEnabled(false)
        val sessionHelper = player.sessionHelper
        // The session helper is released only on API 34 and above.
        if (sessionHelper != null && Build.VERSION.SDK_INT >= 34) {
            sessionHelper.release()
        }
        val coordinator = player.focusCoordinator
        (coordinator.handlerRef as PlaybackHandler).handler.removeCallbacksAndMessages(null)
        val owner = coordinator.playerRef as ed5
        val listener = coordinator.listenerRef as PlayerListener
        owner.verifyThread()
        val ownerListeners = owner.listeners
        if (ownerListeners.checkThread) {
            Checks.checkState(Thread.currentThread() == ownerListeners.thread)
        }
        val holders = ownerListeners.holders as CopyOnWriteArraySet<ListenerHolder>
        // Removing while iterating works because CopyOnWriteArraySet iterates a snapshot; a
        // matching holder that still owes an iteration-finished event gets it once, with its built
        // flags, before it is removed.
        for (holder in holders) {
            if (holder.listener == listener) {
                val event = ownerListeners.iterationFinishedEvent
                holder.released = true
                if (event != null && holder.needsIterationFinished) {
                    holder.needsIterationFinished = false
                    event.invoke(holder.listener, holder.flagsBuilder.build())
                }
                holders.remove(holder)
            }
        }
        val internalPlayer = player.internalPlayer
        val releasedCleanly: Boolean
        // The release message is sent only when the playback thread is alive and not already
        // released, otherwise the release counts as clean. The wait is bounded by await(500L), and
        // when it returns false event 10 is sent to listeners.
        if (!internalPlayer.released && internalPlayer.playbackThread.getThread().isAlive) {
            internalPlayer.released = true
            val condition = BlockingCondition(0)
            internalPlayer.handler.obtainMessage(7, condition).sendToTarget()
            releasedCleanly = condition.await(500L)
        } else {
            releasedCleanly = true
        }
        if (!releasedCleanly) {
            player.listeners.sendEvent(10, ListenerActions(8))
        }
        player.listeners.release()
        player.appHandler.handler.removeCallbacksAndMessages(null)
        val bandwidthMeter = player.bandwidthMeter
        val analytics = player.analyticsCollector
        val meterListeners = bandwidthMeter.eventDispatcher.listeners as CopyOnWriteArrayList<ListenerEntry>
        // Only the analytics collector's entry is unregistered from the bandwidth meter; other
        // entries stay.
        for (entry in meterListeners) {
            if (entry.eventListener === analytics) {
                entry.released = true
                meterListeners.remove(entry)
            }
        }
        // A stale playback info is refreshed first, so the changes below start from current
        // values.
        var playbackInfo = player.playbackInfo
        if (playbackInfo.stale) {
            playbackInfo = playbackInfo.refreshed()
            player.playbackInfo = playbackInfo
        }
        // The info is rebuilt with playback state 1 and its own period id; then the buffered
        // position is pinned to the current position and the total buffered duration set to 0.
        val idleInfo = ed5.withPlaybackState(playbackInfo, 1)
        player.playbackInfo = idleInfo
        val resetInfo = idleInfo.withPeriodId(idleInfo.periodId)
        player.playbackInfo = resetInfo
        resetInfo.bufferedPositionUs = resetInfo.positionUs
        player.playbackInfo.totalBufferedDurationUs = 0L
        val collector = player.analyticsCollector
        val collectorHandler = collector.handler
        collectorHandler.post(ReleaseTask(16, collector))
        val surface = player.ownedSurface
        if (surface != null) {
            surface.release()
            player.ownedSurface = null
        }
        val emptyCues = CueGroups.empty
        player.released = true
        // With a non-empty timeline, the current period uid must be found in it, or Checks.require
        // fails with a message naming the uid, the timeline class and the period count; an empty
        // timeline skips the check.
        if (!player.playbackInfo.timeline.isEmpty()) {
            val info = player.playbackInfo
            val found = if (info.timeline.indexOfPeriod(info.periodId.uid) == -1) false else true
            val current = player.playbackInfo
            Checks.require(
                String.format(
                    Locale.US,
                    "periodUid %s not found in timeline %s with size %d",
                    current.periodId.uid,
                    current.timeline.javaClass.name,
                    player.playbackInfo.timeline.periodCount()
                ),
                found
            )
        }
        // The GL objects are released after the player; the blit program and its buffers are
        // deleted directly through GLES20 using the ids FrameWaiter holds.
        GlUtils.deleteTexture(textureId)
        surfaceTexture.release()
        textureSurface.release()
        windowSurface?.release()
        outputSurface = null
        windowSurface = null
        pbufferSurface.release()
        shaderProgram.release()
        GLES20.glDeleteProgram(blitRenderer.program)
        val buffers = blitRenderer.buffers
        GLES20.glDeleteBuffers(buffers.size, buffers, 0)
    }

    /** Re-create the window surface from the output surface and draw the current frame. */
    fun renderFrame() {
        // A pending outputSurface is wrapped in a new EGL window surface. Success clears the
        // pending field and the error count. A failure keeps the pending Surface, so the next call
        // tries again, and the 20th consecutive failure reports an error and stops. An invalid
        // Surface is simply discarded.
        val target = outputSurface
        if (target != null) {
            var created: EglSurfaceWrapper? = null
            if (target.isValid) {
                val result: Outcome = try {
                    Success(EglSurfaceWrapper(sharedContext, target, false))
                } catch (e: Throwable) {
                    Failure(e)
                }
                if (result is Failure && ++renderErrorCount >= 20) {
                    ListenerActions.reportError("Failed to create/makeCurrent WindowSurface")
                    return
                }
                if (result is Success) {
                    renderErrorCount = 0
                    outputSurface = null
                }
                created = when (result) {
                    is Success -> result.value as EglSurfaceWrapper
                    is Failure -> null
                }
            } else {
                outputSurface = null
            }
            // When no window surface was made, the pbuffer is made current so a context stays
            // bound; windowSurface is then null, so nothing is drawn on this call.
            windowSurface = created
            (created ?: pbufferSurface).makeCurrent()
        }

        windowSurface?.let { surface ->
            val core = surface.core as EventHub
            // makeCurrent failures share renderErrorCount with creation failures; either way the
            // frame is skipped, and after 20 in a row an error is also reported.
            if (!surface.makeCurrent()) {
                if (++renderErrorCount >= 20) {
                    ListenerActions.reportError("Failed to create/makeCurrent WindowSurface")
                    return
                }
                return
            }
            renderErrorCount = 0

            // Targets the window surface's default framebuffer, covering the whole surfaceSize.
            GlUtils.bindFramebuffer(0, surfaceSize.width, surfaceSize.height)

            val segment = stateHolder.value.source

            // Alpha sources are drawn through FrameWaiter's program with blending on, matching the
            // transparent SurfaceView format chosen in setSource; blending is switched off
            // afterwards because GL state persists into the next draw.
            if (segment != null && segment.isAlpha) {
                GLES20.glEnable(GLES20.GL_BLEND)
                // Draw with the blending program
                val renderer = blitRenderer
                GLES20.glUseProgram(renderer.program)
                val buffers = renderer.buffers
                GlUtils.bindPositionAttribute(buffers[0], renderer.positionHandle)
                GlUtils.bindTexCoordAttribute(buffers[2], renderer.texCoordHandle)
                GLES20.glUniformMatrix4fv(renderer.mvpMatrixHandle, 1, false, mvpMatrix, 0)
                GLES20.glUniformMatrix4fv(renderer.texMatrixHandle, 1, false, texMatrix, 0)
                GlUtils.bindExternalTexture(renderer.textureHandle, textureId, true)
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, Quad.vertexCount)
                GLES20.glDisableVertexAttribArray(renderer.positionHandle)
                GLES20.glDisableVertexAttribArray(renderer.texCoordHandle)
                GLES20.glUseProgram(0)
                GLES20.glDisable(GLES20.GL_BLEND)
            } else {
                // render regular segment
                shaderProgram.draw(textureId, true, mvpMatrix, texMatrix)
            }

            GlUtils.logGlError("Jacklin player :: Render frame")

            // Draw the frame.
            val nanoseconds = System.nanoTime()
            // Attaches the current System.nanoTime as the frame's presentation time before the
            // swap.
            EGLExt.eglPresentationTimeANDROID(core.eglDisplay as EGLDisplay, surface.eglSurface as EGLSurface, nanoseconds)
            // Swap buffers to display the frame.
            EGL14.eglSwapBuffers(core.eglDisplay as EGLDisplay, surface.eglSurface as EGLSurface)
            // flipY turns true once a frame has been swapped while the position is above 0; a
            // negative position counts as 0, and setSource resets flipY to false when the media
            // changes.
            val position = player.currentPosition()
            if ((if (position < 0L) 0L else position) > 0L) {
                stateFlow.update { oldState ->
                    oldState.copy(
                        flipY = true
                    )
                }
            }
        }
    }

    fun seekTo(position: Long) {
        // Clamp the desired position to the currently active segment.
        val xx = stateHolder.value
        val duration = xx.duration
        val segment = xx.source

        val p4 = segment?.range
        var pos = position

        if (duration > 0L && p4 != null) {
            pos = pos.coerceIn(p4.start, Math.min(p4.end, duration))
        }

        player.seekTo(pos)
        // The state's position takes the clamped value at once, without waiting for the player to
        // report the seek.
        stateFlow.update { oldState ->
            oldState.copy(position = pos)
        }
    }

    fun setPlayWhenReady(v: Boolean) {
        // Returns early when the value already matches, so repeated calls send nothing to the
        // player.
        if (player.playWhenReady() == v) {
            return
        }
        player.verifyThread()
        player.updatePlayWhenReady(1, v)
    }

    fun setSource(source: PlayerSource): Boolean {
        // Returns false and changes nothing when the new source equals the current one. A source
        // with the same mediaId only updates source and position and seeks. A new mediaId also
        // sets status to LOADING, resets flipY and replaces the player's media.
        val current = stateFlow.value
        val changed = current.source != source
        if (!changed) { return false }
        val mediaChanged = current.source?.mediaId != source.mediaId
        val range = source.range

        val isDDGMedia = source.isAlpha

        // Alpha sources put the SurfaceView on top with a transparent format; other sources get an
        // opaque one, so switching back restores it.
        if (isDDGMedia) {
            GlUtils.enableAlphaBlending()
        }
        surfaceView.setZOrderOnTop(isDDGMedia)
        surfaceView.holder.setFormat(if (isDDGMedia) {
            PixelFormat.TRANSPARENT
        } else {
            PixelFormat.OPAQUE
        })

        stateFlow.update { oldState ->
            if (!mediaChanged) {
                oldState.copy(
                    source = source,
                    position = range.start
                )
            } else {
                oldState.copy(
                    status = PlayerStatus.LOADING,
                    flipY = false,
                    source = source,
                    position = range.start
                )
            }
        }
        player.seekTo(range.start)

        if (mediaChanged) {
            // Build the media entry for the new URL and hand it to the player.
            val media = source.url
            val clip = ClipSettingsBuilder()
            val emptyList = Collections.EMPTY_LIST
            val live = LiveSettingsBuilder()
            val requestInfo = RequestInfo.empty
            // A null url yields no local settings, so the entry is built without a uri.
            val uri = if (media == null) null else Uri.parse(media)
            val local = if (uri != null) {
                LocalSettings(uri, null, null, emptyList, null, EmptyItems.instance, -9223372036854775807L)
            } else {
                null
            }
            val entries = Lists.of(MediaEntry("", ClipSettings(clip), local, LiveSettings(live), MediaTags.empty, requestInfo))
            player.verifyThread()
            // One media source is built per entry; with the single entry above, this list holds
            // one item.
            val sources = ArrayList<Any?>()
            for (i in 0 until entries.size) {
                sources.add(player.mediaSourceFactory.createMediaSource(entries[i] as MediaEntry))
            }
            player.verifyThread()
            player.windowIndexOf(player.playbackInfo)
            player.currentPosition()
            player.pendingOperationAcks++
            val infos = player.sourceInfos
            // The previous source list is cleared and rebuilt, so the player ends up holding only
            // the new media, indexed from 0.
            infos.clear()
            val holders = ArrayList<SourceHolder>()
            for (i in 0 until sources.size) {
                val holder = SourceHolder(sources[i] as MediaSourceBase, player.useLazyPreparation)
                holders.add(holder)
                infos.add(i, SourceInfo(holder.uid, holder.mediaSource))
            }
            val previousOrder = player.shuffleOrder
            val size = holders.size
            // The new shuffle order is seeded from the previous order's random and sized to the
            // new source count.
            player.shuffleOrder = ShuffleOrder(Random(previousOrder.random.nextLong())).withLength(size)
            val timeline = PlaylistTimeline(infos, player.shuffleOrder)
            val empty = timeline.isEmpty()
            val windowCount = timeline.windowCount
            if (!empty && -1 >= windowCount) {
                throw IllegalSeekPositionException()
            }
            val startIndex = timeline.firstWindowIndex(false)
            val masked = player.maskTimeline(
                player.playbackInfo,
                timeline,
                player.periodPositionFor(timeline, startIndex, -9223372036854775807L)
            )
            // The masked state is kept when it is 1. Otherwise an empty timeline gives 4, and a
            // non-empty one gives 2 when startIndex is below windowCount and 4 when it is not; one
            // window with startIndex 0 gives 2. A startIndex of -1 leaves the masked state as is.
            var state = masked.playbackState
            if (state != 1) {
                if (!timeline.isEmpty()) {
                    if (startIndex != -1) {
                        state = if (startIndex < windowCount) 2 else 4
                    }
                } else {
                    state = 4
                }
            }
            val updated = ed5.withPlaybackState(masked, state)
            val internalPlayer = player.internalPlayer
            val startPositionUs = Platform.msToUs(-9223372036854775807L)
            val order = player.shuffleOrder
            // The internal player receives the new holders, shuffle order, start index and start
            // position as message 17. updatePlaybackInfo then applies the masked info and flags a
            // period change only when the uid differs and the old timeline was not empty.
            internalPlayer.handler.obtainMessage(17, MediaSourceListUpdate(holders, order, startIndex, startPositionUs)).sendToTarget()
            player.updatePlaybackInfo(
                updated,
                0,
                player.playbackInfo.periodId.uid != updated.periodId.uid && !player.playbackInfo.timeline.isEmpty(),
                4,
                player.contentPositionOf(updated),
                -1
            )
        }
        return true
    }

    /**
     * Set the current playback speed, keeping the current pitch.
     * @param speed The speed as a standard float multiplier (e.g. 0.5 = half, 2.0 = double).
     */
    fun setPlaybackSpeed(speed: Float) {
        player.verifyThread()
        // Only the speed changes; the pitch is read from the current parameters, so speed 2.0 with
        // pitch 1.0 gives PlaybackSpeed(2.0, 1.0).
        val pitch = player.playbackInfo.playbackParameters.pitch
        val parameters = PlaybackSpeed(speed, pitch)
        player.verifyThread()
        // Equal parameters return early, so no message is sent and pendingOperationAcks is not
        // raised.
        if (player.playbackInfo.playbackParameters == parameters) {
            return
        }
        val updated = player.playbackInfo.withPlaybackParameters(parameters)
        player.pendingOperationAcks++
        player.internalPlayer.handler.obtainMessage(4, parameters).sendToTarget()
        player.updatePlaybackInfo(updated, 0, false, 5, -9223372036854775807L, -1)
    }

    /**
     * Set the player volume and reapply the audio attributes.
     * Volume range is 0.0f (silent) to 1.0f (full volume).
     */
    fun setVolume(volume: Float) {
        player.verifyThread()
        val listeners = player.listeners
        val internalPlayer = player.internalPlayer
        // Out-of-range input is clamped, so 1.5 becomes 1.0 and -0.2 becomes 0.0. Only a changed
        // clamped value is stored, sent as message 32 and announced with event 22.
        val clamped = Platform.constrain(volume, 0.0f, 1.0f)
        if (player.volume != clamped) {
            player.volume = clamped
            internalPlayer.handler.obtainMessage(32, clamped).sendToTarget()
            listeners.sendEvent(22, VolumeChangedEvent(clamped))
        }
        // Computed from the raw volume: with hasAudioOutput, any value above 0 gives 1, so 1.5
        // gives 1 while -0.2 and 0 give 0.
        val handleFocus = if (hasAudioOutput && volume > 0.0f) 1 else 0
        player.verifyThread()
        // A released player stops here, after any volume change but before the attributes and
        // message 31 are sent.
        if (player.released) {
            return
        }
        val current = player.audioAttributes
        val attributes = audioAttributes
        // The controller's audioAttributes are applied only when they differ from the player's.
        // Message 31 is then sent on every call with handleFocus and the applied attributes, and
        // queued events are flushed last.
        if (!Objects.equals(current, attributes)) {
            player.audioAttributes = attributes
            player.sendRendererMessage(1, 3, attributes)
            listeners.queueEvent(20, AudioAttributesEvent(20, attributes))
        }
        val applied = player.audioAttributes
        val handler = internalPlayer.handler
        val message = PlaybackHandler.obtainPooled()
        message.message = handler.handler.obtainMessage(31, handleFocus, 0, applied)
        message.sendToTarget()
        listeners.flushEvents()
    }

    /** Derives the playback status from the player and starts or stops the position updates. */
    fun updatePlaybackStatus() {
        stateFlow.update { oldState ->
            oldState.copy(
                status = when (player.playbackState()) {
                    // buffering
                    2 -> PlayerStatus.LOADING
                    // ready
                    3 -> {
                        val state = stateHolder.value
                        // In state 3, a non-playing player fewer than 60 before its duration is
                        // FINISHED, e.g. duration 10000 at position 9950. Otherwise the segment
                        // end decides: with range.end 5000 and duration 10000, position 5000 or
                        // later is FINISHED and anything earlier is IDLE.
                        when {
                            player.isPlaying() -> PlayerStatus.PLAYING
                            PlayerExtensions.durationOf(player) == 0L -> PlayerStatus.IDLE
                            PlayerExtensions.durationOf(player) - player.currentPosition() < 60L -> PlayerStatus.FINISHED

                            else -> {
                                val segment = state.source
                                val duration = state.duration
                                if (segment == null) {
                                    PlayerStatus.IDLE
                                } else if (duration <= 0L) {
                                    PlayerStatus.IDLE
                                } else if (player.currentPosition() >= Math.min(
                                        segment.range.end,
                                        duration
                                    )
                                ) {
                                    PlayerStatus.FINISHED
                                } else {
                                    PlayerStatus.IDLE
                                }
                            }

                        }
                    }

                    else -> if (PlayerExtensions.durationOf(player) > 0L &&
                        PlayerExtensions.durationOf(player) - player.currentPosition() < 60L
                    ) {
                        // Any other playback state is FINISHED only with a positive duration and
                        // fewer than 60 remaining; a duration of 0 gives IDLE here.
                        PlayerStatus.FINISHED
                    } else {
                        PlayerStatus.IDLE
                    }
                }
            )
        }

        // While PLAYING or FINISHED, each call cancels the previous update job before launching a
        // new one on scope; any other status only cancels it.
        if (stateHolder.value.status == PlayerStatus.PLAYING
            || stateHolder.value.status == PlayerStatus.FINISHED) {
            updateJob?.cancel(null)
            updateJob = CoroutineLauncher.launch(scope, null, null, DispatchHelper33(33L, this@PlayerController, null, 4), 3)
        } else {
            updateJob?.cancel(null)
        }
    }



    fun updateTransform(){
        // Nothing changes until both sizes are non-zero, which also rules out dividing by a zero
        // height.
        val videoSize = videoSize
        if (videoSize.width != 0 && videoSize.height != 0) {
            val surfaceSize = surfaceSize
            if (surfaceSize.width != 0 && surfaceSize.height != 0) {
                when (val mode = scaleMode) {
                    is FitScaleMode -> {
                        // Example: a 1000x1000 surface (aspect 1.0) with a 500x1000 video (aspect
                        // 0.5) gives sx = 2 and sy = 1; a 1920x1080 video in the same surface
                        // gives sx = 1 and sy of about 1.78.
                        val containerAspect = surfaceSize.width.toFloat() / surfaceSize.height.toFloat()
                        val videoAspect = videoSize.width.toFloat() / videoSize.height.toFloat()
                        val scale = if (videoAspect < containerAspect) {
                            containerAspect / videoAspect to 1f
                        } else {
                            1f to videoAspect / containerAspect
                        }
                        val sx = scale.first
                        val sy = scale.second
                        Matrix.setIdentityM(mvpMatrix, 0)
                        Matrix.scaleM(mvpMatrix, 0, sx, sy, 1f)
                    }

                    is ZoomedBias -> {
                        val containerAspect = surfaceSize.width.toFloat() / surfaceSize.height.toFloat()
                        val videoAspect = videoSize.width.toFloat() / videoSize.height.toFloat()
                        val bias = mode.bias
                        val zoom = mode.zoom
                        // The bias packs the x offset in the high 32 bits and the y offset in the low 32 bits.
                        val biasX = java.lang.Float.intBitsToFloat((bias shr 32).toInt())
                        val biasY = java.lang.Float.intBitsToFloat((bias and 4294967295L).toInt())
                        val scale = if (videoAspect < containerAspect) {
                            containerAspect / videoAspect to 1f
                        } else {
                            1f to videoAspect / containerAspect
                        }
                        val sx = scale.first
                        val sy = scale.second
                        // Android Matrix calls post-multiply, so vertices are scaled by sx and sy
                        // first, then shifted by the bias, then zoomed. With sx = 2 and biasX =
                        // 0.5 the x shift is -0.5; with sy = 1 the y shift is 0 whatever biasY is.
                        Matrix.setIdentityM(mvpMatrix, 0)
                        Matrix.scaleM(mvpMatrix, 0, zoom, zoom, 1f)
                        Matrix.translateM(mvpMatrix, 0, (1f - sx) * biasX, (sy - 1f) * biasY, 0f)
                        Matrix.scaleM(mvpMatrix, 0, sx, sy, 1f)
                    }
                }

            }
        }
    }
}
