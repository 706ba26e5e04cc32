/*
 * A coroutine scope that also hands out its repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface RepositoryOwner : CoroutineScope {
    fun getRepository(): Repository
}
