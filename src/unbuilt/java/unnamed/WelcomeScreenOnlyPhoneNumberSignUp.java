/*
 * Defines a singleton feature flag backed by a boolean flag type with the key
 * welcome_screen_only_phone_number_sign_up and its defaults.
 */
package unnamed;

public final class WelcomeScreenOnlyPhoneNumberSignUp extends FeatureFlag {
   public static final WelcomeScreenOnlyPhoneNumberSignUp INSTANCE;

   static {
      WelcomeScreenOnlyPhoneNumberSignUp instance = new WelcomeScreenOnlyPhoneNumberSignUp(
         new BooleanFlagType("welcome_screen_only_phone_number_sign_up", new FlagDefaults((byte)21))
      );
      INSTANCE = instance;
   }

   public WelcomeScreenOnlyPhoneNumberSignUp(FlagType type) {
      super(type);
   }

   /**
    * Every instance of this class equals every other, which the fixed hash code and fixed string
    * keep consistent.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(other instanceof WelcomeScreenOnlyPhoneNumberSignUp) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 1909177665;
   }

   @Override
   public final String toString() {
      return "WelcomeScreenOnlyPhoneNumberSignUp";
   }
}
