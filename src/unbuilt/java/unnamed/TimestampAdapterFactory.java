/*
 * Gson factory that answers only for java.sql.Timestamp, wrapping the adapter Gson already has for
 * java.util.Date in a TimestampAdapter.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {

    @Override
    public final Codec create(Gson gson, TypeToken typeToken) {
        Class ogClass = typeToken.rawType;

        // Exact class match, so subclasses and every other type get null, and Gson moves on to its
        // other factories.
        if (ogClass != Timestamp.class) {
            return null;
        }

        gson.getClass();

        // Timestamps are handled by wrapping the adapter for Date
        TypeToken dateToken = new TypeToken(Date.class);
        Codec adapter = gson.getAdapter(dateToken);

        TimestampAdapter injectedAdapter = new TimestampAdapter(adapter);
        return injectedAdapter;
    }
}
