/*
 * Returns the holder's id as an untyped value.
 */
package unnamed

class ExtractValueFunction : Function1<ContextHolder, Any?> {

    override fun invoke(holder: ContextHolder) = holder.id
}
