/*
 * One Function2 class serves five callbacks, chosen by the tag byte fixed at construction. Tags 0
 * to 3 call a composable with the captured value, the id and the composer taken from p1. Any other
 * tag, including the 4 set by the endpoint constructor, points a URLBuilder at the track path for
 * id.
 */
package unnamed

import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.http.URLBuilder

internal class DispatchLambda7 : Function2<Any?, Any?, Unit> {
    private val tag: Byte
    private val id: Long
    private val capture: Any?

    constructor(endpoint: ApiEndpoint, id: Long) {
        this.tag = 4
        this.capture = endpoint
        this.id = id
    }

    // The Int parameter is not used.
    constructor(capture: Any?, id: Long, flags: Int, tag: Byte) {
        this.tag = tag
        this.capture = capture
        this.id = id
    }

    // The Int parameter is not used.
    constructor(id: Long, onClick: Function0<Unit>, flags: Int) {
        this.tag = 0
        this.id = id
        this.capture = onClick
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (this.tag.toInt()) {
            0b0 -> {
                val composer = p1 as qa3
                // p2 is only cast, so a non-Int throws, and its value is never passed on.
                p2 as Int
                DateHeader(id, capture as Function0<Unit>, composer, swl.c(1))
            }
            0b1 -> {
                val composer = p1 as qa3
                p2 as Int
                MediaTrackContent(capture as MediaTrack, id, composer, swl.c(1))
            }
            0b10 -> {
                val composer = p1 as qa3
                p2 as Int
                TimerText(capture as ViewModelHolder, id, composer, swl.c(1))
            }
            0b11 -> {
                val composer = p1 as qa3
                p2 as Int
                ErrorReporter2.Content(capture as String, id, composer, swl.c(1))
            }
            else -> {
                val endpoint = capture as ApiEndpoint
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                // For id 42 the builder takes baseUrl followed by track/42, since digits pass
                // encodeURLPath unchanged. No slash is inserted after baseUrl, so it must already
                // end with one.
                builder.takeFrom("${endpoint.baseUrl}track/${id.toString().encodeURLPath()}")
            }
        }
    }
}
