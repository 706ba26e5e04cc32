/*
 * Declares an empty sealed base class, with no members or subclasses here.
 */
package unnamed

sealed class ConstructorGuardBase
