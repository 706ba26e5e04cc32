/*
 * Wraps a fixed value. updateIf keeps this instance when the condition accepts the value, and
 * otherwise returns a ConditionalUpdate carrying the value, the message, the source and the
 * validator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConditionalValue extends SheetStateFactory {
    public final Object value;
    public final ValueValidator validator;
    public final ValueSource source;

    public ConditionalValue(Object value, ValueValidator validator, ValueSource source) {
        this.value = value;
        this.validator = validator;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final SheetStateFactory updateIf(String message, Function1 condition) {
        Object obj = this.value;
        // The condition must return a Boolean; a null result fails on unboxing.
        if ((Boolean) condition.invoke(obj)) {
            return this;
        }
        return new ConditionalUpdate(obj, message, this.source, this.validator);
    }
}
