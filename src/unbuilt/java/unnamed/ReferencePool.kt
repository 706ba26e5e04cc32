package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

class ReferencePool<T : Any> {
    // Backing vector of the held references.
    val references = ActionQueue<Reference<T>>(arrayOfNulls(16), 0)

    // Receives the references whose referents have been collected.
    val queue = ReferenceQueue<T>()
}
