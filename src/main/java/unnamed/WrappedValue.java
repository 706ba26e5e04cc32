/*
 * Carries one arbitrary, possibly null object as a Result2.
 */
package unnamed;

public final class WrappedValue implements Result2 {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
