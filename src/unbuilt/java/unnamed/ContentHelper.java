/*
 * Extracts the ScreenData carried by a step object, and exposes a lazily created serializer.
 */
package unnamed;

import java.util.Objects;

public final class ContentHelper {
   public static ScreenData unwrap(LazyHolder step) {
      step.getClass();
      Objects.checkIndex(0, 7);
      // The three step kinds without screen data yield null; JoinPreview, SignUpStepSerializerC
      // and Completed return their field, and any other type goes to throwUnsupported.
      if (!(step instanceof AddWidgetStep) && !(step instanceof OnboardingStep) && !(step instanceof NotificationsPermission)) {
         if (step instanceof JoinPreview) {
            return ((JoinPreview) step).params;
         } else if (step instanceof SignUpStepSerializerC) {
            return ((SignUpStepSerializerC) step).data;
         } else if (step instanceof Completed) {
            return ((Completed) step).joinedParams;
         } else {
            GeneratedSerializerBaseKt.throwUnsupported();
            return null;
         }
      } else {
         return null;
      }
   }

   public final ec9 serializer() {
      return (ec9) LazyHolder.lazyValue.getValue();
   }
}
