package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.unit.dp
import androidx.glance.layout.padding
import kotlinx.coroutines.CoroutineDispatcher

// The names that the widget's data provider, its state and its content (app.salo.platform.widget.group)
// give the built classes.

typealias ChatGroup = Group

/** The provider's scope's dispatcher. */
object DispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = AppDispatchers.background
}

typealias GroupStrikeCountRequest = RangeRequest

/** A user's own streak: SavedItemResolver's check for the profile's id. */
fun PersonalStrikeCountRequest(profile: LightProfile): SavedCheckRequest = SavedCheckRequest(profile.id)

val RestoreResult.count: Int get() = actual

fun InboxController.getState() = state

/** The inbox's groups, in its order. */
val InboxState.caps: List<Group> get() = data.map { it.group }

val GroupMedia.authorId: UserId? get() = author?.id

typealias PhotoContent = GroupMedia.Content.Image

val PhotoContent.url: String get() = imageUrl

typealias VideoContent = Video

val Video.thumbnailUrl: String? get() = previewUrl
val Video.url: String get() = videoUrl

/** The widget keeps a segmented (pixel) avatar uncropped. */
fun isDefaultAvatar(url: String): Boolean = isSegmentedImageUrl(url)

/** guess: no file gives a group the time its media were last seen, so every other member's media counts as unseen. */
val Group.lastSeen: Long? get() = null

typealias BlockedStatus<T> = WidgetLoad.Loaded
typealias FilledState = WidgetLoad.Loaded
typealias SegmentState = WidgetLoad
typealias GroupIdentity = GroupMediaId

val FilledState.bitmap: Bitmap? get() = value as Bitmap?

/** A media's id, as the widget wall keys its segmented images. */
val GroupMedia.mediaId: GroupMediaId get() = id

/** A group's media, as the daily content counts them. */
val Group.items: List<*> get() = collection.items()

/** The widget wall's action on a media: segment it (the provider's Segment). */
typealias WallAction = GroupMedia

/** The daily window's length (the daily notification's interval). */
object DailyPeriod {
    val duration get() = DailyNotificationBuilder.INTERVAL_MILLIS
}

/** The widget's daily content's colours: the camera button's rings and the empty content's background. */
object WidgetColors {
    val cameraButtonOuter = androidx.compose.ui.graphics.Color(0x66FFFFFF)
    val cameraButtonInner = androidx.compose.ui.graphics.Color.White
    val emptyContentBackground = androidx.compose.ui.graphics.Color(0xFF1C1C1E)
}

/** The widget's spacings and corners, as steps of the theme's size scale (guess: which step each name stands for). */
val AppColors.corner: androidx.compose.ui.unit.Dp get() = size13.dp
val AppColors.widgetPadding: androidx.compose.ui.unit.Dp get() = radius9.dp
val AppColors.wallCornerRadius: androidx.compose.ui.unit.Dp get() = radius9.dp
val AppColors.sectionSpacing: androidx.compose.ui.unit.Dp get() = radius7.dp
val AppColors.roundCornerRadius: androidx.compose.ui.unit.Dp get() = size29.dp
val AppColors.avatarSpacing: androidx.compose.ui.unit.Dp get() = radius3.dp
val AppColors.timerSpacing: androidx.compose.ui.unit.Dp get() = radius5.dp
val AppColors.cameraButtonSize: androidx.compose.ui.unit.Dp get() = size20.dp
val AppColors.cameraButtonPadding: androidx.compose.ui.unit.Dp get() = radius2.dp
val AppColors.cameraButtonInnerPadding: androidx.compose.ui.unit.Dp get() = radius1.dp

/** A dependency made once per composition from the object graph. */
@androidx.compose.runtime.Composable
fun <T : Any> rememberDependency(factory: AppComponent.() -> T): T {
    val component = getAppComponent()
    return androidx.compose.runtime.remember(component) { component.factory() }
}

/** Glance's RemoteViews element, under the name the widget wall calls it. */
object RemoteViewsRenderer {
    @androidx.compose.runtime.Composable
    fun renderRemoteViews(views: android.widget.RemoteViews, modifier: androidx.glance.GlanceModifier) =
        androidx.glance.appwidget.AndroidRemoteViews(views, modifier)
}

fun argbColor(argb: Long) = androidx.compose.ui.graphics.Color(argb)

fun colorWithAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color) = color.copy(alpha = alpha)

fun androidx.glance.GlanceModifier.padAll(all: androidx.compose.ui.unit.Dp) = padding(all)

/** The daily widget's title image: the widget's text renderer, which the empty content uses too. */
typealias GenerateTextImage = WidgetLayoutProvider
typealias GenerateTextImageImpl = WidgetLayoutProvider

fun TextImageRequest(text: String): String = text

suspend fun WidgetLayoutProvider.execute(text: String): Outcome = render(text)

