package unnamed

import kotlinx.serialization.json.Json

/**
 * The rooms feedback quiz (registry key app.salo.interactors.rooms.RoomsFeedbackQuiz,
 * DependencyFactory case 10): the rooms local store, the account observer and the JSON codec.
 */
class RoomsRepository(
    @JvmField val localStore: RoomsLocalStore,
    @JvmField val observeAccount: RoomConnector,
    @JvmField val json: Json,
)
