/*
 * Builds a UriHolder from the context and key on Dispatchers.IO, which keeps that construction off
 * the calling dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringKeyFetcher(
    val context: Context,
) : UseCase<String, UriHolder>() {

    override suspend fun fetch(key: String): UriHolder {
        return withContext(Dispatchers.IO) {
            UriHolder(context, key)
        }
    }
}
