package unnamed;

public abstract class SdkDependentFactory {
   public static final kotlin.time.Clock STRATEGY;
   /** The files' other name for STRATEGY. */
   public static final kotlin.time.Clock FACTORY;

   static {
      // kotlin.time's system clock: java.time from API 26 (or off Android), the millisecond clock below it.
      STRATEGY = kotlin.time.Clock.System.INSTANCE;
      FACTORY = STRATEGY;
   }
}
