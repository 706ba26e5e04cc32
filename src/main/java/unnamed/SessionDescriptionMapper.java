/*
 * Converts between the app's SessionDescriptionModel and WebRTC's SessionDescription in both
 * directions. The four session types map one to one, and the description text is carried across
 * unchanged. An unmapped type is handed to CodecUtilsHandler.throwUnsupported, and null is
 * returned after that call.
 */
package unnamed;

import realtimekit.org.webrtc.SessionDescription;

public abstract class SessionDescriptionMapper {

    public static final SessionDescription toSessionDescription(SessionDescriptionModel sessionDescriptionModel) {
        // getClass() here only forces a NullPointerException when the argument is null.
        sessionDescriptionModel.getClass();
        // Mapping by ordinal ties this code to the declaration order of the model's type enum: 0
        // is offer, 1 pranswer, 2 answer and 3 rollback.
        int ordinal = sessionDescriptionModel.type.ordinal();
        SessionDescription.Type type;
        if (ordinal == 0) {
            type = SessionDescription.Type.OFFER;
        } else if (ordinal == 1) {
            type = SessionDescription.Type.PRANSWER;
        } else if (ordinal == 2) {
            type = SessionDescription.Type.ANSWER;
        } else if (ordinal == 3) {
            type = SessionDescription.Type.ROLLBACK;
        } else {
            CodecUtilsHandler.throwUnsupported();
            return null;
        }
        String str = sessionDescriptionModel.description;
        return new SessionDescription(type, str);
    }

    public static final SessionDescriptionModel fromSessionDescription(SessionDescription sessionDescription) {
        sessionDescription.getClass();
        SessionType sessionType;
        switch (sessionDescription.type) {
            case OFFER:
                sessionType = SessionType.Offer;
                break;
            case PRANSWER:
                sessionType = SessionType.Pranswer;
                break;
            case ANSWER:
                sessionType = SessionType.Answer;
                break;
            case ROLLBACK:
                sessionType = SessionType.Rollback;
                break;
            default:
                CodecUtilsHandler.throwUnsupported();
                return null;
        }
        String str = sessionDescription.description;
        // Rejects a null description before it reaches the model.
        str.getClass();
        return new SessionDescriptionModel(sessionType, str);
    }
}
