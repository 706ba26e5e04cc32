/*
 * An open, concrete subclass of AbstractBaseIterator that adds no members.
 */
package unnamed

private open class BaseIteratorImpl : AbstractBaseIterator()
