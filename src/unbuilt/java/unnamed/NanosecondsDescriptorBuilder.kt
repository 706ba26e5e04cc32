/*
 * Object that, when invoked, calls a on the given builder with "nanoseconds", nd1.b, an empty list
 * and false.
 */
package unnamed

internal object NanosecondsDescriptorBuilder : (SC) -> Unit {
    override fun invoke(builder: SC) {
        builder.a("nanoseconds", nd1.b, emptyList(), false)
    }
}
