/*
 * Picks a RandomSource by platform level. Reflection reads Android's SDK_INT, and only a known
 * value below 34 selects RandomProvider. Any other case, including an unreadable level, selects
 * ThreadLocalRandomSource.
 */
package unnamed

open class SdkAwareFactory : BaseFactory() {
    fun createPlatform(): RandomSource =
        if (SdkVersion.sdkInt?.let { it < 34 } == true) {
            RandomProvider()
        } else {
            ThreadLocalRandomSource()
        }

    internal object SdkVersion {
        /**
         * A missing class or field, a non-Int value, or a value of zero or less all leave this
         * null.
         */
        val sdkInt: Int? = runCatching {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val field = buildVersionClass.getField("SDK_INT")
            field.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
