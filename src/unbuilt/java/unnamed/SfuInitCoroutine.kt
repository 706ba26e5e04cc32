/*
 * A suspend function object whose body is picked by a byte kind, all working through shared
 * handlers on the controller. Kind 0 attaches an authentication payload, restarts a timed sync job
 * and creates video and audio tracks when permissions, controller checks, session flags and
 * meeting type allow. Kind 1 builds audio-switch and camera holders, lists every camera with a
 * lens class and facing, picks the first front camera, applies the preset video encoding and
 * starts audio switching. Any other kind only asks the media handler to select an audio device.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.atan
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// One coroutine body per kind: 0 sets up the SFU client, 1 the local media, any other value the audio device.
class SfuInitCoroutine(
    private val controller: SfuController,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val client = controller._sfuUtils
                val permissionChecker = client.permissionChecker
                val selfController = client.selfController
                val deviceManager = client.deviceManager
                deviceManager.get()
                deviceManager.current()
                val logger = Logger.instance
                client.defaultEncoding = MediaStreamManager2(client.scope)
                val sessionSocket = client.producerRegistry
                val sessionClient = client.sessionClient
                val authPayload = AuthPayload(sessionClient.participantId)
                // A failure while attaching the payload is logged and init carries on, so track
                // setup still runs.
                try {
                    sessionSocket.requestContext.authPayload = authPayload
                } catch (e: Exception) {
                    Logger.instance.logError("Exception while authenticating", e)
                }
                val delay = 7.toDuration(DurationUnit.SECONDS)
                // The old job is cancelled before the replacement is launched, so the previous job
                // does not run alongside the new one.
                sessionSocket.sessionJob.cancel()
                sessionSocket.sessionJob = sessionSocket.scope.launch(block = TimedSyncJob(delay, sessionSocket))
                val flags = sessionClient.settings.flags
                if (permissionChecker.hasPermission(Permission.CAMERA)) {
                    val videoPermitted = selfController.isVideoPermitted()
                    val roomDetails = selfController.roomDetails
                    // Video needs four things: camera permission, the controller's permission, the
                    // video flag and a meeting type other than AUDIO_ROOM. An audio room with
                    // every permission granted still gets no video track.
                    if (videoPermitted && flags.video && sessionClient.meetingType() != MeetingType.AUDIO_ROOM) {
                        DebugLog.debug(logger, "RealtimeKitSfuClient: init: creating video track")
                        val videoEncoding = roomDetails.presetInfo.videoConfig.videoEncoding
                        val mediaHandler = deviceManager.get()
                        val videoQuality = videoEncoding.quality
                        val frameRate = videoEncoding.frameRate
                        // Quality and frame rate from the room preset are put on the handler
                        // before the track is requested.
                        mediaHandler.videoQuality = videoQuality
                        mediaHandler.frameRate = frameRate
                        DebugLog.verbose(logger, "LocalMediaHandler::video_constraints::quality=" + videoQuality + " frameRate=" + frameRate)
                        val videoTrack = deviceManager.get().getVideoTrack()
                        // The same track is stored on the client and on the room details, and
                        // producing is flagged there too.
                        client.videoTrack = videoTrack
                        roomDetails.cameraTrack = videoTrack
                        roomDetails.videoProducing = true
                    } else {
                        DebugLog.debug(logger, "RealtimeKitSfuClient: init with no camera")
                    }
                } else {
                    DebugLog.debug(logger, "RealtimeKitSfuClient: init with no camera")
                }
                // Audio has no meeting-type check, so an audio room still creates a microphone
                // track when the permissions and the audio flag allow.
                if (permissionChecker.hasPermission(Permission.MICROPHONE) && selfController.isAudioPermitted() && flags.audio) {
                    DebugLog.debug(logger, "RealtimeKitSfuClient: init: creating audio track")
                    client.audioTrack = deviceManager.get().createAudioTrack()
                    selfController.roomDetails.audioProducing = true
                } else {
                    DebugLog.debug(logger, "RealtimeKitSfuClient: init with no microphone")
                }
            }
            1 -> {
                val mediaHandler = controller.deviceManager.get()
                val selfController = controller._selfController
                val deviceManager = mediaHandler.deviceManager
                // The current activity must be a HostActivity; any other activity makes this cast
                // throw.
                val application = (deviceManager.current().activity as HostActivity).application
                // Device preference order, first to last: Bluetooth headset, wired headset,
                // earpiece, speakerphone.
                val preferredDevices = listOf(
                    BluetoothHeadsetDevice::class.java,
                    WiredHeadsetDevice::class.java,
                    EarpieceDevice::class.java,
                    SpeakerphoneDevice::class.java,
                )
                mediaHandler.audioSwitch = AudioSwitchHolder(application, preferredDevices)
                val application2 = (deviceManager.current().activity as HostActivity).application
                mediaHandler.cameraManager = CameraManagerHolder(application2)
                val videoDevices = mediaHandler.videoDevices
                // Clearing first keeps a repeated run from duplicating cameras in the list.
                videoDevices.clear()
                val cameraManager = mediaHandler.cameraManager
                val foundDevices = ArrayList<TitledValue>()
                val manager = cameraManager.manager as CameraManager
                for (cameraId in manager.cameraIdList) {
                    val characteristics = manager.getCameraCharacteristics(cameraId)
                    val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                    // Only the first listed focal length is used; a missing or empty array, or a
                    // missing sensor size, gives UNKNOWN.
                    val lensType = if (focalLengths != null && focalLengths.isNotEmpty()) {
                        val focalLength = focalLengths[0]
                        val sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
                        if (sensorSize == null) {
                            CameraDetail.UNKNOWN
                        } else {
                            // Horizontal field of view in degrees
                            val fieldOfView = atan(sensorSize.width / (focalLength * 2.0)) * 2.0 * 180.0 / 3.141592653589793
                            when {
                                fieldOfView > 90.0 -> CameraDetail.ULTRA_WIDE
                                fieldOfView > 60.0 -> CameraDetail.WIDE
                                fieldOfView > 30.0 -> CameraDetail.NORMAL
                                else -> CameraDetail.TELEPHOTO
                            }
                        }
                    } else {
                        CameraDetail.UNKNOWN
                    }
                    // Android reports 0 for front, 1 for back and 2 for external lenses; a missing
                    // value becomes -1 and so UNKNOWN.
                    val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING) ?: -1
                    val facing = when (lensFacing) {
                        0 -> CameraFacing.FRONT
                        1 -> CameraFacing.REAR
                        2 -> CameraFacing.EXTERNAL
                        else -> CameraFacing.UNKNOWN
                    }
                    foundDevices.add(TitledValue(cameraId, facing, lensType))
                }
                videoDevices.addAll(foundDevices)
                val logger = Logger.instance
                DebugLog.debug(logger, "LocalMediaHandler::video_devices::" + videoDevices.map { it.facing })
                // The selection stays null when no camera faces front.
                mediaHandler.selectedCamera = videoDevices.firstOrNull { it.facing == CameraFacing.FRONT }
                val videoEncoding = selfController.roomDetails.presetInfo.videoConfig.videoEncoding
                val videoQuality = videoEncoding.quality
                mediaHandler.videoQuality = videoQuality
                val frameRate = videoEncoding.frameRate
                mediaHandler.frameRate = frameRate
                DebugLog.verbose(Logger.instance, "LocalMediaHandler::video_constraints::quality=" + videoQuality + " frameRate=" + frameRate)
                val audioSwitch = mediaHandler.audioSwitch
                // The listener is attached before the mode check and start, so it is in place for
                // any device change reported from then on.
                audioSwitch.listener = LambdaAdapter(selfController, mediaHandler, 3)
                // The setup below runs only when the mapped value for the current mode is 1; any
                // other mapped value skips straight to start.
                when (AudioSwitchWhenMappings.stateMapping[Enums.ordinal(audioSwitch.mode)]) {
                    1 -> {
                        audioSwitch.mode = 1
                        audioSwitch.selectAudioDevice(null)
                        audioSwitch.getActiveDevice()?.activate(audioSwitch.preferredDeviceList)
                        val receiver = audioSwitch.callback
                        // The receiver is pointed at the device-change target before it is
                        // registered for headset plug broadcasts.
                        receiver.target = audioSwitch.devicesChanged
                        (receiver.context as Context).registerReceiver(receiver, IntentFilter("android.intent.action.HEADSET_PLUG"))
                        (audioSwitch.application.applicationContext as Application)
                            .registerActivityLifecycleCallbacks(audioSwitch.lifecycleCallbacks)
                    }
                }
                // Start is called whether or not the branch above ran.
                mediaHandler.audioSwitch.start()
            }
            else -> {
                // Reached for every kind other than 0 and 1, such as 2 or -1.
                controller.deviceManager.get().selectAudioDevice()
            }
        }
    }
}
