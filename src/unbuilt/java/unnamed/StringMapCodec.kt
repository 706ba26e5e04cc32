package unnamed

object StringMapCodec {

    /**
     * Both keys and values go through the string serializer, so entries must be strings.
     */
    fun parse(value: String): Map<*, *> = JsonCodec.Default.decode(MapPairCodec(StringSerializer.instance, StringSerializer.instance), value)

    fun serialize(value: Map<*, *>): String = JsonCodec.Default.encode(MapPairCodec(StringSerializer.instance, StringSerializer.instance), value)
}
