/*
 * For a context and string key, gets a data store through a continuation and gives the file where
 * it lives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

import java.io.File;

public interface StateDefinitionHolder {
    Object getDataStore(Context context, String str, Continuation continuation);

    File getLocation(Context context, String str);
}
