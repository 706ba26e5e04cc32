package unnamed

import android.Manifest
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/*
 * Voice messages, written from the first commit's voice reducer (ActionReducer2.2.kt's StartVoiceAction,
 * CancelVoiceAction, SendAudioAction and OnAudioRecordError) and the voice composables' buttons: the
 * reducer, its store, the AudioRecorder (its own microphone and encoder threads) and the decompiled
 * composables stay out (README, "A group's page"). A voice message plays from the chat through
 * VoicePlayer (the first commit's player, PlayerController's GL and MediaCodec pipeline, stays out).
 */

/** The voice recording's modes, under the voice reducer's names (those used here). */
sealed class VoiceRecordingState
data object VoiceIdle : VoiceRecordingState()
data object VoiceRecording : VoiceRecordingState()

/** A finished recording: its length and its file (as a file URI, as the upload reads it). */
data class AudioRecordData(val durationMs: Long, val filePath: String)

/**
 * The microphone recorded into a new .m4a file (AAC) by the platform's MediaRecorder, with the
 * members the voice reducer calls: prepare and start, then stop and release.
 */
class VoiceRecorder(private val context: Context) {
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L

    fun prepare() {
        val output = File.createTempFile("voice", ".m4a", context.cacheDir)
        @Suppress("DEPRECATION")
        recorder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(output.path)
            prepare()
        }
        file = output
    }

    fun start() {
        recorder!!.start()
        startedAt = SystemClock.elapsedRealtime()
    }

    /** Ends the recording and answers what it holds. */
    fun stop(): AudioRecordData {
        recorder!!.stop()
        return AudioRecordData(SystemClock.elapsedRealtime() - startedAt, Uri.fromFile(file).toString())
    }

    fun release() {
        recorder?.release()
        recorder = null
    }
}

/**
 * A voice reply: recording starts only from VoiceIdle; a recording is sent only while recording,
 * stored remotely (v2/storage/presign and its upload) and handed on as the reply's Audio content; a
 * cancel drops it, and a recorder's error is logged and ends the recording.
 */
class VoiceReply(private val recorder: VoiceRecorder, private val storage: MediaSessionHelper) {
    private val mode = MutableStateFlow<VoiceRecordingState>(VoiceIdle)
    val state: StateFlow<VoiceRecordingState> = mode

    fun start() {
        if (mode.value != VoiceIdle) return
        runCatching { recorder.prepare(); recorder.start() }
            .onSuccess { mode.value = VoiceRecording }
            .onFailure(::failed)
    }

    fun cancel() {
        if (mode.value == VoiceIdle) return
        runCatching { recorder.stop() }
        recorder.release()
        mode.value = VoiceIdle
    }

    fun send(publish: (Audio) -> Unit) {
        if (mode.value != VoiceRecording) return
        val recording = runCatching { recorder.stop() }.onFailure(::failed).getOrNull() ?: return
        recorder.release()
        mode.value = VoiceIdle
        AppCoroutineScope.instance.launch {
            runCatching { publish(Audio(storage.upload(recording.filePath), recording.durationMs)) }
                .onFailure { Logger.log(LogLevel.ERROR, "Failed to send message", it) }
        }
    }

    private fun failed(error: Throwable) {
        Logger.log(LogLevel.ERROR, "Audio recording error", Exception("Audio recording error", error))
        recorder.release()
        mode.value = VoiceIdle
    }
}

/** The graph's voice reply (the application's recorder and the remote storage); the end of [scope] drops a recording. */
fun AppComponent.voiceReply(scope: CoroutineScope) =
    VoiceReply(VoiceRecorder(application), getMediaSessionHelper()).also { voice -> scope.coroutineContext.job.invokeOnCompletion { voice.cancel() } }

/** The microphone button: records once the microphone's permission is granted (asked for first). */
@Composable
fun VoiceButton(voice: VoiceReply) {
    val context = LocalContext.current
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> if (granted) voice.start() }
    Text(
        text = "🎤",
        modifier = Modifier.clickable {
            if (context.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) voice.start() else permission.launch(Manifest.permission.RECORD_AUDIO)
        }.padding(12.dp),
        color = Color.White,
    )
}

/** The controls while recording: cancel, the recording's mark, and send. */
@Composable
fun VoiceRecordingBar(voice: VoiceReply, modifier: Modifier, publish: (Audio) -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(Res.string.cancel), Modifier.clickable(onClick = voice::cancel).padding(12.dp), color = Color.White)
        Text("🎤", Modifier.weight(1f).padding(12.dp), color = Color.Red)
        Text(
            text = stringResource(Res.string.reply),
            modifier = Modifier.clickable { voice.send(publish) }.padding(12.dp),
            color = GroupColors.accent,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Plays one voice message at a time (the platform's MediaPlayer, streaming the message's address):
 * a tap on the one playing stops it, a tap on another plays that one instead; the end of the
 * message or a player's error stops it. [playing] is the address playing.
 */
class VoicePlayer {
    private var player: MediaPlayer? = null
    private val current = MutableStateFlow<String?>(null)
    val playing: StateFlow<String?> = current

    fun toggle(url: String) {
        val wasPlaying = current.value
        stop()
        if (wasPlaying == url) return
        runCatching {
            player = MediaPlayer().apply {
                setOnPreparedListener { it.start() }
                setOnCompletionListener { this@VoicePlayer.stop() }
                setOnErrorListener { _, _, _ -> this@VoicePlayer.stop(); true }
                setDataSource(url)
                prepareAsync()
            }
            current.value = url
        }.onFailure { Logger.log(LogLevel.ERROR, "Failed to play audio", it); stop() }
    }

    fun stop() {
        player?.release()
        player = null
        current.value = null
    }
}

/** The chat's voice player; the end of [scope] stops it. */
fun voicePlayer(scope: CoroutineScope) = VoicePlayer().also { player -> scope.coroutineContext.job.invokeOnCompletion { player.stop() } }

/** A voice message's play button: ▶, or ■ while it plays (a tap stops it). */
@Composable
fun VoicePlayButton(player: VoicePlayer, audio: Audio) {
    val playing by player.playing.collectAsState()
    Text(
        text = if (playing == audio.url) "■" else "▶",
        modifier = Modifier.clickable { player.toggle(audio.url) }.padding(12.dp),
        color = Color.White,
    )
}
