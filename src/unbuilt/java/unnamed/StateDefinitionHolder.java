package unnamed;

import android.content.Context;

import java.io.File;

/**
 * getDataStore takes a continuation and may suspend; getLocation returns a File directly.
 */
public interface StateDefinitionHolder {
    Object getDataStore(Context context, String str, zk3 continuation);

    File getLocation(Context context, String str);
}
