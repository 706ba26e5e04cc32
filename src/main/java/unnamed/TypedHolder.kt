/*
 * Empty open generic base that subclasses extend with a concrete T.
 */
package unnamed

open class TypedHolder<T>
