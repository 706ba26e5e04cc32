/*
 * Command subclass wrapping a single Group, with data-class equality and copy.
 */
package unnamed

data class OnGroupUpdate(val group: Group): Command()
