@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * Accessors (as in Res.kt) for the icons and texts of the runtime permissions (Permission). Each
 * returns the definition that a resource builder case holds. The camera and microphone icons have
 * no definition in the first commit: their keys follow the two permission icons that have one
 * (ic_permissions_notifications, ic_permissions_storage); the camera's, which the media picker
 * shows, is a placeholder (a plain white shape), the microphone's has no items yet.
 */
val Res.drawable.ic_permissions_notifications: DrawableResource by lazy { DrawableResourceFactory(2.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_permissions_storage: DrawableResource by lazy { DrawableResourceFactory(14.toByte()).invoke() as DrawableResource }
val Res.drawable.ic_permissions_camera: DrawableResource by lazy {
    DrawableResource("drawable:ic_permissions_camera", setOf(ResourceItem(emptySet(), "composeResources/yope.ui.generated.resources/drawable/ic_permissions_camera.xml", -1L, -1L)))
}
val Res.drawable.ic_permissions_microphone: DrawableResource by lazy { DrawableResource("drawable:ic_permissions_microphone", emptySet()) }

val Res.string.permissions_notifications_description: StringResource by lazy { StringResourceSupplier(0.toByte()).invoke() as StringResource }
val Res.string.permissions_notifications_title: StringResource by lazy { StringResourceSupplier(1.toByte()).invoke() as StringResource }
val Res.string.permissions_photo_title: StringResource by lazy { StringResourceSupplier(7.toByte()).invoke() as StringResource }
val Res.string.permissions_storage_description: StringResource by lazy { StringResourceSupplier(8.toByte()).invoke() as StringResource }
val Res.string.permissions_video_title: StringResource by lazy { StringResourceSupplier(9.toByte()).invoke() as StringResource }
val Res.string.permissions_camera_description: StringResource by lazy { StringResourceProvider14(22.toByte()).invoke() as StringResource }
val Res.string.permissions_camera_title: StringResource by lazy { StringResourceProvider14(23.toByte()).invoke() as StringResource }
val Res.string.permissions_contacts_description: StringResource by lazy { StringResourceProvider14(25.toByte()).invoke() as StringResource }
val Res.string.permissions_contacts_title: StringResource by lazy { StringResourceProvider14(26.toByte()).invoke() as StringResource }
val Res.string.permissions_microphone_description: StringResource by lazy { StringResourceProvider14(27.toByte()).invoke() as StringResource }
val Res.string.permissions_microphone_title: StringResource by lazy { StringResourceProvider14(28.toByte()).invoke() as StringResource }
