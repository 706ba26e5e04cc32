/*
 * Declares what every value supports (iteration, named function calls, scope lookup, and string,
 * boolean and number conversion) and shares singleton constants for undefined, null, the three
 * control signals, both booleans and the empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface JsValue {
    public static final NullValue UNDEFINED = new NullValue();;

    public static final NullLiteral NULL = new NullLiteral();;

    /**
     * The three control signals differ only by their name string.
     */
    public static final ControlSignal CONTINUE = new ControlSignal("continue");;

    public static final ControlSignal BREAK = new ControlSignal("break");;

    public static final ControlSignal RETURN = new ControlSignal("return");;

    public static final BooleanValue TRUE = new BooleanValue(Boolean.TRUE);;

    public static final BooleanValue FALSE = new BooleanValue(Boolean.FALSE);;

    public static final StringValue EMPTY_STRING = new StringValue("");;

    Iterator iterator();

    JsValue callFunction(String str, TransportContextHolder transportContextHolder, ArrayList arrayList);

    String getString();

    JsValue getScope();

    Boolean toBoolean();

    Double toNumber();
}
