// Stand-in for the server the app downloads its on-device models from (the code names no address
// for it): nothing can be downloaded here, so a model that is not already cached fails to load.
package unnamed

import java.io.File
import java.io.IOException

object ModelHost {
    suspend fun download(target: File) {
        throw IOException("No model host: ${target.name} cannot be downloaded")
    }
}
