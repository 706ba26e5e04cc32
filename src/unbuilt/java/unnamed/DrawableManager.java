/*
 * A lazily built, process-wide manager that passes drawable lookups to a shared DrawableResolver.
 * getInstance creates the instance on first use through initialize, which also installs a
 * MediaSessionController as the resolver's hooks. Both static methods lock on the class.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
   public static final PorterDuff.Mode tintMode;
   public static DrawableManager instance;
   public DrawableResolver cache;

   static {
      tintMode = PorterDuff.Mode.SRC_IN;
   }

   public static synchronized DrawableManager getInstance() {
      if (instance == null) {
         initialize();
      }

      return instance;
   }

   /**
    * The null check is repeated here, so a direct call after getInstance keeps the existing
    * manager and its resolver. As a result, initialize assigns at most one instance.
    */
   public static synchronized void initialize() {
      if (instance == null) {
         instance = new DrawableManager();
         instance.cache = DrawableResolver.obtain();
         DrawableResolver cache = instance.cache;
         MediaSessionController hooks = new MediaSessionController((byte) 1);
         // Writing hooks under the resolver's monitor orders that write with any code that
         // synchronizes on the same resolver.
         synchronized (cache) {
            cache.hooks = hooks;
         }
      }
   }

   /**
    * Synchronized on this manager, so lookups made through it run one at a time.
    */
   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.cache.getDrawable(context, resId);
   }
}
