/*
 * Wraps a native document snapshot and reads its update_timestamp_ms field. The requested
 * ReuseMode is mapped to the native behaviour, the field name is validated and turned into a path,
 * and a present value is decoded with that behaviour. Equality, hashing and text form depend only
 * on the wrapped native snapshot.
 */
package unnamed

class DocumentSnapshot(
    val nativeWrapper: NativeSnapshot,
) {
    constructor(
        native: NativeDocument
    ): this(
        nativeWrapper = NativeSnapshot(native)
    )

    fun getFieldValue(
        serverTimestampBehavior: ReuseMode
    ) : Any? {
        // Each ReuseMode maps to the native constant of the same name.
        val npe =
            when(serverTimestampBehavior){
                ReuseMode.ESTIMATE -> NativeDocument.a.ESTIMATE
                ReuseMode.NONE -> NativeDocument.a.NONE
                ReuseMode.PREVIOUS -> NativeDocument.a.PREVIOUS
            }
        val document = nativeWrapper.document
        if (yo0.b.matcher("update_timestamp_ms").find()) {
            throw IllegalArgumentException("Use FieldPath.of() for field names containing '~*/[]'.")
        }
        // Splitting on dots gives the path segments; this name has no dots, so it yields one
        // segment.
        val fieldPath = try {
            yo0.a(*"update_timestamp_ms".split(".").toTypedArray())
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Invalid field path (update_timestamp_ms). Paths must not be empty, begin with '.', end with '.', or contain '..'")
        }
        var value: TL2?

        checkNotNull(npe) {"Provided serverTimestampBehavior value must not be null." }

        // Missing fields data and a missing field both leave value null.
        value = if(document.fields != null){
            document.fields?.getField(fieldPath.a)
        }else{
            null
        }

        // Decoding uses the document's own firestore instance together with the chosen behaviour;
        // an absent value returns null without decoding.
        return if(value != null){
            ValueDecoder(
                document.firestore,
                npe
            ).decode(
                value
            )
        }else{
            null
        }

    }

    companion object

    /**
     * Two snapshots are equal only when their native wrappers are equal.
     */
    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is DocumentSnapshot) return false

        if (nativeWrapper != other.nativeWrapper) return false

        return true
    }

    override fun hashCode(
    ): Int {
        return nativeWrapper.hashCode()
    }

    override fun toString(
    ): String {
        return "DocumentSnapshot(nativeWrapper=$nativeWrapper)"
    }
}
