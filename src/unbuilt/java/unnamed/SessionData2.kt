/*
 * Serializable session snapshot with an optional background time and a map keyed by pairs of
 * nullable strings. Its toString labels it SessionData rather than SessionData2.
 */
package unnamed

@Serializable2
public data class SessionData2(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<Pair<String?, String?>, UniversalValue2?>? = null,
) {
    override fun toString(): String =
        "SessionData(sessionDetails=$sessionDetails, backgroundTime=$backgroundTime, processDataMap=$processDataMap)"

    public companion object {
        @JvmField
        public val childSerializers: Array<Lazy<*>?> =
            arrayOfNulls<Lazy<*>>(3)
                .apply {
                    // PUBLICATION mode may run the initializer on several threads at once, but
                    // every reader sees the first stored value. Only the map property at index 2
                    // gets a slot.
                    this[2] =
                        lazy(
                            mode = LazyThreadSafetyMode.PUBLICATION,
                            initializer = SessionDataMapSerializerFactory(sequenceNumber = 3),
                        )
                }
    }
}
