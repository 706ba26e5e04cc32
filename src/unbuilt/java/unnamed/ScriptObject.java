/*
 * Property bag for script objects; invokeMethod runs a named method by looking it up as an own
 * property and falls back to a built-in hasOwnProperty.
 */
package unnamed;

import java.util.ArrayList;

public interface ScriptObject {
    JsValue getProperty(String str);

    boolean hasProperty(String str);

    void setProperty(String str, JsValue jsValue);

    static JsValue invokeMethod(ScriptObject scriptObject, MethodCall methodCall, TransportContextHolder transportContextHolder, ArrayList arrayList) {
        String str = methodCall.name;
        // An own property shadows the built-in, so an object with its own hasOwnProperty entry
        // uses that instead.
        if (scriptObject.hasProperty(str)) {
            JsValue property = scriptObject.getProperty(str);
            if (property instanceof ScoreFunction) {
                return ((ScoreFunction) property).call(transportContextHolder, arrayList);
            }
            CoroutineErrors.fail(LanguageQualifier.concat(str, " is not a function"));
            return null;
        }
        if ("hasOwnProperty".equals(str)) {
            NumberUtils.checkArgCount("hasOwnProperty", 1, arrayList);
            // Exactly one argument is required; it is evaluated and turned into a string before
            // the lookup.
            return scriptObject.hasProperty(((Node2) transportContextHolder.evaluator).evaluate(transportContextHolder, (JsValue) arrayList.get(0)).getString()) ? JsValue.TRUE : JsValue.FALSE;
        }
        CoroutineErrors.fail(ColorStopKt.concat("Object has no function ", str));
        return null;
    }
}
