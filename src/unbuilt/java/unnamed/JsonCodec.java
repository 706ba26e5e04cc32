/*
 * Callback contract with one handler for ReportedException events and one for JSONObject payloads.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCodec {
    void onEvent(ReportedException event);

    void onJson(final JSONObject json);
}
