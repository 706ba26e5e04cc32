package unnamed

/**
 * Each subtype is a singleton data object, so equality and toString come from its type.
 */
sealed class Permission(val icon:ImageModel?,val title:StringResourceItem?,val subtitle:StringResourceItem?){
    data object Notifications:Permission(DrawableResources.notificationsIcon.value, StringResources.notificationsTitle.value, StringResources.notificationsSubtitle.value)

    /**
     * MediaLocation has no icon, title or subtitle, so every consumer must accept null for all
     * three.
     */
    data object MediaLocation:Permission(null,null,null)

    data object Contacts:Permission(Drawables.permissionIcon, StringResources.contactsTitle.value, StringResources.contactsSubtitle.value)

    /**
     * ReadImages and ReadVideo share one media subtitle.
     */
    data object ReadImages:Permission(Drawables.permissionIcon,StringResources.readImagesTitle.value,Strings.mediaSubtitle)

    data object ReadVideo:Permission(Drawables.permissionIcon,StringResources.readVideoTitle.value,Strings.mediaSubtitle)

    data object Camera:Permission(DrawableResources.cameraIcon.value,StringResources.cameraTitle.value,StringResources.cameraSubtitle.value)

    data object Mic:Permission(DrawableResources.micIcon.value,StringResources.micTitle.value,StringResources.micSubtitle.value)
}
