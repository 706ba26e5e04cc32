/*
 * Function object that creates a new PageEntry for its fixed page index on every call.
 */
package unnamed

class IndexedFactory(private val pageIndex: Int) : () -> PageEntry {
    override fun invoke(): PageEntry = PageEntry(pageIndex)
}
