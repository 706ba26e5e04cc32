/*
 * Parses one JSON object into a required name, an optional value, a path type that defaults to
 * "absolute", and a list of mcc objects built from the optional "path" array in array order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class u8c {
    public final String a;
    public final ArrayList c;
    public final String d;
    public final String b;

    public u8c(JSONObject json) throws JSONException {
        json.getClass();
        // getString throws JSONException when "name" is missing, while the optString calls below
        // fall back to defaults instead of throwing.
        String name = json.getString("name");
        name.getClass();
        this.a = name;
        String value = json.optString("value");
        value.getClass();
        this.b = value;
        String pathType = json.optString("path_type", "absolute");
        pathType.getClass();
        this.d = pathType;
        ArrayList path = new ArrayList();
        JSONArray pathArray = json.optJSONArray("path");
        // A missing or non-array "path" leaves the list empty. Each array element must be an
        // object, otherwise getJSONObject throws JSONException and construction fails.
        if (pathArray != null) {
            int length = pathArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = Objects.requireNonNull(pathArray.getJSONObject(i));
                path.add(new mcc(item));
            }
        }
        this.c = path;
    }
}
