/*
 * Shows a media picker driven by its own screen model and copies picked content into the app
 * cache. The screen forwards model events to onSelect and hands the remaining callbacks to the
 * content. writeToCache resolves the content's MIME type and extension, then copies the bytes to a
 * cache file whose URI string it returns.
 */
package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import java.io.File
import java.io.FileOutputStream
import kotlin.text.contains

@Composable
fun MediaPickerScreen(
    state: SignRootState,
    onSelect: (List<Any?>) -> Unit,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onMediaSelected: (List<Any?>) -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    // The arguments the factory lambda receives are ignored.
    val model: MediaPickerModel = rememberScreenModel { _, _ -> MediaPickerModel() }
    val uiState by model.uiState.collectAsState()

    LifecycleEffect(
        result = model.events
    ) { event ->
        onSelect(event)
    }

    // onGalleryClick goes to the container, not to the content.
    AnimatedContainer(uiState.currentScreen, onGalleryClick) {
        MediaPickerContent(
            model = model,
            state = state,
            uiState = uiState,
            onDismiss = onDismiss,
            onBack = onBack,
            onMediaSelected = onMediaSelected,
            onCameraClick = onCameraClick
        )
    }
}

/**
 * Copies the picked image or video into the "gallery" cache folder and returns its media type
 * together with the id of the cached file, or null if the type is not supported or copying fails.
 */
fun writeToCache(
    uri: Uri,
    name: String
): Pair<MediaType3, IdWrapper>? {
    // Any exception, such as a denied read or an IO error, ends as null through getOrNull.
    return runCatching<Pair<MediaType3, IdWrapper>?> {
        val context = AppContextHolder.context ?: AppContextHolder.app
        val cacheDir = File(context.cacheDir, "gallery").apply { mkdirs() }

        context.contentResolver.getType(uri)?.let { mimeType ->
            val fileType = when {
                // Video is tested first, so "video/mp4" maps to VIDEO, "image/png" to IMAGE, and
                // "audio/mpeg" returns null.
                mimeType.contains("video") -> MediaType3.VIDEO
                mimeType.contains("image") -> MediaType3.IMAGE
                else -> return@runCatching null
            }

            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(mimeType)
            if (extension.isNullOrEmpty()) return@runCatching null

            // A second copy with the same name and extension overwrites this file.
            val tempFile = File(cacheDir, "tmp_$name.$extension")
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { output -> inputStream.copyTo(output) }
            }

            return@runCatching fileType to IdWrapper(
                uriToString(Uri.fromFile(tempFile))
            )
        }
        // Reached only when the resolver reports no MIME type.
        null
    }.getOrNull()
}
