// Stands in for com.google.firebase.perf.network.FirebasePerfUrlConnection of Firebase Performance
// Monitoring (firebase-perf), which Maven Central doesn't serve: the two calls that the
// performance plugin puts around the app's URL connections. The connection and stream are handed
// back as they are; no network trace is recorded.
package com.google.firebase.perf.network

import java.io.InputStream
import java.net.URL

object FirebasePerfUrlConnection {
    /** Returns the connection that URL.openConnection() gave, to be used as before. */
    @JvmStatic
    fun instrument(connection: Any): Any = connection

    /** Opens the URL's stream, as URL.openStream() does. */
    @JvmStatic
    fun openStream(url: URL): InputStream = url.openStream()
}
