package unnamed

/**
 * Built once, on first access. For example, the French text is the 71 bytes at offset 5870 in the
 * values-fr file.
 */
public val InviteFriendsPermissionTitleStringResource: ResourceItem by lazy { init_invite_friends_permission_title() }

internal fun init_invite_friends_permission_title(): ResourceItem {
    return ResourceItem(
        "string:invite_friends_permission_title", "invite_friends_permission_title",
        setOf(
            ResourceEntry(
         setOf("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 5478, 63),
 ResourceEntry(
         setOf("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 5870, 71),
 ResourceEntry(
         setOf("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 5736, 63),
 ResourceEntry(
         setOf("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 5578, 63),
 ResourceEntry(
         setOf("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 5482, 59),
 ResourceEntry(
         emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 5083, 59)
        )
    )
}
