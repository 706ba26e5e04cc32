/*
 * Event value carrying a TemplatePlacement; equality, hash and text all depend only on that
 * placement.
 */
package unnamed;

public final class TemplateChangedEvent extends TemplateEvent {
    public final TemplatePlacement placement;

    public TemplateChangedEvent(TemplatePlacement placement) {
        super();
        this.placement = placement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TemplateChangedEvent) {
                TemplateChangedEvent event = (TemplateChangedEvent)other;
                // Placements are compared by reference with ==, not equals, so two events are
                // equal only when they share one placement instance, which also gives them the
                // same hashCode.
                if (placement == event.placement) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return placement.hashCode();
    }

    @Override
    public final String toString() {
        return "TemplateChanged(placement=" + placement + ")";
    }
}
