/*
 * One class serves many small callbacks and helpers: each instance carries a kind byte that
 * toString and getValue2 switch on, while the other interface methods ignore it. Static helpers
 * marshal a list into a Parcel, build FilePath values from strings or files, and keep a name-keyed
 * CipherSuiteEntry map that register and cipherSuiteFor both fill. Instances for kinds 1 to 4 and
 * 19 to 25 are created at class load; kind 0 is made lazily by initialize.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

public final class ValueKind implements ChildrenProvider, ProxyHandle, FailureMapper, Defaults7, ClockSource, TaskContinuation, ValueSupplier2, FailureCallback {
    /**
     * Null until initialize runs; after that, initialize leaves it unchanged.
     */
    public static ValueKind cachedInstance;
    public static final ValueKind flagBoolean = new ValueKind((byte) 1);
    public static final ValueKind flagCount = new ValueKind((byte) 2);
    public static final ValueKind flagLong = new ValueKind((byte) 3);
    public static final ValueKind flagString = new ValueKind((byte) 4);
    public static final FlagHolder flagHolder = new FlagHolder();
    public static final ValueKind flagInt19 = new ValueKind((byte) 19);
    public static final ValueKind flagBoolean20 = new ValueKind((byte) 20);
    public static final ValueKind flagInt21 = new ValueKind((byte) 21);
    public static final ValueKind flagBoolean22 = new ValueKind((byte) 22);
    public static final ValueKind flagLong23 = new ValueKind((byte) 23);
    public static final ValueKind flagString24 = new ValueKind((byte) 24);
    public static final ValueKind flagDefault25 = new ValueKind((byte) 25);
    public final byte kind;


    public ValueKind(byte kind) {
        this.kind = kind;
    }


    public static byte[] packBundle(SparseLongEntry longArray, long d) {
        // Each SparseLongEntry element goes through a BundleConverter of kind 2, whose result must
        // be a Bundle or the cast throws.
        BundleConverter mapCallback = new BundleConverter((byte) 2);
        ArrayList arrayList = new ArrayList(longArray.size());
        Iterator iterator = longArray.iterator();
        while (iterator.hasNext()) {
            arrayList.add((Bundle) mapCallback.apply(iterator.next()));
        }
        Bundle bundle = new Bundle();
        // A reader of these bytes must expect this layout: the bundle list under "c", the long
        // under "d".
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", d);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        byte[] marshall = obtain.marshall();
        // The marshalled bytes are taken before recycle returns the Parcel to its pool; the Parcel
        // must not be used after this call.
        obtain.recycle();
        return marshall;
    }


    public static FilePath fromString(String s) {
        // getClass() throws NullPointerException for a null string; normalization then works on
        // the UTF-8 bytes, not on the String.
        s.getClass();
        UnknownFields buffer = PathUtils.SLASH;
        Buffer2 buffer2 = new Buffer2();
        buffer2.writeUtf8(s);
        return PathUtils.normalize(buffer2, false);
    }


    public static FilePath fromFile(File file) {
        String separator = FilePath.SEPARATOR;
        // File.toString returns the path as constructed, without resolving it, before it is
        // normalized like any string.
        String file2 = file.toString();
        file2.getClass();
        return fromString(file2);
    }


    public static CipherSuiteEntry register(String str) {
        CipherSuiteEntry entry = new CipherSuiteEntry(str);
        // Puts the entry into BY_JAVA_NAME, replacing any entry already stored under the same
        // name.
        CipherSuiteEntry.BY_JAVA_NAME.put(str, entry);
        return entry;
    }


    /**
     * Static and synchronized, so two threads calling at once still create only one kind-0
     * instance.
     */
    public static synchronized void initialize() {
        if (cachedInstance == null) {
            cachedInstance = new ValueKind((byte) 0);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure turns the cast to T into a no-op, so any Throwable, checked ones included, is
        // thrown unchanged and callers need no throws clause.
        throw (T) th;
    }


    @Override
    public final Object handle(DeferredFailure failure) {
        try {
            // Never returns normally: the failure is always thrown as it is, through rethrow.
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    @Override
    public final long now() {
        return System.currentTimeMillis();
    }


    @Override
    public final Iterable childrenOf(Object obj) {
        // The argument must be a MemberContainer; the result is its owner's members cast to
        // Iterable.
        MemberContainer container = (MemberContainer) obj;
        DelegatedProperty[] descriptorArr = DescriptorTables.DELEGATED_PROPERTIES;
        return (Iterable) container.owner().members();
    }


    /**
     * Synchronized on this instance, while the map it fills is static and shared by every instance
     * and by register.
     */
    public final synchronized CipherSuiteEntry cipherSuiteFor(String javaName) {
        javaName.getClass();
        LinkedHashMap map = CipherSuiteEntry.BY_JAVA_NAME;
        CipherSuiteEntry entry = (CipherSuiteEntry) map.get(javaName);
        if (entry == null) {
            // Retry with the other protocol prefix before creating a new entry.
            String alternateName = javaName;
            // E.g. "TLS_RSA_WITH_NULL_MD5" becomes "SSL_RSA_WITH_NULL_MD5"; a name with neither
            // prefix is looked up again unchanged.
            if (StringsKt.startsWith(javaName, "TLS_", false)) {
                String substring = javaName.substring(4);
                alternateName = "SSL_".concat(substring);
            } else if (StringsKt.startsWith(javaName, "SSL_", false)) {
                String substring2 = javaName.substring(4);
                alternateName = "TLS_".concat(substring2);
            }
            CipherSuiteEntry found = (CipherSuiteEntry) map.get(alternateName);
            entry = found == null ? new CipherSuiteEntry(javaName) : found;
            // Caching under the requested name makes the next call hit at once, and an entry found
            // under the other prefix ends up shared by both names.
            map.put(javaName, entry);
        }
        return entry;
    }


    @Override
    public final Object get() {
        return TimestampProvider.INSTANCE;
    }


    @Override
    public final Object handleResult(Task task) {
        // The task result must be a Bundle; a missing "notification_data" extra yields null
        // instead of a CloudMessage.
        Intent intent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (intent != null) {
            return new CloudMessage(intent);
        }
        return null;
    }


    @Override
    public final void onFailure(Exception exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception);
    }


    @Override
    public final String toString() {
        // Only kind 16 has its own text; every other kind uses Object.toString.
        switch (this.kind) {
            case 16:
                return "NO_SOURCE";
            default:
                return super.toString();
        }
    }


    @Override
    public final Object getValue2() {
        // Kinds 20 to 24 each read one flag after calling their holder's get or reading its
        // delegate; any other kind, such as 25, reads ConfigDFlags.FLAG.
        switch (this.kind) {
            case 20:
                {
                    ConfigA.HOLDER.get();
                    boolean booleanValue = (Boolean) ConfigAFlags.FLAGS.booleanFlag("45770773", 17, true).get();
                    return new Boolean(booleanValue);
                }
            case 21:
                {
                    List list = FlagLists.VALUES;
                    ConfigB.HOLDER.get();
                    // The long flag, defaulting to 100000, is narrowed to int, keeping only its
                    // low 32 bits, and returned boxed as Integer.
                    return (int) ((Long) FlagLookup.FLAGS.longFlag(100000L, 20, "measurement.store.max_stored_events_per_app").get())
                            .longValue();
                }
            case 22:
                {
                    List list = FlagLists.VALUES;
                    ConfigCFlags config = (ConfigCFlags) ConfigC.HOLDER.delegate.value;
                    return (Boolean) ConfigCFlags.FLAGS.booleanFlag("45847121", 1, false).get();
                }
            case 23:
                {
                    List list = FlagLists.VALUES;
                    ConfigB.HOLDER.get();
                    // Returned as Long, unlike kind 21.
                    return (Long) FlagLookup.FLAGS.longFlag(1000L, 37, "measurement.service_client.reconnect_millis").get();
                }
            case 24:
                {
                    List list = FlagLists.VALUES;
                    ConfigB.HOLDER.get();
                    return (String) FlagLookup.FLAGS.stringFlag(85, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
                }
            default:
                {
                    List list = FlagLists.VALUES;
                    ConfigDFlags config = (ConfigDFlags) ConfigD.HOLDER.delegate.value;
                    return (Boolean) ConfigDFlags.FLAG.get();
                }
        }
    }
}
