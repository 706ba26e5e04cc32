package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.io.File
import java.util.UUID
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/*
 * The pieces SetAvatarPage draws and picks pictures with, under the names it calls them.
 */

@Composable
fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) {
    BackHandler(enabled, onBack)
}

/** Where a picture is picked from: the device's pictures, or a photo taken now. */
enum class PickerType { Gallery, Camera }

/**
 * Starts picking a picture of [type] when called; [onResult] gets its URI (the camera's photo is
 * written to the app's cache first), or null when nothing was picked.
 */
@Composable
fun rememberPickerLauncher(type: PickerType, onResult: (UriHolder?) -> Unit): (Unit) -> Unit {
    val context = LocalContext.current
    return when (type) {
        PickerType.Gallery -> {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
                onResult(uri?.let { UriHolder(it.toString()) })
            };
            { launcher.launch("image/*") }
        }
        PickerType.Camera -> {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
                onResult(bitmap?.let {
                    val file = File(context.cacheDir, "photo_${UUID.randomUUID()}.jpg")
                    file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) }
                    UriHolder(Uri.fromFile(file).toString())
                })
            };
            { launcher.launch(null) }
        }
    }
}

/** A permission's status as the page last read it, with the controller that asks for it. */
data class PermissionState(val permission: Permission, val status: PermissionStatus, val controller: PermissionController)

object PermissionManager {
    /** [permission]'s state, read again (so the caller recomposes) when the system answers a request. */
    @Composable
    fun rememberState(permission: Permission): PermissionState {
        val controller = rememberPermissionController(permission)
        val status = controller.permissionStates.value[permission] ?: PermissionStatus.NotNeeded
        return PermissionState(permission, status, controller)
    }
}

/** Asks for the permission if it may still be asked for and isn't granted. */
fun requestUnresolved(state: PermissionState) {
    if (state.status == PermissionStatus.RequestAllowed) state.controller.requestPermissions(state.permission)
}

fun allResolved(state: PermissionState): Boolean =
    state.status == PermissionStatus.Granted || state.status == PermissionStatus.NotNeeded

/** Asks again, or where the system no longer asks, opens the app's settings, where it is granted. */
fun requestOrOpenSettings(state: PermissionState) {
    if (state.status == PermissionStatus.Forbidden) {
        val context = AppContextHolder.activity ?: AppContextHolder.app
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } else {
        requestUnresolved(state)
    }
}

/** A picture's file or content URI, as Picture loads it. */
@JvmInline
value class FilePath(val path: String)

@Composable
fun Picture(opt: FilePath?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) {
    AsyncImage(model = opt?.path, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

/** A spinner in the middle of [modifier]'s bounds. */
@Composable
fun ProgressIndicator(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = Color.White)
    }
}

/** A full-width button with [label] on it. */
@Composable
fun LabeledButton(label: StringResource, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        Text(stringResource(label))
    }
}

/** The gap below a page's last button, above the navigation bar. */
@Composable
fun BottomSpacer() {
    Spacer(Modifier.navigationBarsPadding().height(24.dp))
}
