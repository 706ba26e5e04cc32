/*
 * Declares an empty sealed class, so every subclass must sit in this package and module.
 */
package unnamed

sealed class PrivateCtorBase
