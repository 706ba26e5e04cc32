/*
 * A two-argument suspend lambda with two modes selected by kind. Mode 0 writes a long under a
 * per-user preferences key. The other mode launches two AnimateToLambda coroutines in the receiver
 * scope and gives both the same long value and spring. create copies the captured fields into a
 * new instance and stores the receiver in its L$0; invoke calls create and then runs invokeSuspend
 * with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FriendsSyncCoroutine extends SuspendLambdaBase implements Function2 {
   public Object L$0;
   // 0: stores the friends sync timestamp, otherwise: animates two values with one spring
   public final byte kind;
   public final Object first;
   public final Object second;
   public final long value;

   /**
    * Kind 1 constructor: first and second are the two animatables, and value is the long both of
    * them receive.
    */
   public FriendsSyncCoroutine(AnimatableValue start, long value, AnimatableValue end, ResumableContinuation6 continuation) {
      super(2, continuation);
      this.kind = 1;
      this.first = start;
      this.value = value;
      this.second = end;
   }

   /**
    * Kind 0 constructor: first is the store, second the uid, and value the timestamp that gets
    * written.
    */
   public FriendsSyncCoroutine(AccountStore storage, String uid, long timestamp, ResumableContinuation6 continuation) {
      super(2, continuation);
      this.kind = 0;
      this.first = storage;
      this.second = uid;
      this.value = timestamp;
   }

   @Override
   public final ResumableContinuation6 create(Object receiver, ResumableContinuation6 continuation) {
      switch (this.kind) {
         case 0: {
            FriendsSyncCoroutine coroutine = new FriendsSyncCoroutine((AccountStore) this.first, (String) this.second, this.value, continuation);
            // The receiver goes on the fresh instance, not on this one, so each invocation works
            // with its own L$0.
            coroutine.L$0 = receiver;
            return coroutine;
         }
         default: {
            AnimatableValue start = (AnimatableValue) this.first;
            AnimatableValue end = (AnimatableValue) this.second;
            FriendsSyncCoroutine coroutine = new FriendsSyncCoroutine(start, this.value, end, continuation);
            coroutine.L$0 = receiver;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      switch (this.kind) {
         case 0:
            // Kind 0 casts the receiver to MutablePreferences and the other kind casts it to
            // CoroutineContextProvider, so passing the wrong receiver type throws
            // ClassCastException.
            return ((FriendsSyncCoroutine) this.create((MutablePreferences) receiver, (ResumableContinuation6) continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FriendsSyncCoroutine) this.create((CoroutineContextProvider) receiver, (ResumableContinuation6) continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            MutablePreferences preferences = (MutablePreferences) this.L$0;
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            // A failed result is rethrown here. Neither branch suspends, so each one returns Unit
            // directly.
            ResultChecks.throwOnFailure(result);
            AccountStore storage = (AccountStore) first;
            String uid = (String) second;
            // getClass on a null storage throws NullPointerException, which makes this act as a
            // null check.
            storage.getClass();
            // Example: uid "42" gives the key "42_friends_timestamp_ms".
            String keyName = uid + "_friends_timestamp_ms";
            Tag2 key = new Tag2(keyName);
            Long timestamp = new Long(this.value);
            preferences.getClass();
            preferences.setUnchecked(key, timestamp);
            return Unit.INSTANCE;
         }
         default: {
            CoroutineContextProvider scope = (CoroutineContextProvider) this.L$0;
            CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            // One spring object is built and handed to both launches, so both animations get
            // identical settings.
            SpringConfig spring = AnimationSpecs.spring(0.6F, 50.0F, null, 4);
            CoroutineLauncher.launch(scope, null, null, new AnimateToLambda((AnimatableValue) first, this.value, spring, null, (byte) 0), 3);
            // The trailing bytes 0 and 1 select the AnimateToLambda variant. The coroutine returns
            // Unit right after the two launch calls.
            CoroutineLauncher.launch(scope, null, null, new AnimateToLambda((AnimatableValue) second, this.value, spring, null, (byte) 1), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
