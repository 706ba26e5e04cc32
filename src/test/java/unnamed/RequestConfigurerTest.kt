package unnamed

import com.appsflyer.internal.AFg1hSDK
import com.appsflyer.internal.AFg1mSDK
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A RequestConfigurer whose selector picks no request hands its first and second, as a log tag
 * and a message, to the logger it is invoked with.
 */
class RequestConfigurerTest {
    @Test
    fun otherSelectorLogsToTheGivenLogger() {
        val logged = mutableListOf<Pair<AFg1hSDK, String>>()
        val logger = object : AFg1mSDK() {
            override fun force(tag: AFg1hSDK, message: String) {
                logged += tag to message
            }
        }

        @Suppress("UNCHECKED_CAST")
        val configurer = RequestConfigurer(AFg1hSDK.AFInAppEventType, "message", 25) as (Any) -> Unit
        configurer(logger)

        assertEquals(listOf(AFg1hSDK.AFInAppEventType to "message"), logged)
    }
}
