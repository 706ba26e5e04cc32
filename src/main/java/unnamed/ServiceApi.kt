package unnamed

/** The group API under the name ServiceHolder gives it (AddAccountToGroup's service). */
typealias ServiceApi = ApiClient5

/** Joins the group and gives it back as the app's Group. */
suspend fun ServiceApi.addAccountToGroup(groupId: GroupId, body: AddAccountToGroupBody): Group =
    join(groupId, body).toGroup()
