/*
 * Holds one meeting participant's identity, media flags and stage status, and builds an on-screen
 * video view for them on demand. The pin and the video views are not kept on the object but looked
 * up in the shared participant store by participant id. Reading videoView creates and caches a
 * renderer-backed view on first use, then binds the current video track to it on every read.
 */
package unnamed

import android.app.Activity
import android.view.View

import app.salo.R

import realtimekit.org.webrtc.RendererCommon
import realtimekit.org.webrtc.SurfaceViewRenderer

/**
 * Open so a subclass can override the id, name and media flags; the dataKind argument is accepted
 * but not kept as a property.
 */
open class RtkMeetingParticipant(
    open val participantId: String,
    val userId: String,
    open val name: String,
    val picture: String?,
    val isHost: Boolean,
    val customParticipantId: String?,
    val flags: ParticipantFlags?,
    val presetName: String,
    val selfHostPermissions: HostPermissions?,
    val participantStore: ParticipantStore,
    dataKind: DataKind,
) {
    /**
     * Insertion-ordered, so toString lists producers in the order they were added; keys are
     * untyped and may be null.
     */
    val producers = LinkedHashMap<Any?, ProducerState2>()
    /**
     * Handed to the cached view each time videoView is read; while null the view gets no track.
     */
    var videoTrack: ResultFetcher? = null
    var screenTrack: ResultFetcher? = null
    open var isAudioEnabled: Boolean = false
    open var isVideoEnabled: Boolean = false
    /**
     * Every new participant starts off stage.
     */
    var stageStatus: StageStatus = StageStatus.OFF_STAGE

    // The accessors' function forms, which the self participant overrides.
    open fun audioEnabled(): Boolean = isAudioEnabled
    open fun videoEnabled(): Boolean = isVideoEnabled
    open fun participantId(): String = participantId
    open fun displayName(): String = name
    open fun pinned(): Boolean = isPinned
    var screenShareEnabled :Boolean = false

    /**
     * True only when the store's pinned participant has this id, and false when no one is pinned;
     * the lookup runs inside participants.read on each access, so it reflects the current pin.
     */
    open val isPinned: Boolean
        get() {
            val pinned = participantStore.participants.read { participantStore.pinnedParticipant }
            return pinned?.participantId == participantId
        }

    /**
     * Null while video is disabled or the store has no view cache.
     */
    val videoView: VideoView?
        get() {
            if (isVideoEnabled) {
                participantStore.videoViews?.let { cache ->
                    val views = cache.views
                    val config = cache.config
                    // A view already cached for this id is reused as is, so its scale mode and
                    // initialisation are settled only when it is first created.
                    val view = if (participantId in views) {
                        views.getValue(participantId)
                    } else {
                        val oldView = views[participantId]
                        // The host's activity is cast to Activity for inflation; any other type
                        // throws here.
                        val context = config.host().activity as Activity
                        val newView = VideoView(context)
                        View.inflate(context, R.layout.view_video, newView)
                        newView.renderer = newView.findViewById<SurfaceViewRenderer>(R.id.video_renderer)
                        val videoScaleMode = config.scaleMode
                        // Scaling follows the cache config: FIT keeps the whole frame inside the
                        // view, FILL crops the frame to cover it.
                        if (!newView.isInitialized) {
                            newView.renderer?.setScalingType(
                                when (videoScaleMode) {
                                    WidgetVideoScaleMode.FIT -> RendererCommon.ScalingType.SCALE_ASPECT_FIT

                                    WidgetVideoScaleMode.FILL -> RendererCommon.ScalingType.SCALE_ASPECT_FILL
                                },
                            )
                            // The renderer uses the shared EGL context; if init throws, the error
                            // is logged, isInitialized stays false and the view is still cached
                            // and returned.
                            try {
                                newView.renderer?.init(
                                    EglProvider.eglBase().eglBaseContext,
                                    null,
                                )
                                newView.isInitialized = true
                            } catch (exception: Exception) {
                                RtkLog.instance.logError(
                                    "VideoView::activate::error",
                                    exception,
                                )
                            }
                        }

                        // Cached before the track is set, so the next read takes the reuse branch.
                        views[participantId] = newView
                        // the view previously cached under this id is released once replaced
                        if (oldView != null) VideoViewCache.release(oldView)
                        newView
                    }
                    // Every read rebinds videoTrack, so a track replaced since the last read
                    // reaches the view.
                    return view.apply {
                        setTrack(
                            if (isVideoEnabled.not()) {
                                null
                            } else {
                                videoTrack
                            },
                        )
                    }
                }
            }

            return null
        }

    val logger = ComponentLoggers.create(LogTag.of("RealtimeKitMeetingParticipant"))

    /**
     * Printing reads isPinned, which queries the participant store.
     */
    override fun toString(): String {
        return "RtkMeetingParticipant(" +
                "id='$participantId', " +
                "userId='$userId', " +
                "name='$name', " +
                "picture=$picture, " +
                "isHost=$isHost, " +
                "customParticipantId=$customParticipantId, " +
                "flags=$flags, " +
                "presetName='$presetName', " +
                "selfHostPermissions=$selfHostPermissions, " +
                "producers=$producers, " +
                "stageStatus=$stageStatus, " +
                "audioEnabled=$isAudioEnabled, " +
                "videoEnabled=$isVideoEnabled, " +
                "screenShareEnabled=$screenShareEnabled, " +
                "isPinned=$isPinned, " +
                ")"
    }
}
