package unnamed

import android.content.Context

/** The application's resources, as the object graph hands them to the local store factory. */
class AppResources(val context: Context)
