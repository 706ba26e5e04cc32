/*
 * Declares an interface whose only member is an empty companion object.
 */
package unnamed

interface CompanionHolder {
  companion object
}
