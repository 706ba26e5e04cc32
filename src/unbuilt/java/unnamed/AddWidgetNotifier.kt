/*
 * Combines two use cases behind one execute, picked by the kind byte that each public constructor
 * fixes. The three constructor arguments are kept untyped in first, second and third and cast back
 * to their real types where they are used. Any kind other than 0 takes the else branch, which
 * follows the selected-id store's changes through FlowOps.latest.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

import app.salo.R
import app.salo.YopeApplication

import kotlinx.coroutines.withContext

// Kind 0 builds the add-widget notification, kind 1 follows changes of the selected id.
class AddWidgetNotifier private constructor(
    private val kind: Byte,
    private val first: Any,
    private val second: Any?,
    private val third: Any
) : SuspendUseCase<Any?, Any?>() {

    constructor(
        application: YopeApplication,
        avatarLoader: ProfileAvatarLoader,
        channelProvider: NotificationChannelProvider
    ) : this(0, application, avatarLoader, channelProvider)

    constructor(
        selectedIdStore: SelectedIdStore,
        refresher: WidgetRefresher?,
        updater: WidgetUpdater
    ) : this(1, selectedIdStore, refresher, updater)

    override suspend fun execute(params: Any?): Any? =
        when (kind.toInt()) {
            0 -> buildNotification(params as AddWidget)
            else -> {
                // Only Unit is accepted here; any other params value throws ClassCastException
                // before the store is read.
                params as Unit
                FlowOps.latest((first as SelectedIdStore).changes, ChangeHandler(null, this, 14))
            }
        }

}
