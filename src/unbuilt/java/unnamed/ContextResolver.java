/*
 * Defines a single lookup that turns an Android Context into a CacheRef.
 */
package unnamed;

import android.content.Context;

public interface ContextResolver {

    CacheRef resolve(Context context);
}
