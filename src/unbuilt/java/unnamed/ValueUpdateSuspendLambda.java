/*
 * One two-argument suspend lambda covers three behaviors, chosen by kind, which is fixed by the
 * constructor used. invoke builds a fresh copy through create, binding the first argument as input
 * (except kind 2, whose input comes from the constructor), then runs that copy's invokeSuspend
 * with Unit. Each body finishes without suspending and returns Unit. Kind 0 writes a resolved
 * value into a FloatValue, kind 1 passes amount minus a slider position to a setter, and kind 2
 * writes amount into a state only while another state is false.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueUpdateSuspendLambda extends SuspendLambdaBase implements Function2 {
   /**
    * Selects the behavior: 0 for the FloatValue constructor, 1 for SliderHolder and 2 for the
    * two-state constructor, and every switch treats any other value like 2.
    */
   public final byte kind;
   public final float amount;
   public Object input;
   public final Object target;

   public ValueUpdateSuspendLambda(FloatValue target, float amount, ResumableContinuation6 completion) {
      super(2, completion);
      this.kind = 0;
      this.target = target;
      this.amount = amount;
   }

   public ValueUpdateSuspendLambda(float amount, SliderHolder target, ResumableContinuation6 completion) {
      super(2, completion);
      this.kind = 1;
      this.amount = amount;
      this.target = target;
   }

   public ValueUpdateSuspendLambda(float amount, MutableState input, MutableState target, ResumableContinuation6 completion) {
      super(2, completion);
      this.kind = 2;
      this.amount = amount;
      this.input = input;
      this.target = target;
   }

   @Override
   public final ResumableContinuation6 create(Object input, ResumableContinuation6 completion) {
      byte kind = this.kind;
      Object target = this.target;
      float amount = this.amount;
      switch(kind) {
      case 0:
         ValueUpdateSuspendLambda valueLambda = new ValueUpdateSuspendLambda((FloatValue)target, amount, completion);
         valueLambda.input = input;
         return valueLambda;
      case 1:
         ValueUpdateSuspendLambda sliderLambda = new ValueUpdateSuspendLambda(amount, (SliderHolder)target, completion);
         sliderLambda.input = input;
         return sliderLambda;
      default:
         // Kind 2 ignores the input argument and carries over its own input state, so the copy
         // acts on the same pair of states.
         return new ValueUpdateSuspendLambda(amount, (MutableState)this.input, (MutableState)target, completion);
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         return ((ValueUpdateSuspendLambda)this.create((ScopeHolder3)first, (ResumableContinuation6)second)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((ValueUpdateSuspendLambda)this.create((FloatSetter)first, (ResumableContinuation6)second)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ValueUpdateSuspendLambda)this.create((CoroutineContextProvider)first, (ResumableContinuation6)second)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      float amount = this.amount;
      Object target = this.target;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(kind) {
      case 0:
         ResultKt.d(result);
         ((FloatValue)target).value = ((ScopeHolder3)this.input).resolve(amount);
         return Unit.INSTANCE;
      case 1:
         ResultKt.d(result);
         ((FloatSetter)this.input).set(amount - ((SliderHolder)target).position.floatValue());
         return Unit.INSTANCE;
      default:
         ResultKt.d(result);
         MutableState flag = (MutableState)this.input;
         List items = SharedConstants.ITEMS;
         boolean isSet = (Boolean)flag.getValue();
         byte shouldUpdate;
         // With the flag false and amount 3, the target is set to 3, while a true flag leaves it
         // unchanged.
         if (isSet) {
            shouldUpdate = 0;
         } else {
            shouldUpdate = 1;
         }

         if (shouldUpdate != 0) {
            ((MutableState)target).setValue(amount);
         }

         return Unit.INSTANCE;
      }
   }
}
