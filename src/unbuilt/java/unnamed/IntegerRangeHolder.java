/*
 * Interface for an object that holds nullable Integer settings, a callback, and a value that can
 * be converted to and from a Span. The two default methods convert between Span and Integer using
 * the fixed argument 9, and pass null through in both directions.
 */
package unnamed;

public interface IntegerRangeHolder {
    void setMaximum(Integer value);

    Integer getMinimum();

    Integer getCurrent();

    void setStep(Integer value);

    default void setFromSpan(Span span) {
        setValue(span != null ? Integer.valueOf(span.toInt(9)) : null);
    }

    Callback getCallback();

    void setDefaultValue(Integer value);

    void setValue(Integer value);

    Integer getValueOrNull();

    void setCurrent(Integer value);

    default Span getSpan() {
        // Reads getRawValue, not getValueOrNull, so the Span reflects the raw stored value.
        Integer currentValue = getRawValue();
        if (currentValue != null) {
            int value = currentValue;
            return new Span(value, 9);
        }
        return null;
    }

    Integer getRawValue();

    Integer getStepValue();

    void setCallback(Callback callback);
}
