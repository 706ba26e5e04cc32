/*
 * Supplies one of two values from a module's Context, chosen by the kind byte fixed at
 * construction: kind 0 yields the package name, and any other kind yields a new TransportInstance
 * built with that context.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider {
   public final byte kind;
   public final ModuleHolder module;

   public ContextProvider(ModuleHolder param, byte kind) {
      this.kind = kind;
      this.module = param;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      ModuleHolder module = this.module;
      switch (kind) {
         case 0: {
            String pn = ((Context)module.instance).getPackageName();
            // A null package name is reported through ErrorLogger, and null is still returned.
            if (pn == null) {
               ErrorLogger.reportNull("Cannot return null from a non-@Nullable @Provides method");
               pn = null;
            }
            return pn;
         }
         default: {
            Context context = (Context) module.instance;
            byte version = TransportInstance.SCHEMA_VERSION;
            return new TransportInstance(version, context, "com.google.android.datatransport.events");
         }
      }
   }
}
