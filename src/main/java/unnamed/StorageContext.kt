package unnamed

import android.content.Context

/**
 * Moved from WebResourceLoader's (Context, char) constructor, which only AmplitudeExperimentPlugin
 * called: the context the experiment client keeps its storage under.
 */
class StorageContext(@JvmField val context: Context, unused: Char)
