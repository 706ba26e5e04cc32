package unnamed

import android.database.Cursor
import app.salo.R
import app.salo.YopeApplication

/**
 * Moved from EventHub kind 11: the app's media-store queries (ProfileInstallerHelper's hub, also
 * built for FeedLoader by ServiceFactory4). [primary] is the application, [secondary] what the
 * callers pass beside it, [tertiary] the list holding the app's name.
 */
class MediaStoreQuery {
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor(application: YopeApplication, config: Any?) {
        kind = 11
        primary = application
        secondary = config
        tertiary = listOf(application.getString(R.string.app_name))
    }

    /**
     * On success the open Cursor is handed to the caller inside Success; nothing here closes it.
     */
    suspend fun queryCursor(
        list: List<*>,
        target: QueryTarget?,
        filter: QueryFilter?,
        order: QueryOrder?,
        limit: Int?
    ): Outcome {
        return try {
            val cursor = CoroutineBuilders.withContext(
                CoroutineScopeProvider.instance.dispatcher as TaskDispatcher,
                MediaQueryLambda(null, limit, this, list, target, filter, order, null)
            ) as Cursor
            Success(cursor)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
