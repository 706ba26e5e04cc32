/*
 * Declares an empty internal marker class with no members.
 */
package unnamed

internal class DefaultsConstructorMarker
