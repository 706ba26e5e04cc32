package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation

/**
 * The rooms intro preferences in RoomsLocalStore, read into RoomsOwnerIntroData. No file gives the
 * key names (they live only in this app's local DataStore), so plain names after the fields are used.
 */
object RoomsIntroKeys {
    val hasEnteredRoom = booleanPreferencesKey("hasEnteredRoom") // no file gives this key
    val hasSkippedIntro = booleanPreferencesKey("hasSkippedIntro") // no file gives this key
    val invitesShown = intPreferencesKey("invitesShown") // no file gives this key
    val lastInviteTimestampMs = longPreferencesKey("lastInviteTimestampMs") // no file gives this key
    val styleId = stringPreferencesKey("styleId") // no file gives this key
    val isRoomActivated = booleanPreferencesKey("isRoomActivated") // no file gives this key

    fun read(preferences: Preferences) = RoomsOwnerIntroData(
        preferences[hasEnteredRoom] ?: false,
        preferences[hasSkippedIntro] ?: false,
        preferences[invitesShown] ?: 0,
        preferences[lastInviteTimestampMs],
        preferences[styleId],
        preferences[isRoomActivated] ?: false,
    )
}

/**
 * Written from its calls in ScheduledSyncController: edits of the rooms intro preferences, in the
 * suspend-lambda form (arity, completion, kind) handed to PreferenceStore.update. Kind 6 marks the
 * room as entered, kind 7 counts one more shown invite at the current time, kind 8 marks the intro
 * as skipped.
 */
class StatusUpdateLambda(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? {
        when (kind) {
            6 -> preferences[RoomsIntroKeys.hasEnteredRoom] = true
            7 -> {
                preferences[RoomsIntroKeys.invitesShown] = (preferences[RoomsIntroKeys.invitesShown] ?: 0) + 1
                preferences[RoomsIntroKeys.lastInviteTimestampMs] = System.currentTimeMillis()
            }
            8 -> preferences[RoomsIntroKeys.hasSkippedIntro] = true
        }
        return Unit
    }
}

/** Written from its calls in ScheduledSyncController: kind 18 stores the rooms theme's styleId. */
class GroupQueryCoroutine(private val styleId: String, completion: Continuation<*>?, private val kind: Int) :
    Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? {
        if (kind == 18) preferences[RoomsIntroKeys.styleId] = styleId
        return Unit
    }
}

/**
 * Written from ScheduledSyncController.setSyncEnabled (its call named ScreenLambda, a Compose hub
 * with no such kind): stores RoomsOwnerIntroData.isRoomActivated.
 */
class RoomActivatedEdit(private val enabled: Boolean, completion: Continuation<*>?) :
    Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? {
        preferences[RoomsIntroKeys.isRoomActivated] = enabled
        return Unit
    }
}
