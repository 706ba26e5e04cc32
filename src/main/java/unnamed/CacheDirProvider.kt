/*
 * Returns the app's cache directory, read from AppContextHolder.app on each call.
 */
package unnamed

import java.io.File
import java.util.concurrent.Callable

class CacheDirProvider : Callable<File> {
            override fun call(): File {
                return AppContextHolder.app.cacheDir
            }
        }
