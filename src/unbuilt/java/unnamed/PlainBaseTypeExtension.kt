/*
 * Open subclass of BaseType that adds no members of its own.
 */
package unnamed

open class PlainBaseTypeExtension : BaseType()
