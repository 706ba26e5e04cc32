/*
 * Provides Google Sign-In helpers. getSignInIntent2 builds an explicit Intent that opens
 * SignInHubActivity in the calling app with a SignInConfiguration attached. signOut releases the
 * context's cancellation holder and, when no ResultPosterHandler is pending, bumps the ApiManager
 * request count and posts message 10 to its handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInCommon {
    /**
     * getSignInIntent2 logs its entry through this logger and passes no arguments.
     */
    public static final DebugLogger LOG = new DebugLogger(
            "GoogleSignInCommon",
            new String[0]);

    public static Intent getSignInIntent2(
            Context context,
            GoogleSignInOptions googleSignInOptions) {
        LOG.log("getSignInIntent()",
                new Object[0]);
        SignInConfiguration signInConfiguration = new SignInConfiguration(
                context.getPackageName(),
                googleSignInOptions);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // setPackage and setClass both name the calling app, so the Intent resolves explicitly to
        // SignInHubActivity and is not routed by its action string alone.
        intent.setPackage(context.getPackageName());
        intent.setClass(
                context,
                SignInHubActivity.class);
        // The configuration is stored under "config" in a Bundle, and that Bundle is itself stored
        // under "config" in the extras, so a reader has to unwrap both levels.
        Bundle bundle = new Bundle();
        bundle.putParcelable(
                "config",
                signInConfiguration);
        intent.putExtra(
                "config",
                bundle);
        return intent;
    }

    /**
     * Releases the context's CancellationTokenHolder first and only then examines
     * ResultPosterHandler.pendingResults.
     */
    public static void signOut(
            Context context) {
        CancellationTokenHolder.of(context).release();
        Set set = ResultPosterHandler.pendingResults;
        synchronized (set) {
        }
        Iterator iterator = set.iterator();
        // With no pending result, the read of ApiManager.instance and the message post both happen
        // under ApiManager.lock. A null instance skips the post.
        if (!iterator.hasNext()) {
            synchronized (ApiManager.lock) {
                ApiManager manager = ApiManager.instance;
                if (manager != null) {
                    // The count is incremented before the message is queued, and
                    // sendMessageAtFrontOfQueue places the message ahead of anything already
                    // waiting.
                    manager.requestCount.incrementAndGet();
                    Handler handler = manager.handler;
                    handler.sendMessageAtFrontOfQueue(
                            handler.obtainMessage(
                                    10
                            )
                    );
                }
            }
            return;
        }
        ((ResultPosterHandler) iterator.next()).getClass();
        ThrowHelper.fail();
    }
}
