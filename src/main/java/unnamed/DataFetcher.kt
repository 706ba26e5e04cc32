/*
 * Declares three lookups that each return an untyped nullable value: get and the suspending find
 * take a Query, while current takes none.
 */
package unnamed

interface DataFetcher {
   fun get(query: Query): Any?

   fun current(): Any?

   suspend fun find(query: Query): Any?
}
