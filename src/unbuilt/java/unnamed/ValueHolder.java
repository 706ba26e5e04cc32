/*
 * Mutable holder for a single value of any type; the value starts as null.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
}
