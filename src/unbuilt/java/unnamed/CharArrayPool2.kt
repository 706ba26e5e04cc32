/*
 * Shared pool of 2048-char buffers: a DefaultPool of capacity 4096, or a NoPool that allocates
 * fresh when the system property disables pooling.
 */
package unnamed

val CharArrayPool2: ObjectPool<CharArray> = when {
    System.getProperty("ktor.internal.cio.disable.chararray.pooling")?.toBoolean() == true -> {
        object : NoPool<CharArray>() {

            override fun h0(): CharArray = CharArray(2048)
        }
    }
    else -> object : DefaultPool<CharArray>(4096) {

        override fun s(): CharArray = CharArray(2048)
    }
}
