/*
 * Draws a home-screen widget wall that lays up to six media images over an optional background
 * bitmap dimmed by a half-black layer. WidgetWall fills a RemoteViews layout from the state's
 * media list. addWallItem checks each item's entry in the segmented map: a missing or failed entry
 * sends the item back through the caller's callback, and a filled entry with a bitmap is put into
 * its image view. The wall and its background render together inside one Box.
 */
package app.salo.platform.widget.group.components

import android.graphics.Bitmap
import android.widget.RemoteViews

import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.salo.R
import app.salo.platform.widget.group.HomeScreenWidgetState

import androidx.glance.layout.Alignment
import androidx.glance.ImageProvider as BitmapImageProvider
import androidx.glance.layout.Box
import unnamed.WidgetLoad
import unnamed.FilledState
import unnamed.GroupIdentity
import unnamed.GroupMedia
import androidx.glance.Image
import androidx.glance.layout.ContentScale as ImageScale
import androidx.glance.LocalContext
import unnamed.LocalDimens
import androidx.glance.GlanceModifier as Modifier
import unnamed.RemoteViewsRenderer
import unnamed.SegmentState
import unnamed.argbColor
import androidx.glance.background
import unnamed.colorWithAlpha
import androidx.glance.appwidget.cornerRadius
import androidx.compose.ui.unit.dp
import androidx.glance.layout.fillMaxSize
import unnamed.padAll
import unnamed.bitmap
import unnamed.corner
import unnamed.mediaId

@Composable
private fun BackgroundMedia(
  imageBitmap: Bitmap?,
) {
  val dimens = LocalDimens.current
  // A null bitmap draws no image, so only the dark overlay is shown.
  if (imageBitmap != null) {
    Image(
      provider = BitmapImageProvider(imageBitmap),
      contentDescription = null,
      modifier = Modifier.fillMaxSize().cornerRadius(dimens.corner),
      contentScale = ImageScale(0),
    )
  }

  // Half-transparent black layer over the background image.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(colorWithAlpha(0.5f, argbColor(0xFF000000))),
    contentAlignment = Alignment.CENTER,
  ) {}
}

/** Displays a grid of 6 media items. */
@Composable
fun WidgetWall(
  modifier: Modifier,
  state: HomeScreenWidgetState,
  onMediaRestart: (GroupMedia) -> Unit,
) {
  val dims = LocalDimens.current
  // An empty media list renders nothing at all, not even the background.
  if (state.media.isEmpty()) {
    return
  }

  // The six slots pair with media by position; remember keeps the list across recompositions,
  // while the RemoteViews is rebuilt each time.
  val imageViewIds = remember {
    listOf(
      R.id.image,
      R.id.image_1,
      R.id.image_2,
      R.id.image_3,
      R.id.image_4,
      R.id.image_5,
    )
  }

  val context = LocalContext.current
  val remoteViews = RemoteViews(context.packageName, R.layout.home_screen_widget_wall)

  // Items past the sixth are ignored. With fewer than six items, the remaining slots are left as
  // the layout defines them. For example, with four items, image_4 and image_5 stay untouched.
  for ((index, id) in imageViewIds.withIndex()) {
    val imageIndex = index
    val mediaItem = state.media.getOrNull(imageIndex)
    if (mediaItem != null) {
      remoteViews.addWallItem(
        viewId = id,
        media = mediaItem,
        segmented = state.segmented,
        segment = onMediaRestart,
      )
    }
  }

  // Box stacks its children in order, so the remote views are drawn on top of the dimmed
  // background.
  Box(
    modifier = modifier.padAll(0.dp),
    contentAlignment = Alignment.CENTER,
  ) {
    BackgroundMedia(state.backgroundImage)

    RemoteViewsRenderer.renderRemoteViews(remoteViews, Modifier.fillMaxSize())
  }
}

@SuppressWarnings("LongParameterList")
private fun RemoteViews.addWallItem(
  @IdRes
  viewId: Int,
  media: GroupMedia,
  segmented: Map<GroupIdentity, SegmentState>,
  segment: (GroupMedia) -> Unit,
) {
  // The lookup uses the item's mediaId as the key into the map keyed by GroupIdentity.
  val mediaState = segmented[media.mediaId]
  val mediaBitmap = mediaState as? FilledState

  when {
    // The callback runs on every composition while the state is absent or Failed. Any other
    // non-filled state leaves the slot unchanged.
    mediaState == null || mediaState is WidgetLoad.Failed -> {
      segment(media)
    }

    mediaBitmap != null -> {
      val bitmap = mediaBitmap.bitmap
      // A FilledState without a bitmap also leaves the slot unchanged.
      if (bitmap != null) {
        setImageViewBitmap(viewId, bitmap)
      }
    }
  }
}
