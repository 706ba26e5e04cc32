package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A push's "rooms_data" payload: its kind ("room_update") and the unread count (RoomsDataSerializer's two elements). */
@Serializable
@SerialName("app.salo.platform.notification.remote.HandleRemoteNotifications.RoomsData")
data class RoomsData(val type: String, val count: Int? = null)
