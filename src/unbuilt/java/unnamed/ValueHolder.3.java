package unnamed;

public final class ValueHolder implements RequestResult {
    public final Object value;
    public final boolean enabled;

    public ValueHolder(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
