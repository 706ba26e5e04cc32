/*
 * Runs a load through RequestExecutor.execute with a path, a Context and flags. kind 0 wraps one
 * LoadRequest in an immutable list and lets failures propagate. Any other kind passes an ArrayList
 * and turns every Throwable into LoadResult(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final byte kind;
    public final String filePath;
    public final Context context;
    public final Object input;
    public final int flags;

    public LoadCallable(String str, Context context, Object obj, int i, byte kind) {
        this.kind = kind;
        this.filePath = str;
        this.context = context;
        this.input = obj;
        this.flags = i;
    }

    @Override
    public final Object call() {

        switch (kind) {
            case 0:
                // List.of throws NullPointerException for a null input before execute runs.
                return RequestExecutor.execute(filePath, context, List.of((LoadRequest) input), flags);
            default:
                LoadResult result;
                try {
                    result = RequestExecutor.execute(filePath, context, (ArrayList) input, flags);
                } catch (Throwable th) {
                    // Catching Throwable also catches Errors, so this branch always returns a
                    // LoadResult.
                    result = new LoadResult(-3);
                }
                return result;
        }
    }
}
