/*
 * Function of three arguments whose kind picks its job: the first two kinds pass the arguments to
 * the function held in a mutable state, and the rest draw a placeholder text field bound to that
 * state.
 */
package unnamed;

import kotlin.Unit;

// Kind 0 and 1 forward to the stored callback; the other kinds render the search field.
public final class SearchLambda implements TriFunction {

   public final byte kind;
   public final MutableState callback;


   public SearchLambda(MutableState callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(kind) {
      case 0: {
         String text = (String)first;
         SearchFilter filter = (SearchFilter)second;
         Boolean flag = (Boolean)third;
         ((TriFunction)callback.getValue()).invoke(text, filter, flag);
         return Unit.INSTANCE;
      }
      case 1: {
         String text = (String)first;
         SearchFilter filter = (SearchFilter)second;
         Boolean flag = (Boolean)third;
         // Here the callback's result is returned and must be a Boolean or the cast fails.
         Boolean result = (Boolean)((TriFunction)callback.getValue()).invoke(text, filter, flag);
         return result;
      }
      case 2: {
         ItemKey2 scope = (ItemKey2)first;
         // In the drawing kinds, the second argument is the composer and the third holds the
         // change bits.
         int changed = ((Integer)third).intValue();
         ComposerImpl composer = (ComposerImpl)second;
         // The field is skipped when changed and 17 equals 16, meaning bit 1 is clear and the
         // caller marked the input unchanged.
         if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Only the hint text differs between kind 2 and the default kind.
            DebugMenuComponents.showPlaceholderTextField(null, callback, "Search tools and flags", composer, 432);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         ItemKey2 scope = (ItemKey2)first;
         int changed = ((Integer)third).intValue();
         ComposerImpl composer = (ComposerImpl)second;
         if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            DebugMenuComponents.showPlaceholderTextField(null, callback, "Search by name or key", composer, 432);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
