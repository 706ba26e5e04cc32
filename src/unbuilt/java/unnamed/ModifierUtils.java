/*
 * Holds small Modifier helpers and one URL origin helper; expandInGroup wraps expandWithComposer
 * in an outer composer group.
 */
package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static final Modifier thenWrapped(Modifier modifier2, wf6 f) {
        return modifier2.c(new na3(f));
    }

    public static final Modifier expandWithComposer(Composer composer, Modifier modifier2) {
        // When the b check with this mr2 holds, the modifier is returned unchanged and no group is
        // opened. Otherwise the i0 call and the q(false) call must stay paired around the fold.
        if (modifier2.b(new mr2((byte) 26))) {
            return modifier2;
        }
        ((Composer)composer).i0(1219399079);
        Modifier modifier2_1 = (Modifier)modifier2.a(Modifier.Companion, new u0((byte)24, ((Composer)composer)));
        ((Composer)composer).q(false);
        return modifier2_1;
    }

    public static final Modifier expandInGroup(Composer composer, Modifier modifier2) {
        ((Composer)composer).h0(439770924);
        Modifier modifier2_1 = ModifierUtils.expandWithComposer(composer, modifier2);
        ((Composer)composer).q(false);
        return modifier2_1;
    }

    // Returns scheme://host[:port] of the given URL, or null when it cannot be built
    public static final String originOf(String origin) {
        String value;

        Object result;
        try {
            vne tag = goe.b;
            Uri uri = Uri.parse(origin);
            String port = uri.getPort() == -1 ? "" : ":" + uri.getPort();
            value = uri.getScheme() + "://" + uri.getHost() + port;
            result = value;
        } catch (Throwable e) {
            vne tag = goe.b;
            result = new yne(e);
        }

        // Any Throwable raised while building the origin is captured as a yne and turned into
        // null.
        return (String) (result instanceof yne ? null : result);
    }
}
