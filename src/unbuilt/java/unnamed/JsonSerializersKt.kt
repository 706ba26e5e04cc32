/*
 * Guards serializers that work only with the Json format by checking the encoder or decoder type.
 * On a mismatch they throw IllegalStateException naming the actual class.
 */
package unnamed

fun ValueEncoder.assertJsonEncoder() {
    this as? JsonValueEncoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${this::class}"
    )
}

/**
 * Returns this same decoder cast to JsonValueDecoder.
 */
fun ValueDecoder.asJsonDecoder(): JsonValueDecoder =
    this as? JsonValueDecoder ?: throw IllegalStateException(
        "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${this::class}"
    )
