/*
 * Adds an entry describing the current process to attribute maps, keyed by a tag. The tag, the
 * session tag and the process name are each computed on first use through their lazy wrappers.
 * withProcessTag reads the tag and the name again on every call.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ProcessTagProvider {
    public final Context context;
    public final SynchronizedLazy processName;
    public boolean enabled;
    public final SynchronizedLazy sessionTag;
    public final SynchronizedLazy tag;
    public final int processId;

    public ProcessTagProvider(Context context, EmptySingleton emptySingleton) {
        context.getClass();
        emptySingleton.getClass();
        this.context = context;
        this.tag = LazyFactory.lazy(new ValueProvider4(this, (byte) 0));
        this.processId = android.os.Process.myPid();
        this.processName = LazyFactory.lazy(new TaskDispatcher2((byte) 20, emptySingleton));
        this.sessionTag = LazyFactory.lazy(new ValueProvider4(this, (byte) 1));
    }

    public final String getTag() {
        return (String) tag.getValue();
    }

    public final String getProcessName() {
        Object value = processName.getValue();
        value.getClass();
        return (String) value;
    }

    /**
     * A non-null map is copied in its iteration order, and the process entry replaces any value
     * already stored under the tag before kotlin.collections.a.m is applied. A null map gives a
     * map with only the process entry.
     */
    public final Map withProcessTag(Map map) {
        if (map != null) {
            Map tags = new LinkedHashMap<>(map);
            tags.put(getTag(), new ProcessInfo(android.os.Process.myPid(), getProcessName()));
            return kotlin.collections.a.m(tags);
        }
        return MapsKt.mapOf(TuplesKt.to(getTag(), new ProcessInfo(android.os.Process.myPid(), getProcessName())));
    }
}
