/*
 * Offers static helpers that wrap or expand a b9b modifier on a composer, and that reduce a URL
 * string to its origin.
 */
package unnamed;

import android.net.Uri;

public abstract class ModifierUtils {
    public static final b9b thenWrapped(b9b modifier2, wf6 f) {
        return modifier2.c(new na3(f));
    }

    public static final b9b expandWithComposer(qa3 composer, b9b modifier2) {
        // When the check with mr2 passes, the modifier comes back unchanged and no group is opened
        // on the composer.
        if (modifier2.b(new mr2((byte) 26))) {
            return modifier2;
        }
        ((fj6)composer).i0(1219399079);
        // Folds the modifier from z8b.a; the i0 call before and q(false) after bracket this fold.
        b9b modifier2_1 = (b9b)modifier2.a(z8b.a, new u0((byte)24, ((fj6)composer)));
        ((fj6)composer).q(false);
        return modifier2_1;
    }

    public static final b9b expandInGroup(qa3 composer, b9b modifier2) {
        ((fj6)composer).h0(439770924);
        // h0 here and q(false) below bracket the nested call.
        b9b modifier2_1 = ModifierUtils.expandWithComposer(composer, modifier2);
        ((fj6)composer).q(false);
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

        // A throw while building the origin ends as a yne, which maps to null.
        return (String) (result instanceof yne ? null : result);
    }
}
