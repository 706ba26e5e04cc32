/*
 * Offers one projection column, data1, as a one-element set that is built on the first call to
 * columns.
 */
package unnamed

class DataSetProvider : ProjectionSet<ProjectionColumn>() {
    private val allProjection = ProjectionColumn("data1")
    private val children by lazy { setOf(allProjection) }

    val displayName = DefaultLocale

    override fun columns(): Set<ProjectionColumn> = children
}
