/*
 * Declares a marker scope type that adds no members to BaseScope.
 */
package unnamed

interface GroupListScope : BaseScope
