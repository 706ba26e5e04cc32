/*
 * Runnable that registers the context's package name under id with PackageRegistrar.d. It skips
 * the work when CrashReporter's reportedObjects already contains PackageRegistrar.class. Any
 * Throwable raised during registration is caught and passed to CrashReporter.report with that
 * class, so run never throws. Both mode branches carry out the same steps.
 */
package unnamed;

import android.content.Context;

public final class DelayedRegistration implements Runnable {
    // Selects the branch run() takes.
    public final byte mode;

    public final int id;

    public final Context context;

    public DelayedRegistration(int i, Context context, byte b) {
        this.mode = b;
        this.id = i;
        this.context = context;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        Context context = this.context;
        int i = this.id;
        switch (b) {
            case 0:
                if (!CrashReporter.reportedObjects.contains(PackageRegistrar.class)) {
                    try {
                        // An id of zero executes throw null, which raises a NullPointerException;
                        // the catch below reports it like any other failure, and nothing is
                        // registered.
                        if (i == 0) {
                            throw null;
                        }
                        PackageRegistrar registrar = PackageRegistrar.a;
                        String packageName = context.getPackageName();
                        PackageRegistrar.d(i, packageName);
                        return;
                    } catch (Throwable th) {
                        CrashReporter.report(PackageRegistrar.class, th);
                        return;
                    }
                }
                return;
            default:
                // Same guard, registration and reporting as mode 0.
                if (!CrashReporter.reportedObjects.contains(PackageRegistrar.class)) {
                    try {
                        if (i == 0) {
                            throw null;
                        }
                        PackageRegistrar registrar2 = PackageRegistrar.a;
                        String packageName2 = context.getPackageName();
                        PackageRegistrar.d(i, packageName2);
                        return;
                    } catch (Throwable th2) {
                        CrashReporter.report(PackageRegistrar.class, th2);
                        return;
                    }
                }
                return;
        }
    }
}
