package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Fills an analytics parameter map in place and returns that same map; type picks which keys are
 * written and which state class the stateProvider value is cast to.
 */
public final class AnalyticsParamsBuilder implements Function1 {
    public final byte type;
    public final String source;
    public final MutableState stateProvider;

    @Override
    public final Object invoke(Object obj) {
        Map params = (Map) obj;
        // Cases 0 to 2 write source even when it is null; case 3 and default write it only when
        // non-null.
        switch (this.type) {
            case 0:
                ((Map) params).put("source", this.source);
                SuggestionsUi.addSuggestionCounts((Map) obj, (FindFriendsState) this.stateProvider.getValue());
                break;
            case 1:
                ((Map) params).put("source", this.source);
                // Type 1 adds to type 0's keys the sizes of the invited-number and requested-id
                // collections, reading the state again for each key.
                SuggestionsUi.addSuggestionCounts((Map) obj, (FindFriendsState) this.stateProvider.getValue());
                ((Map) params).put("number_of_contacts_invited", ((FindFriendsState) this.stateProvider.getValue()).invitedNumbers.size());
                ((Map) params).put("number_of_requests_sent", ((FindFriendsState) this.stateProvider.getValue()).requestedIds.size());
                break;
            case 2:
                ((Map) params).put("source", this.source);
                Group group = ((FriendsWallState2) this.stateProvider.getValue()).current;
                // ownership is written only when a current group with non-null participants exists
                // and boxing yields a non-null value.
                Boolean isOwner = group != null && (group.participants != null)
                        ? BooleanBoxer.box(group.participants) : null;
                if (isOwner != null) {
                    ((Map) params).put("ownership", isOwner);
                }
                break;
            // For type 3, number_of_unread is the media count only when the entry point is a
            // ForcedOpenState, otherwise 0.
            case 3:
                if (this.source != null) {
                    ((Map) params).put("source", this.source);
                }
                ((Map) params).put("forced_open", ((GroupMediaFullscreenState) this.stateProvider.getValue()).entryPoint instanceof ForcedOpenState);
                ((Map) params).put("number_of_unread", (((GroupMediaFullscreenState) this.stateProvider.getValue()).entryPoint instanceof ForcedOpenState) ? ((GroupMediaFullscreenState) this.stateProvider.getValue()).mediaToDisplay.size() : 0);
                break;
            default:
                // Any other type reads the state as a Number and writes its int value as
                // shuffles_count.
                if (this.source != null) {
                    ((Map) params).put("source", this.source);
                }
                ((Map) params).put("shuffles_count", ((Number) this.stateProvider.getValue()).intValue());
                break;
        }
        return obj;
    }

    public AnalyticsParamsBuilder(String str, MutableState stateProvider, byte argIndex) {
        this.type = argIndex;
        this.source = str;
        this.stateProvider = stateProvider;
        
    }
}
