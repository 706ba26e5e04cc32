/*
 * Returns UserSuggestedContactSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

public final class UserSuggestedContactCompanion {
    public final KSerializer serializer() {
        return UserSuggestedContactSerializer.INSTANCE;
    }
}
