/*
 * A ValueHolder subtype that carries one integer index.
 */
package unnamed

private class IndexHolder(val index: Int) : ValueHolder()
