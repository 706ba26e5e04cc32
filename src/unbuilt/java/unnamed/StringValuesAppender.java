/*
 * Two-argument callback that passes a name and its list of values to one of two static helpers on
 * a ktor StringValuesBuilderImpl.
 */
package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringValuesAppender implements Function2 {
    public final byte mode;
    public final StringValuesBuilderImpl builder;

    public StringValuesAppender(StringValuesBuilderImpl stringValuesBuilderImpl, byte b) {
        this.mode = b;
        this.builder = stringValuesBuilderImpl;
    }

    @Override
    public final Object invoke(Object str, Object list) {
        String name = (String) str;
        List values = (List) list;
        // Mode 0 routes to helper b; any other mode routes to helper a. Either helper's return
        // value is passed back unchanged.
        switch (this.mode) {
            case 0:
                return StringValuesBuilderImpl.b(this.builder, name, values);
            default:
                return StringValuesBuilderImpl.a(this.builder, name, values);
        }
    }
}
