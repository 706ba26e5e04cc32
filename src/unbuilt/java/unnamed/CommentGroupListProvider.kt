/*
 * Yields an empty list wrapped by ListOptional when the descriptor has an origin, otherwise null.
 */
package unnamed

class CommentGroupListProvider(
    val descriptor: GeneratedSerialDescriptor2,
) : Function0<Any?> {
  override fun invoke(): Any? =
      ListOptional.of(
              if (descriptor.origin != null) ArrayList<Any?>(0) else null
          )
}
