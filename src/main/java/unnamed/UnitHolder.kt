/*
 * Singleton object with no members of its own.
 */
package unnamed

object UnitHolder
