/*
 * Runs one step of a chained product query, chosen by kind. Kind 0 queries INAPP and passes a new
 * kind-2 task to that query. Kind 2 queries SUBS and passes a default-kind task. Kind 1 and the
 * default kind query INAPP and SUBS respectively, each with a DelayedRegistration. Every step does
 * nothing once CrashGuard lists BillingQueries, and any Throwable is handed to CrashGuard.handle
 * instead of escaping run.
 */
package unnamed;

import android.content.Context;

public final class BillingQueryTask implements Runnable {
    /**
     * Values 0, 1 and 2 each select their own branch; any other value runs the default SUBS
     * branch.
     */
    public final byte kind;
    public final Holder holder;
    public final int code;
    public final Context context;

    public BillingQueryTask(Holder holder, int code, Context context, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.code = code;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int code = this.code;
        Holder holder = this.holder;
        switch(this.kind) {
            case 0: {
                if (!CrashGuard.crashedClasses.contains(BillingQueries.class)) {
                    try {
                        // a code of 0 stands for a missing value
                        if (code == 0) {
                            // throw null raises a NullPointerException, which the catch hands to
                            // CrashGuard, so no query is sent.
                            throw null;
                        }
                        ((BillingClientWrapper)holder.value).query(ProductQueryParams.INAPP, new BillingQueryTask(holder, code, context, ((byte)2)));
                    } catch (Throwable e) {
                        CrashGuard.handle(BillingQueries.class, e);
                    }
                }
                break;
            }
            case 1: {
                if (!CrashGuard.crashedClasses.contains(BillingQueries.class)) {
                    try {
                        if (code == 0) {
                            throw null;
                        }
                        ((BillingClientWrapper)holder.value).query(ProductQueryParams.INAPP, new DelayedRegistration(code, context, ((byte)0)));
                    } catch (Throwable e) {
                        CrashGuard.handle(BillingQueries.class, e);
                    }
                }
                break;
            }
            case 2: {
                if (!CrashGuard.crashedClasses.contains(BillingQueries.class)) {
                    try {
                        if (code == 0) {
                            throw null;
                        }
                        // Unlike the other branches, this one sends the query through
                        // BillingQueries.INSTANCE with the client instead of calling query on the
                        // client itself.
                        BillingQueries.INSTANCE.queryWithClient(((BillingClientWrapper)holder.value), ProductQueryParams.SUBS, new BillingQueryTask(holder, code, context, ((byte)3)));
                    } catch (Throwable e) {
                        CrashGuard.handle(BillingQueries.class, e);
                    }
                }
                break;
            }
            default: {
                if (!CrashGuard.crashedClasses.contains(BillingQueries.class)) {
                    try {
                        if (code == 0) {
                            throw null;
                        }
                        ((BillingClientWrapper)holder.value).query(ProductQueryParams.SUBS, new DelayedRegistration(code, context, ((byte)1)));
                    } catch (Throwable e) {
                        CrashGuard.handle(BillingQueries.class, e);
                    }
                }
            }
        }
    }
}
