/*
 * Parses the java.version system property into a JavaVersionInfo once, on first access to
 * javaVersion.
 */
package unnamed

internal object JavaVersionHolder {
    val javaVersion: Lazy<JavaVersionInfo> = lazy {
        val rawJavaVersion: String = System.getProperty("java.version")
        // Any parsing failure falls back to the unknown version
        runCatching {
            val version = rawJavaVersion.split('-', '_')
            // For example, "1.8.0_292" gives version "1.8.0" and preRelease 292, "17" has no
            // separator and gets -1, and a non-numeric suffix ends in UNKNOWN.
            if (version.size == 2) {
                val (version, preRelease) = version
                JavaVersionInfo(version = version, preRelease = preRelease.toInt())
            } else {
                JavaVersionInfo(rawJavaVersion, -1)
            }
        }.getOrDefault(JavaVersionInfo.UNKNOWN)
    }
}
