/*
 * Calls ping on the owning connection's writer and passes any IOException to that connection's
 * failConnection.
 */
package unnamed

import java.io.IOException

public class FlushTask(
        name: String,
        daemon: Boolean,
        private val owner: Http2Connection
    ) : AbstractSource(name, daemon) {
        public override fun getNextDelay(): Long {
            
            try {
                owner.writer.ping(2, 0, false)
            } catch (e: IOException) {
                owner.failConnection(e)
            }
            // The same -1 is returned on both the success path and the failure path.
            return -1L
        }
    }
