/*
 * Declares mutable, nullable paging settings: offset, limit, count and an enabled flag.
 */
package unnamed

internal interface PagingConfig {
    var offset: Int?
    var limit: Int?
    var count: Int?
    var enabled: Boolean?
}
