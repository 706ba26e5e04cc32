/*
 * Builds the large custom notification for a shared media item, and schedules the background work
 * that loads it. doWork runs on the IO dispatcher. It gathers a deep-link content intent, up to
 * four sticker bitmaps and a blurhash preview, then hands them to buildNotificationViews, which
 * fills a RemoteViews layout with title, description, caption, reply state and a row of reaction
 * buttons that broadcast to ReactionReplyReceiver. buildDisplayData wraps those views in a
 * NotificationCompat notification on the channel chosen by resolver. scheduleLiveActivityWork
 * writes the media as JSON to a file and enqueues a unique LoadLiveActivityWorker keyed by the
 * media's group ids.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.salo.R
import app.salo.YopeApplication
import app.salo.media.blur.BlurHash
import app.salo.platform.work.android.LoadLiveActivityWorker
import app.salo.platform.work.android.reaction.ReactionReplyReceiver

import java.util.UUID
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class LiveActivityNotifier2(
  private val application: YopeApplication,
  private val workManager: WorkManager,
  private val fileStore: WorkArgumentHandler,
  private val resourceLoader: MediaSessionHelper,
  private val resolver: LiveActivityChannelResolver,
  private val json: Json,
  private val imageLoader: SyncManager,
  private val reactionSource: StickerStateHolder,
  private val settings: LiveActivityRenderer,
  private val tracker: NotificationPictureProcessor) : DispatchBase<LiveActivityRequest, RemoteViews?>() {
  companion object {
    @JvmStatic
    fun Media3.toLocalNotification(): GroupMedia {
      val groupId = groupInfo.last().id
      // Uses the last group's id; an empty groups list throws here.
      val mediaId = GroupMediaId(this.mediaId, groupId)
      val time = mediaCreationTimestampMs
      // guess: GroupMedia's content holds no video case, so a video stands as Unsupported.
      val content: GroupMedia.Content = when (mediaType) {
        MediaType3.IMAGE -> GroupMedia.Content.Image(
          mediaUrl,
          width,
          height,
          time,
        )
        MediaType3.VIDEO -> GroupMedia.Content.Unsupported
      }
      return GroupMedia(
        mediaId,
        null,
        content,
        emptySet(),
        null,
        (caption as? TextCaption)?.let { GroupMedia.Caption(it.text) },
        mediaCreationTimestampMs,
        orderIndex,
        PlaybackRoute.REMOTE,
      )
    }

    @JvmStatic
    fun createBlurHashBitmap(url: String?): Bitmap? {
      if (url == null) return null
      val bitmap = BlurHash.decode(url) ?: return null
      // Catching Throwable also covers errors raised while allocating the scaled bitmap.
      val scaled: Outcome = try {
        Success(Bitmap.createScaledBitmap(bitmap, (bitmap.width * 360.0f / bitmap.height).roundToInt(), 360, true))
      } catch (e: Throwable) {
        Failure(e)
      }
      // Falls back to the unscaled bitmap when scaling fails
      return when (scaled) {
        is Success -> scaled.value as Bitmap
        is Failure -> bitmap
      }
    }
  }

  override suspend fun doWork(params: LiveActivityRequest): RemoteViews? =
    withContext(Dispatchers.IO) {
      val media = params.media
      buildNotificationViews(
        media,
        params.recipient,
        createPendingIntent(params),
        null,
        loadStickers(),
        null,
        createBlurHashBitmap(media.previewHash),
        null,
      )
    }

  /** The memory's notification: the views of [doWork] under the channel its kind is posted to. */
  suspend fun buildDisplayData(input: MemoryNotification): DisplayData {
    // The channel comes from resolver per notification kind; the views from doWork become the
    // expanded content, and a tap dismisses the notification.
    val builder = NotificationCompat.Builder(application, resolver.getChannelId(input))
      .setSmallIcon(R.drawable.ic_notification)
      .setStyle(NotificationCompat.DecoratedCustomViewStyle())
      .setCustomBigContentView(doWork(input))
      .setAutoCancel(true)
      .setContentIntent(createPendingIntent(input))
    // These are the same is_push/type markers that createPendingIntent adds to the deep-link
    // parameters.
    val data = mapOf("is_push" to "true", "type" to "local")
    return DisplayData(builder.build(), data)
  }

  suspend fun createPendingIntent(data: LiveActivityRequest): PendingIntent? {
    val recipient = data.recipient
    // For SAVED recipients the profile opened is the media author's, looked up through
    // imageLoader. A missing author id or a failed lookup returns null, and buildNotificationViews
    // then adds no camera action. Every other relation uses the recipient's own id.
    val userId = if (recipient.relation != Relation.SAVED) {
      recipient.userId
    } else {
      val fromId = data.media.authorId ?: return null
      val user = when (val result = imageLoader.fetchUser(UserQuery(fromId))) {
        is Success -> result.value as LocalUser
        is Failure -> null
      } ?: return null
      user.id
    }
    val params = DeeplinkUtils.deeplinkParams(DeeplinkUtils.profileUrl(userId, WidgetKind.DEEPLINK)) +
      mapOf("is_push" to "true", "type" to "local")
    // Android 12 and later require an explicit mutability flag on every PendingIntent, hence
    // FLAG_IMMUTABLE.
    return PendingIntent.getActivity(
      application,
      0,
      WindowUtils.createLaunchIntent(params, application),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
  }

  suspend fun buildNotificationViews(
    sticker: Media3,
    data: PokeRecipient,
    notificationPendingIntent: PendingIntent?,
    reaction: ReactionSender?,
    thumbnailBitmap: Map<MessageAppearance, Bitmap>,
    blurBitmap: Bitmap?,
    reactionBitmap: Bitmap?,
    imageBitmap: Bitmap?,
  ): RemoteViews {
    // The size of this list, four, is the total number of reaction slots shared by stickers and
    // emoji.
    val emojis = listOf("\ud83d\ude0d", "\ud83d\udd25", "\ud83d\ude02", "\ud83d\ude22")
    val views = RemoteViews(application.packageName, R.layout.local_notification_large_caption)
    val caption = sticker.caption
    views.setTextViewText(
      R.id.local_notification_title,
      application.getString(R.string.live_activity_notification_large_description_pics, sticker.authorName ?: ""),
    )
    views.setImageViewBitmap(R.id.local_notification_image_large, imageBitmap)
    // The blur bitmap takes precedence; reactionBitmap is shown only when blurBitmap is null.
    views.setImageViewBitmap(R.id.local_notification_image, blurBitmap ?: reactionBitmap)
    views.setTextViewText(
      R.id.local_notification_description,
      LiveActivityTexts.description(application, sticker.authorName, if (data.relation != Relation.FRIEND) null else data.name),
    )
    // An audio caption only toggles visibility; text is set only for TextCaption. A null caption
    // and NoCaption both hide both caption views.
    when (caption) {
      null -> {
        views.setViewVisibility(R.id.local_notification_caption, View.GONE)
        views.setViewVisibility(R.id.local_notification_audio_caption, View.GONE)
      }
      is AudioCaption -> {
        views.setViewVisibility(R.id.local_notification_audio_caption, View.VISIBLE)
        views.setViewVisibility(R.id.local_notification_caption, View.GONE)
      }
      is TextCaption -> {
        views.setViewVisibility(R.id.local_notification_audio_caption, View.GONE)
        views.setViewVisibility(R.id.local_notification_caption, View.VISIBLE)
        views.setTextViewText(R.id.local_notification_caption, caption.text)
      }
      is NoCaption -> {
        views.setViewVisibility(R.id.local_notification_caption, View.GONE)
        views.setViewVisibility(R.id.local_notification_audio_caption, View.GONE)
      }
    }
    // This runs after the caption views are set and also receives the caption.
    BatteryNotificationText.bindBatteryNotification(views, application, BatteryNotificationText.findBatteryStat(sticker.metadata), caption)
    when (reaction) {
      null -> {
        views.setViewVisibility(R.id.replied_with_sticker, View.GONE)
        views.setViewVisibility(R.id.replied_with, View.GONE)
      }
      is Emoji2 -> {
        views.setViewVisibility(R.id.replied_with_sticker, View.GONE)
        views.setViewVisibility(R.id.replied_with, View.VISIBLE)
        views.setTextViewText(R.id.replied_with, reaction.emoji)
      }
      is StickerReaction -> {
        // The sticker image is loaded at size 200, the same size loadStickers uses.
        val stickerBitmap = application.loadBitmap(reaction.sticker.imageUrl, size = 200)
        if (stickerBitmap != null) {
          views.setViewVisibility(R.id.replied_with_sticker, View.VISIBLE)
          views.setViewVisibility(R.id.replied_with, View.GONE)
          views.setImageViewBitmap(R.id.replied_with_sticker, stickerBitmap)
        }
      }
      is NoneState -> {
        views.setViewVisibility(R.id.replied_with_sticker, View.GONE)
        views.setViewVisibility(R.id.replied_with, View.GONE)
      }
    }
    views.setViewVisibility(R.id.local_notification_actions, View.VISIBLE)
    // Emoji actions fill the slots left over by the sticker actions
    val emojiActions = emojis.shuffled().take(emojis.size - thumbnailBitmap.size)
    for ((key, value) in thumbnailBitmap) {
      val action = RemoteViews(application.packageName, R.layout.local_notification_large_sticker_action)
      action.setImageViewBitmap(R.id.local_notification_sticker_action, value)
      // Intents differ only in extras, so a per-sticker, per-media request code keeps each
      // action's PendingIntent from overwriting another.
      val requestCode = 31 * sticker.mediaId.hashCode() + key.id.hashCode()
      val intent = Intent(application, ReactionReplyReceiver::class.java)
      // The reaction and the whole media are serialized as JSON extras with the injected json, so
      // the receiver can decode both without another lookup.
      intent.putExtra("reaction", json.encodeToString(ReactionSender.serializer(), StickerReaction(key)))
      intent.putExtra("media", json.encodeToString(Media3.serializer(), sticker))
      action.setOnClickPendingIntent(
        R.id.local_notification_sticker_action,
        PendingIntent.getBroadcast(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
      )
      views.addView(R.id.local_notification_actions, action)
    }
    for (emoji in emojiActions) {
      val action = RemoteViews(application.packageName, R.layout.local_notification_large_emoji_action)
      action.setTextViewText(R.id.local_notification_emoji_action, emoji)
      // The same applies here: each emoji and media gets its own request code.
      val requestCode = 31 * sticker.mediaId.hashCode() + emoji.hashCode()
      val intent = Intent(application, ReactionReplyReceiver::class.java)
      intent.putExtra("reaction", json.encodeToString(ReactionSender.serializer(), Emoji2(emoji)))
      intent.putExtra("media", json.encodeToString(Media3.serializer(), sticker))
      action.setOnClickPendingIntent(
        R.id.local_notification_emoji_action,
        PendingIntent.getBroadcast(application, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE),
      )
      views.addView(R.id.local_notification_actions, action)
    }
    if (notificationPendingIntent != null) {
      // The camera action is appended after all reaction buttons, so it sits last in the row. It
      // is added only when a content intent exists.
      val action = RemoteViews(application.packageName, R.layout.local_notification_large_camera_action)
      action.setOnClickPendingIntent(R.id.action_camera, notificationPendingIntent)
      views.addView(R.id.local_notification_actions, action)
    }
    return views
  }

  suspend fun loadStickers(): Map<MessageAppearance, Bitmap> {
    // At most four of the current stickers are loaded. Any sticker whose bitmap fails to load is
    // dropped. The unchecked cast holds because null bitmaps are filtered out first.
    val stickers = reactionSource.currentState().take(4)
    val loaded = stickers.map { sticker -> sticker to application.loadBitmap(sticker.imageUrl, size = 200) }
    @Suppress("UNCHECKED_CAST")
    return loaded.filter { it.second != null }.toMap() as Map<MessageAppearance, Bitmap>
  }

  fun scheduleLiveActivityWork(media: Media3) {
    // The runCatching result is discarded, so any failure while writing the file or enqueuing is
    // dropped and nothing is scheduled.
    runCatching {
      val stored: Outcome = try {
        // Only the id travels in WorkManager Data, which has a small size limit; the serialized
        // media goes to a file. A fresh UUID gives each call its own file.
        val dataId = UUID.randomUUID().toString()
        val file = fileStore.fileFor(dataId)
        file.writeText(fileStore.json.encodeToString(Media3.serializer(), media))
        Success(dataId)
      } catch (e: Throwable) {
        Failure(e)
      }
      // Rethrowing a write failure here ends the block before any work is enqueued.
      val inputData = workDataOf(
        "id_params" to when (stored) {
          is Success -> stored.value
          is Failure -> throw stored.error
        },
      )
      // The work runs only on a validated internet connection. It is requested as expedited, but
      // runs as ordinary work once the expedited quota is used up.
      val request = OneTimeWorkRequestBuilder<LoadLiveActivityWorker>()
        .setConstraints(
          Constraints.Builder()
            .setRequiredNetworkRequest(
              NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build(),
              NetworkType.CONNECTED,
            )
            .build(),
        )
        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        .setInputData(inputData)
        .build()
      // One job per recipient groups: REPLACE cancels pending work for the same groups, so only
      // the latest media is loaded.
      workManager.enqueueUniqueWork(
        "LoadLiveActivityWorker_${media.groupInfo.joinToString { it.id.toString() }}",
        ExistingWorkPolicy.REPLACE,
        request,
      )
    }
  }

}
