/*
 * Suspending function object that writes a log line naming each Uri it receives.
 */
package unnamed

import android.net.Uri

public open class MediaUpdateLogger: suspend (Uri) -> Unit {
    public override suspend operator fun invoke(p1: Uri) {
        Logger.log("New media detected $p1")
    }
}
