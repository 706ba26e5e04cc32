package unnamed

import android.content.Context

/** What ServiceFactory4 case 4 hands MediaStoreQuery beside the application; nothing reads it yet. */
class EventChannelFactory(@JvmField val context: Context)
