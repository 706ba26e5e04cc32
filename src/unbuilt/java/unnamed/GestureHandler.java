/*
 * Pointer input handler that picks its gesture logic from kind when it is invoked on a
 * PointerInputScope. Kinds 0, 1 and 2 launch a GestureJob built from handler, group and extra
 * through Coroutines.runScoped. Every other kind runs SuspendScroller.scroll with callbacks built
 * around two ObservableState values. Each branch returns Unit when the work finished without
 * suspending, and otherwise passes the suspension marker on.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GestureHandler implements PointerInputEventHandler {
   /**
    * extra and group are typed Object because they hold a Function1 and a GroupMedia for kinds 0
    * to 2, but ObservableState values for kind 3.
    */
   public final Object extra;
   public final Object group;
   public final Function1 handler;
   public final byte kind;

   /**
    * This is the only constructor that can set kind to 1 or 2.
    */
   public GestureHandler(Function1 handler, GroupMedia group, Function1 extra, byte kind) {
      this.handler = handler;
      this.group = group;
      this.extra = extra;
      this.kind = kind;
   }

   public GestureHandler(Function1 handler, Function1 extra, GroupMedia group) {
      this.kind = 0;
      this.handler = handler;
      this.extra = extra;
      this.group = group;
   }

   public GestureHandler(ObservableState extra, Function1 handler, ObservableState group) {
      this.kind = 3;
      this.extra = extra;
      this.handler = handler;
      this.group = group;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      byte kind = this.kind;
      Function1 handler = this.handler;
      Object group = this.group;
      Object extra = this.extra;
      switch (kind) {
         case 0: {
            Function1 function = (Function1)extra;
            GroupMedia media = (GroupMedia)group;
            // Kind 0 passes the function before the media, while kinds 1 and 2 use the GestureJob
            // constructor that takes the media first, plus a kind byte.
            Object result = Coroutines.runScoped(scope, null, null, null, new GestureJob(scope, handler, function, media), continuation, 7);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 1: {
            GroupMedia media = (GroupMedia)group;
            Function1 function = (Function1)extra;
            Object result = Coroutines.runScoped(scope, null, null, null, new GestureJob(scope, this.handler, media, function, (byte)1), continuation, 7);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 2: {
            GroupMedia media = (GroupMedia)group;
            Function1 function = (Function1)extra;
            Object result = Coroutines.runScoped(scope, null, null, null, new GestureJob(scope, this.handler, media, function, (byte)2), continuation, 7);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         // Reached for kind 3, which the constructor taking two ObservableState values sets, and
         // for any other kind.
         default: {
            FormatIntSupplier supplier = new FormatIntSupplier((byte)7, scope);
            ObservableState extraState = (ObservableState)extra;
            TaggedCallback callback = new TaggedCallback(supplier, extraState, (byte)2);
            ObservableState groupState = (ObservableState)group;
            Object result = SuspendScroller.scroll(scope, callback, new FlowMapper(handler, extraState, groupState, (byte)1),
                  new Selector(extraState, (byte)15), new Combiner(supplier, extraState, (byte)28), continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
