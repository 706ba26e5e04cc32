package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.salo.R
import app.salo.YopeApplication
import java.util.Objects
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Moved from MultiPurposeHolder kind 16: the live activities' resources (custom layouts behind
 * the customization flag, the widget-style drawing with the camera icon and the lazily loaded
 * theme, the back image). The object graph builds one for each notifier (AppComponent's
 * settingsCache) from the application, the Json codec and the feature flags.
 */
class LiveActivityRenderer(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField var quaternary: Any?,
) {
    constructor(application: YopeApplication?, repository: Json, flags: FeatureFlagsProvider) :
        this(application, repository, flags, null) {
        quaternary = lazy(WidgetThemeLoader(4, this))
    }

    fun drawWidget(scope: DrawScope, snapshot: WidgetSnapshot, items: List<*>, layout: WidgetLayout, scale: Float) {
        val content = snapshot.content
        val entries = snapshot.entries
        // The icon is rendered at 144x144 and cropped to 72x72 from (36, 36), leaving a 36 px
        // margin on each side. A missing drawable gives no camera icon.
        val drawable = (primary as YopeApplication).getDrawable(R.drawable.ic_widget_camera)
        val cameraIcon: ImageSource? = if (drawable == null) {
            null
        } else {
            // Crop the centre of the rendered icon
            val bitmap = Bitmap.createBitmap(DrawableUtils.drawableToBitmap(drawable, 144, 144, null), 36, 36, 72, 72)
            ImageSource(BitmapImage(bitmap))
        }
        val avatar = snapshot.avatar
        val avatarImage = if (avatar != null) ImageSource(BitmapImage(avatar)) else null
        WidgetDrawing.drawWidget(
            scope,
            content,
            layout,
            entries,
            WidgetImages(cameraIcon, avatarImage),
            (quaternary as Lazy<*>).value as WidgetTheme,
            WidgetPalette.DEFAULT,
            items,
            scale,
        )
    }

    /**
     * Any read failure yields null instead of throwing.
     */
    @OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
    suspend fun loadBackImage(): Any? {
        val outcome: Outcome = try {
            val bytes = readResourceBytes("composeResources/yope.ui.generated.resources/drawable/ic_la_yope_back.webp")
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            Success(bitmap)
        } catch (e: Throwable) {
            Failure(e)
        }
        Objects.checkIndex(0, 3)
        return when (outcome) {
            is Success -> outcome.value
            is Failure -> null
        }
    }
}
