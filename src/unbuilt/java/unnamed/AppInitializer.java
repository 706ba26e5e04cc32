/*
 * Startup contract: initialize with a context, config and layout callback, then invoke a
 * reflective hook.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public interface AppInitializer {

  void initialize(Context context, Config config, LayoutCallback LayoutCallback);

  void invokeHook(LayoutCallback LayoutCallback)
      throws IllegalAccessException, InvocationTargetException;
}
