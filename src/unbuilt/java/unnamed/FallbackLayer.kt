/*
 * Open subclass of BaseLayer that adds no members of its own.
 */
package unnamed

open class FallbackLayer: BaseLayer()
