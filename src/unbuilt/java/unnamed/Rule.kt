package unnamed

/** Rule applied to hosts matching [hostPattern]. */
public data class Rule(
    public val hostPattern: String,
    val headerOverrides: Map<String, String>,
    public val maxTLSVersion: TlsVersion?,
)
