package unnamed;

public final class EmptyState implements UiState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final StatePayload getPayload() {
        return null;
    }

    @Override
    public final String toString() {
        return ProtoAnnotations.appendClosing(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
