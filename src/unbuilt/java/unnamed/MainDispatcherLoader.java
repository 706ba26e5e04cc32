/*
 * Builds the main-thread coroutine dispatcher once, when the class is initialized. It lists the
 * dispatcher factories, keeps the first one, and wraps a handler for the Android main looper in a
 * HandlerMainDispatcher. When there is no factory or no main looper, it reports an illegal state
 * instead. No dispatcher is assigned in that case.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
   public static final HandlerMainDispatcher mainDispatcher;

   static {
      int ignoredProperty = SystemProps.value;
      try {
         // The property value is not used. A SecurityException from reading it is ignored, so
         // loading continues in restricted environments.
         System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
      }

      Iterator factories;
      try {
         // The candidates come from a fixed array holding one AndroidMainDispatcherFactory. Any
         // Throwable raised while building the list is rethrown as a ServiceConfigurationError
         // with the same message and cause.
         factories = Arrays.asList(new AndroidMainDispatcherFactory[]{new AndroidMainDispatcherFactory()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      Iterator candidates = ((Iterable) SequenceOps.toList(SequenceBuilders.asSequence(factories))).iterator();
      Object selected;
      if (!candidates.hasNext()) {
         selected = null;
      } else {
         // All factories share one priority, so the first one is kept.
         selected = candidates.next();
         // The remaining candidates are only walked and null-checked through getClass. They never
         // replace the selected factory.
         if (candidates.hasNext()) {
            ((AndroidMainDispatcherFactory) selected).getClass();
            do {
               ((AndroidMainDispatcherFactory) candidates.next()).getClass();
            } while (candidates.hasNext());
         }
      }

      HandlerMainDispatcher dispatcher = null;
      if ((AndroidMainDispatcherFactory) selected != null) {
         Looper mainLooper = Looper.getMainLooper();
         if (mainLooper != null) {
            dispatcher = new HandlerMainDispatcher(LooperHandlers.asHandler(mainLooper));
         } else {
            CoroutineErrors.throwIllegalState("The main looper is not available");
         }
      } else {
         CoroutineErrors.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      mainDispatcher = dispatcher;
   }
}
