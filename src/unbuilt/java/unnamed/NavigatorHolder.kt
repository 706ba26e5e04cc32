/*
 * Singleton instance of NavigatorHolderKind with no members of its own.
 */
package unnamed

object NavigatorHolder : NavigatorHolderKind
