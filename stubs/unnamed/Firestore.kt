package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.serialization.DeserializationStrategy

/*
 * Stand-in for Cloud Firestore (the Kotlin firebase-firestore client: collection / document /
 * snapshots / get / data), which the registry doesn't serve. It has no server: no document
 * exists, so snapshots never emit and a read document holds no data.
 */
class Firestore {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    class CollectionReference(val path: String) {
        fun document(documentPath: String): DocumentReference = DocumentReference("$path/$documentPath")
    }

    class DocumentReference(val path: String) {
        val snapshots: Flow<DocumentSnapshot> = emptyFlow()

        suspend fun get(): DocumentSnapshot = DocumentSnapshot(path)
    }

    class DocumentSnapshot(val path: String) {
        fun <T> data(strategy: DeserializationStrategy<T>): T =
            throw IllegalStateException("Document $path does not exist")
    }
}
