/*
 * Named preference store backed by a dz3 data store resolved once in the constructor through ftl.b
 * and a property lookup. edit and read each hand a coroutine body to ail.b with an empty coroutine
 * context; read passes the key and Long default and returns ail.b's result.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

public final class PrefsStore {
    /**
     * Single property descriptor for the dataStore delegate, read at index 0 by the constructor.
     */
    public static final wb9[] PROPERTIES = new wb9[]{new xod(PrefsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public final String name;
    public final ThreadLocal localState = new ThreadLocal<>();
    public final dz3 dataStore;

    public PrefsStore(Context context, String name) {
        this.name = name;
        this.dataStore = (dz3) ftl.b(name, new hs4(new DataStoreInitFunction(this, (byte) 0)), new DataStoreInitFunction(this, (byte) 1), 8).getValue(context, PROPERTIES[0]);
    }

    public final void edit(Function1 function) {
        ail.b(EmptyCoroutineContext.INSTANCE, new MergedSuspendLambda(this, function, null, (byte) 20));
    }

    public final Object read(vzc key, Long defaultValue) {
        return ail.b(EmptyCoroutineContext.INSTANCE, new LoadDataCoroutine(this, key, defaultValue, null, (byte) 0));
    }
}
