/*
 * Converts JSON and response objects into app models. parseEventBinding reads the required event,
 * method, type, version and path fields. It maps the method and type strings to small integer
 * codes without regard to case, then builds a d55, with path_type defaulting to absolute and
 * missing parameters becoming an empty list. toStageParticipant maps a ParticipantResponse to a
 * StageParticipant, turning a null stage status into OFF_STAGE and deriving the recording role and
 * flags from the role.
 */
package unnamed

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

object EventBindingParser {
    
    /**
     * A missing required key makes the getter throw JSONException, and an unknown method or event
     * type throws IllegalArgumentException; for example "click" upper-cases to CLICK and becomes
     * code 1.
     */
    @Throws(JSONException::class)
    fun parseEventBinding(json: JSONObject): d55 {
        val eventName = json.getString("event_name")
        
        // Mapping method code: 1 = MANUAL, 2 = INFERENCE
        val method = json.getString("method")
            .uppercase(Locale.ENGLISH)
            .let { methodStr ->
                when (methodStr) {
                    "MANUAL"    -> 1
                    "INFERENCE" -> 2
                    else        -> throw IllegalArgumentException(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.$methodStr"
                    )
                }
            }
        
        // Action type code: 1 = CLICK, 2 = SELECTED, 3 = TEXT_CHANGED
        val type = json.getString("event_type")
            .uppercase(Locale.ENGLISH)
            .let { typeStr ->
                when (typeStr) {
                    "CLICK"         -> 1
                    "SELECTED"      -> 2
                    "TEXT_CHANGED"  -> 3
                    else            -> throw IllegalArgumentException(
                        "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.$typeStr"
                    )
                }
            }
        
        val appVersion = json.getString("app_version")
        
        val pathArray = json.getJSONArray("path") 
        // The array length is given as the capacity, and every element must be a JSON object or
        // getJSONObject throws.
        val path = buildList<mcc>(pathArray.length()) {
            for (i in 0 until pathArray.length()) {
                add(mcc(pathArray.getJSONObject(i)))
            }
        }
        
        val pathType = json.optString("path_type", "absolute")
        
        val parameters = json.optJSONArray("parameters")?.let { paramsArray ->
            buildList<u8c>(paramsArray.length()) {
                for (i in 0 until paramsArray.length()) {
                    add(u8c(paramsArray.getJSONObject(i)))
                }
            }
        } ?: emptyList()
        
        // Unlike getString, optString returns a default instead of throwing when the key is
        // absent.
        val componentId = json.optString("component_id")
        val activityName = json.optString("activity_name")
        
        return d55(eventName, method, type, appVersion, path, parameters, componentId, pathType, activityName)
    }

    fun toStageParticipant(participant: ParticipantResponse): StageParticipant {
        val stageStatus = participant.stageStatus
        val role = participant.role
        val status = when (stageStatus) {
            null -> StageStatus.OFF_STAGE
            StageStatusResponse.ON_STAGE -> StageStatus.ON_STAGE
            StageStatusResponse.ACCEPTED_TO_JOIN_STAGE -> StageStatus.ACCEPTED_TO_JOIN_STAGE
            StageStatusResponse.REQUESTED_TO_JOIN_STAGE -> StageStatus.REQUESTED_TO_JOIN_STAGE
            StageStatusResponse.OFF_STAGE -> StageStatus.OFF_STAGE
        }
        // The role is matched by name, so a null role or any name other than RECORDER or
        // LIVESTREAMER gives NONE.
        val recordingRole = when (role?.name) {
            "RECORDER" -> RecordingRole.RECORDER
            "LIVESTREAMER" -> RecordingRole.LIVESTREAMER
            else -> RecordingRole.NONE
        }
        // A null role counts as not a moderator, and the recorder flag is true only for RECORDER.
        val flags = ParticipantFlags(role?.isModerator ?: false, recordingRole == RecordingRole.RECORDER, 4)
        val label = ParticipantLabel(participant.statusText ?: "", 1)
        return StageParticipant(
            participant.id,
            participant.userId,
            participant.displayName,
            participant.username,
            flags,
            participant.avatarUrl,
            false,
            label,
            status,
            recordingRole,
            25672
        )
    }
}
