/*
 * Defers reading one StructUtsname field until invoke is called, with field choosing which: 0
 * gives nodename, 1 version, 2 release, and every other value sysname.
 */
package unnamed;

import android.system.StructUtsname;

import kotlin.jvm.functions.Function0;

public final class UtsnameFieldGetter implements Function0 {
    public final byte field;
    public final StructUtsname utsname;

    public UtsnameFieldGetter(StructUtsname utsname, byte field) {
        this.field = field;
        this.utsname = utsname;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return this.utsname.nodename;
            case 1:
                return this.utsname.version;
            case 2:
                return this.utsname.release;
            // Any field value outside 0..2, negative bytes included, falls through to sysname
            // rather than failing.
            default:
                return this.utsname.sysname;
        }
    }
}
