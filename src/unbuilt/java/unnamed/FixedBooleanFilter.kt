/*
 * A CmFilter whose match and readiness checks both return one fixed constructor value.
 */
package unnamed

internal class FixedBooleanFilter(
    private val value: Boolean,
) : CmFilter {
    override fun matches(pool: DeviceHost.Pool): Boolean = value

    override fun isReady(): Boolean = value
}
