/*
 * One Comparator type whose kind byte picks the ordering. It orders Scope objects by their b
 * field, and mixed Boolean, String, Long and Double values first by a ClassRegistry type code. It
 * orders Map.Entry objects by String key and ActivityTransition objects by a, then b.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;
import java.util.Map;

public final class ValueComparator implements Comparator {
    /**
     * 0 means Scope, 1 and 3 typed values (ranked by ClassRegistry.d and e respectively), 2 and 4
     * entry keys, and any other value ActivityTransition.
     */
    public final byte kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        byte b = this.kind;
        int i = 1;
        switch (b) {
            case 0:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                return scope.b.compareTo(scope2.b);
            case 1:
                // Values whose codes differ are ordered by BuilderUtil.f on the codes alone; only
                // equal codes reach the type-specific compareTo, where Boolean puts false before
                // true and Double puts NaN after every number.
                int e = ClassRegistry.d(obj);
                int e2 = ClassRegistry.d(obj2);
                if (e != e2) {
                    return BuilderUtil.f(e, e2);
                }
                switch (BuilderUtil.A(e)) {
                    case 0:
                        return ((Boolean) obj).compareTo((Boolean) obj2);
                    case 1:
                        return ((String) obj).compareTo((String) obj2);
                    case 2:
                        return ((Long) obj).compareTo((Long) obj2);
                    case 3:
                        return ((Double) obj).compareTo((Double) obj2);
                    default:
                        // A code that BuilderUtil.A maps outside 0 to 3 throws
                        // NullPointerException.
                        throw null;
                }
            case 2:
                // Natural, case-sensitive String order on the keys; a non-String key throws
                // ClassCastException. Case 4 does the same.
                return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
            case 3:
                int e3 = ClassRegistry.e(obj);
                int e4 = ClassRegistry.e(obj2);
                if (e3 != e4) {
                    return BuilderUtil.f(e3, e4);
                }
                switch (BuilderUtil.A(e3)) {
                    case 0:
                        return ((Boolean) obj).compareTo((Boolean) obj2);
                    case 1:
                        return ((String) obj).compareTo((String) obj2);
                    case 2:
                        return ((Long) obj).compareTo((Long) obj2);
                    case 3:
                        return ((Double) obj).compareTo((Double) obj2);
                    default:
                        throw null;
                }
            case 4:
                return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
            default:
                ActivityTransition activityTransition = (ActivityTransition) obj;
                ActivityTransition activityTransition2 = (ActivityTransition) obj2;
                NullChecks.i(activityTransition);
                NullChecks.i(activityTransition2);
                // i starts at 1 and stays 1 when the first object is greater. Example: a=1,b=0
                // against a=1,b=2 gives -1; a=3 against a=2 gives 1 without reading b.
                int i2 = activityTransition.a;
                int i3 = activityTransition2.a;
                if (i2 != i3) {
                    if (i2 < i3) {
                        i = -1;
                    }
                } else {
                    int i4 = activityTransition.b;
                    int i5 = activityTransition2.b;
                    i = i4 == i5 ? 0 : i4 < i5 ? -1 : 1;
                }
                return i;
        }
    }

    public ValueComparator(byte b) {
        this.kind = b;
    }
}
