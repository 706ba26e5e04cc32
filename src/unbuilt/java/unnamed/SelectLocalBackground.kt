/*
 * PlayerAction data class that carries a single uri string.
 */
package unnamed

data class SelectLocalBackground(val uri: String) : PlayerAction()
