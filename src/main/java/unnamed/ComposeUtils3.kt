/*
 * Provides animation data, string-resource loading and an icon conversion for Compose code. The
 * suspend string functions all funnel into awaitResult, which picks the resource item for an
 * environment and reads its text; awaitJoinedStrings then fills numbered placeholders from string
 * arguments. The two composable string helpers do the same through remembered loaders, so a lookup
 * repeats only when its keys change. toPlatformIcon reads the IconCompat fields by type, builds
 * the matching platform Icon, then applies tint and tint mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class, org.jetbrains.compose.resources.ExperimentalResourceApi::class)

package unnamed

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Icon
import android.net.Uri
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.*
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.EmptyCoroutineContext
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceReader
import org.jetbrains.compose.resources.StringResource

object ComposeUtils3 {
    /**
     * 51 samples that start at 0, rise past 1 to a peak of 1.0228 and end at 0.9995.
     */
    @JvmField
    val overshootCurve =
        floatArrayOf(
            0.0f, 0.0181f, 0.0652f, 0.1319f, 0.2108f, 0.2960f, 0.3828f, 0.4679f, 0.5487f, 0.6236f,
            0.6916f, 0.7522f, 0.8053f, 0.8510f, 0.8897f, 0.9219f, 0.9483f, 0.9695f, 0.9861f, 0.9988f,
            1.0082f, 1.0148f, 1.0191f, 1.0217f, 1.0228f, 1.0228f, 1.0221f, 1.0207f, 1.0191f, 1.0172f,
            1.0152f, 1.0132f, 1.0113f, 1.0095f, 1.0079f, 1.0064f, 1.0051f, 1.0039f, 1.0030f, 1.0022f,
            1.0015f, 1.0009f, 1.0005f, 1.0002f, 0.9999f, 0.9997f, 0.9996f, 0.9995f, 0.9995f, 0.9995f,
            0.9995f
        )

    @JvmStatic
    suspend fun awaitPlatformTheme(res: StringResource): String {
        // Uses the system resource environment rather than one from composition, so this can run
        // outside a composable.
        val environment = getSystemResourceEnvironment()
        return awaitResult(res, DefaultResourceReader, environment)
    }

    @JvmStatic
    suspend fun awaitFormattedStrings(res: StringResource, formatArgs: Array<Any>): String {
        // Every argument is reduced to its toString() form, so only text is substituted.
        val args = ArrayList<String>(formatArgs.size)
        for (arg in formatArgs) {
            args.add(arg.toString())
        }
        val environment = getSystemResourceEnvironment()
        return awaitJoinedStrings(res, args, DefaultResourceReader, environment)
    }

    @JvmStatic
    suspend fun awaitResult(res: StringResource, reader: ResourceReader, environment: ResourceEnvironment): String {
        val item = res.getResourceItemByEnvironment(environment)
        // The cast succeeds only for plain string items; any other StringItem kind throws
        // ClassCastException.
        return (getStringItem(item, reader) as StringItem.Value).text
    }

    @JvmStatic
    suspend fun awaitJoinedStrings(
        res: StringResource,
        args: ArrayList<String>,
        reader: ResourceReader,
        environment: ResourceEnvironment
    ): String {
        val text = awaitResult(res, reader, environment)
        // The first group of each match is a 1-based position, so "2" picks args[1]; a position of
        // 0 or beyond args.size throws.
        return stringFormatRegex.replace(text) { match ->
            args[match.groupValues[1].toInt() - 1]
        }
    }

    /**
     * Each Triple must hold (Number, Number, EasingCurve) or the casts throw; entry order is kept.
     */
    @JvmStatic
    fun createAnimationSpec(vararg entries: Triple<*, *, *>): KeyframeCurve =
        KeyframeCurve(entries.map { entry ->
            KeyframeEntry(
                (entry.first as Number).toFloat(),
                (entry.second as Number).toFloat(),
                entry.third as EasingCurve
            )
        })

    @Composable
    @JvmStatic
    fun rememberFloatState(): MutableFloatState {
        val state = remember { mutableFloatStateOf(0.0f) }
        // Keyed on Unit, so the switch from 0 to 1 happens once after the state first enters
        // composition.
        LaunchedEffect(Unit) {
            state.floatValue = 1.0f
        }
        return state
    }

    @Composable
    @JvmStatic
    fun rememberLocalizedString(res: StringResource): String {
        val reader = LocalResourceReader.currentOrPreview
        val fallback: () -> String = remember { { "" } }
        // Recreated only when the resource or reader changes.
        val loader: suspend (ResourceEnvironment) -> String = remember(res, reader) {
            { environment -> awaitResult(res, reader, environment) }
        }
        val environment = LocalComposeEnvironment.current.rememberEnvironment()
        // The value is loaded synchronously whenever the resource or environment changes.
        val state = remember(res, environment) {
            // runBlocking stalls the composing thread until the text is read.
            mutableStateOf(runBlocking(EmptyCoroutineContext) { loader(environment) })
        }
        return state.value
    }

    @Composable
    @JvmStatic
    fun rememberFormattedString(res: StringResource, formatArgs: Array<Any>): String {
        val reader = LocalResourceReader.currentOrPreview
        // Rebuilt on every composition, but list equality compares contents, so equal arguments
        // keep the remembered loader.
        val args = ArrayList<String>(formatArgs.size)
        for (arg in formatArgs) {
            args.add(arg.toString())
        }
        val fallback: () -> String = remember { { "" } }
        val loader: suspend (ResourceEnvironment) -> String = remember(res, args, reader) {
            { environment -> awaitJoinedStrings(res, args, reader, environment) }
        }
        // Loading and caching are delegated to rememberResourceState with this loader and the
        // empty-string fallback.
        return rememberResourceState(res, args, fallback, loader).value
    }

    @JvmStatic
    fun toPlatformIcon(compat: IconCompat): Icon? {
        val type = compat.mType
        val icon: Icon
        when (type) {
            -1 -> return compat.mObj1 as Icon
            1 -> icon = Icon.createWithBitmap(compat.mObj1 as Bitmap)
            2 -> {
                val resPackage: String
                if (type == -1) {
                    resPackage = (compat.mObj1 as Icon).resPackage
                } else {
                    if (type != 2) {
                        CodecUtilsHandler.failStateWithPrefix(compat, "called getResPackage() on ")
                        return null
                    }
                    val packageOverride = compat.mString1
                    // A non-empty mString1 overrides the package; otherwise the package is the
                    // text before the first ':' in mObj1, so "pkg:drawable/x" gives "pkg".
                    resPackage = if (packageOverride != null && !TextUtils.isEmpty(packageOverride)) packageOverride
                    else (compat.mObj1 as String).split(":")[0]
                }
                icon = Icon.createWithResource(resPackage, compat.mInt1)
            }
            3 -> icon = Icon.createWithData(compat.mObj1 as ByteArray, compat.mInt1, compat.mInt2)
            4 -> icon = Icon.createWithContentUri(compat.mObj1 as String)
            5 -> icon = Icon.createWithAdaptiveBitmap(compat.mObj1 as Bitmap)
            6 -> {
                val uri: Uri
                if (type == -1) {
                    uri = (compat.mObj1 as Icon).uri
                } else {
                    if (type != 4 && type != 6) {
                        CodecUtilsHandler.failStateWithPrefix(compat, "called getUri() on ")
                        return null
                    }
                    // The URI is stored as a string and parsed here.
                    uri = Uri.parse(compat.mObj1 as String)
                }
                icon = Icon.createWithAdaptiveBitmapContentUri(uri)
            }
            else -> {
                // After reporting an unknown type the method returns null.
                CoroutineErrors.illegalArgument("Unknown type")
                return null
            }
        }
        val tintList: ColorStateList? = compat.mTintList
        if (tintList != null) {
            icon.setTintList(tintList)
        }
        val tintMode = compat.mTintMode
        // Tint mode is set only when it differs from the default.
        if (tintMode != androidx.core.graphics.drawable.IconCompatFields.DEFAULT_TINT_MODE) {
            icon.setTintMode(tintMode)
        }
        return icon
    }
}
