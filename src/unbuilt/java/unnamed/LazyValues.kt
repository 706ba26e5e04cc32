/*
 * Holds three string resource items, each built at most once, on first access.
 */
package unnamed

object LazyValues {
    val first: Lazy<StringResourceItem> = lazy(GroupMembersDescriptionResource())
    val second: Lazy<StringResourceItem> = lazy(SecondStringResource())
    val third: Lazy<StringResourceItem> = lazy(ThirdStringResource())
}
