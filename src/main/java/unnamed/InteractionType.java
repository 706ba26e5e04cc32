/*
 * Two interaction kinds, each carrying a fixed string in its public value field.
 */
package unnamed;

public enum InteractionType {
    Touch("touch"),
    ValueChange("valueChange");

    public final String value;

    private InteractionType(String value) {
        this.value = value;
    }
}
