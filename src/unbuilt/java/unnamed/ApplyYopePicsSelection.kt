/*
 * CollageAction carrying two untyped lists, one added and one removed.
 */
package unnamed

data class ApplyYopePicsSelection(val added: List<Any>, val removed: List<Any>) : CollageAction()
