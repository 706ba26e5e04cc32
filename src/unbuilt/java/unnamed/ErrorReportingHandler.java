/*
 * Handles a Throwable by launching, through zhl.e on the stored scope, a BranchingSuspendLambda
 * that carries the reporter, context, throwable and scope. handleException does nothing else
 * itself, and the constructor passes gn3.a to the base.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class ErrorReportingHandler extends kotlin.coroutines.a implements hn3 {

    public final hnh scope;
    public final GlanceWidgetHost reporter;
    public final Context context;

    public ErrorReportingHandler(hnh scope, GlanceWidgetHost reporter, Context context) {
        super(gn3.a);
        this.scope = scope;
        this.reporter = reporter;
        this.context = context;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        GlanceWidgetHost reporterLocal = this.reporter;
        Context contextLocal = this.context;
        hnh scopeLocal = this.scope;

        zhl.e(scopeLocal, null, null, new BranchingSuspendLambda(reporterLocal, contextLocal, th, scopeLocal, null, (byte) 10), 3);
    }
}
