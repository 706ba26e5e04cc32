/*
 * Runs pointer-input gesture handling, with behaviour chosen by the variant byte. Variant 0 runs
 * Coroutines.runWithScope with a GestureDispatcher built from function and panEnabled and a
 * ClickAction wrapping the callback. Any other variant runs a RouteDistanceCollector, but only
 * while panEnabled is true.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PointerClickHandler implements PointerInputEventHandler {

   public final byte variant;
   public final boolean panEnabled;
   public final Function1 function;
   public final LambdaSlot callback;


   public PointerClickHandler(boolean panEnabled, Function1 function, LambdaSlot callback, byte variant) {
      this.variant = variant;
      this.panEnabled = panEnabled;
      this.function = function;
      this.callback = callback;
   }

   @Override
   public final Object invoke(PointerScope scope, ResumableContinuation6 continuation) {
      byte variant = this.variant;
      LambdaSlot callback = this.callback;
      Function1 function = this.function;
      boolean panEnabled = this.panEnabled;
      // callback must implement Function0 for variant 0 and Function1 for every other variant, or
      // the cast throws ClassCastException.
      switch(variant) {
      case 0: {
         GestureDispatcher dispatcher = new GestureDispatcher((byte)0, function, panEnabled);
         Function0 onClick = (Function0)callback;
         Object result = Coroutines.runWithScope(scope, null, dispatcher, null, new ClickAction(panEnabled, onClick, (byte)0), continuation, 5);
         return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      default: {
         Object result;
         // Without panEnabled no gesture runs and Unit is returned at once. Otherwise a suspended
         // marker is passed through and any finished result becomes Unit.
         if(!panEnabled) {
            result = Unit.INSTANCE;
         } else {
            result = Gestures.runWithScope(scope, new RouteDistanceCollector(function, (Function1)callback, null), continuation);
            if(result != CoroutineState.COROUTINE_SUSPENDED) {
               result = Unit.INSTANCE;
            }
         }
         return result;
      }
      }
   }
}
