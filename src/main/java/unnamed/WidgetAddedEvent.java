/*
 * Immutable auth event that pairs a source string with a WidgetOwnerType. Equality needs both
 * fields to match, with the source compared by value and the type compared by reference.
 */
package unnamed;

public final class WidgetAddedEvent extends AuthEvent {
    public final String source;
    public final WidgetOwnerType type;

    public WidgetAddedEvent(String source, WidgetOwnerType type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WidgetAddedEvent) && this.source.equals(((WidgetAddedEvent) obj).source) && this.type == ((WidgetAddedEvent) obj).type;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, for example a source hash of 2 and a type hash of 5
        // give 2 * 31 + 5 = 67.
        return this.type.hashCode() + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WidgetAdded(source=" + this.source + ", type=" + this.type + ")";
    }
}
