/*
 * Wraps an IOException as an unchecked exception; firstException stays fixed while lastException
 * starts equal and can be reassigned.
 */
package unnamed

import java.io.IOException

class ConnectionFailure(firstException: IOException) :
    RuntimeException(firstException) {
    val firstException: IOException
    var lastException: IOException

    init {
        this.firstException = firstException
        this.lastException = firstException
    }
}
