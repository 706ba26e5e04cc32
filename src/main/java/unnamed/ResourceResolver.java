/*
 * Interface that maps a resource name to an int id within a Context, with a second variant that
 * takes a warnOnMissing flag.
 */
package unnamed;

import android.content.Context;

public interface ResourceResolver {
    int findResourceId(Context context, String resourceName);

    int resolveResourceId(Context context, String resourceName, boolean warnOnMissing);
}
