/*
 * Adds no members, so all behaviour is inherited from DefaultsBase.
 */
package unnamed

internal open class PlayerDefaults : DefaultsBase()
