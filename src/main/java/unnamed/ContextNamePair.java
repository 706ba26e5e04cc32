/*
 * Pairs an Android Context with a string name, both fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextNamePair {
    public final Context context;
    public final String name;

    public ContextNamePair(Context context, String str) {
        this.context = context;
        this.name = str;
    }
}
