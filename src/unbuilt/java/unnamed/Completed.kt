/*
 * Serializable data holder for one nullable ThreadAction, extending LazyHolder.
 */
package unnamed

@Serializable2
data class Completed(
    val joinedParams: ThreadAction?,
) : LazyHolder() {
    companion object
}
