/*
 * slice returns another SlicedCollection for an index; withOptions takes an optional
 * NavigatorItem.
 */
package unnamed

interface SlicedCollection<E>: sQ0<E>, nQ0 {
    fun slice(index:Int):SlicedCollection<E>

    fun withOptions(item:NavigatorItem?):SlicedCollection<*>
}
