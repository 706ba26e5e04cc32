/*
 * Defines an ErrorException subtype whose four constructors pass message and cause straight to the
 * superclass.
 */
package unnamed

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class SerializationFailureException : ErrorException {
  constructor() : super()
  constructor(s: String?) : super(s)
  constructor(s: String?, e: Throwable?) : super(s, e)
  constructor(e: Throwable?) : super(e)

  companion object
}
