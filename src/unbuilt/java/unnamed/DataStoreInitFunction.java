/*
 * Supplies two callbacks for setting up the DataStore named by a StoreOwner, and the variant byte
 * chooses between them. Variant 0 handles a corruption exception; any other value builds a
 * single-element list from a Context.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class DataStoreInitFunction implements Function1 {
    public final byte variant;
    public final StoreOwner owner;

    public DataStoreInitFunction(StoreOwner owner, byte variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                StoreCorruptionException exception = (StoreCorruptionException) obj;
                // Logs under the simple name of StoreOwner, adding the store name and the current
                // process id. It then returns a new PreferencesSnapshot in place of the corrupted
                // data.
                Log.w(ReflectionLookup.INSTANCE.classOf(StoreOwner.class).simpleName(), "CorruptionException in " + this.owner.name + " DataStore running in process " + android.os.Process.myPid(), exception);
                return new PreferencesSnapshot(true);
            default:
                Context context = (Context) obj;
                return CollectionHelpers.wrapSingle(new SharedPreferencesGate(context, this.owner.name, OtherSets.EMPTY, new Migration(DefaultSets.EMPTY, null, (byte) 3), new SuspendTaskLambda(3, null, (byte) 9)));
        }
    }
}
