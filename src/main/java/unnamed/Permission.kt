/*
 * A closed set of permission kinds, each a singleton holding an optional icon, title and subtitle
 * as Compose resource references. Code reading these fields has to handle null values.
 */
package unnamed

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * All three properties are nullable, so a kind can exist without any resource to show.
 */
sealed class Permission(val icon:DrawableResource?,val title:StringResource?,val subtitle:StringResource?){
    data object Notifications:Permission(Res.drawable.ic_permissions_notifications, Res.string.permissions_notifications_title, Res.string.permissions_notifications_description)

    /**
     * MediaLocation passes null for icon, title and subtitle alike.
     */
    data object MediaLocation:Permission(null,null,null)

    data object Contacts:Permission(Res.drawable.ic_permissions_storage, Res.string.permissions_contacts_title, Res.string.permissions_contacts_description)

    /**
     * ReadImages and ReadVideo share the storage icon and description and differ only in title.
     */
    data object ReadImages:Permission(Res.drawable.ic_permissions_storage,Res.string.permissions_photo_title,Res.string.permissions_storage_description)

    data object ReadVideo:Permission(Res.drawable.ic_permissions_storage,Res.string.permissions_video_title,Res.string.permissions_storage_description)

    data object Camera:Permission(Res.drawable.ic_permissions_camera,Res.string.permissions_camera_title,Res.string.permissions_camera_description)

    data object Mic:Permission(Res.drawable.ic_permissions_microphone,Res.string.permissions_microphone_title,Res.string.permissions_microphone_description)
}
