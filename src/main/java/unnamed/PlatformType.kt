package unnamed

/** The platform the HTTP client runs on; PlatformFlags reads it (on the JVM it is [Jvm]). */
enum class PlatformType {
    Jvm,
    Browser,
    Native,
}
