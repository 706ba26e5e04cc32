/*
 * Splits a user list into the unchanged full list and, in input order, the users whose id the
 * source group's filter accepts.
 */
package unnamed

suspend fun filterList(list: List<UserInfo>, source: GroupSource): GroupFriendsData {
    val acc = ArrayList<UserInfo>()
    val item = list.iterator()
    while (item.hasNext()) {
        val i = item.next()
        if (source.group.filter.accept(i.id)) {
            acc.add(i)
        }
    }

    return GroupFriendsData(
        total = list,
        filtered = acc
    )
}
