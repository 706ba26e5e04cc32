/*
 * Immutable holder for a single int that is fixed when the object is constructed.
 */
package unnamed;

public final class IntValue {

    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
