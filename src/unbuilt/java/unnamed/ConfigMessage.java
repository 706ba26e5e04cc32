/*
 * Message type holding three names, an enabled switch, a priority code and a bit set of flags. One
 * shared default instance is built when the class loads and registered with MessageBase2. Read
 * access goes through getters that translate the raw fields, and dynamicMethod answers the base
 * class's numbered requests for schema, new instance, builder, default or parser.
 */
package unnamed;

public final class ConfigMessage extends MessageBase2 {

   private String primaryName;
   private String secondaryName;
   private String tertiaryName;
   private boolean enabled;
   private int priority;
   private int flags;
   /**
    * Declared before the static block, so the instance already exists when it is registered.
    */
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();


   static {
      MessageBase2.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * Names start as empty strings rather than null; the numeric and boolean fields keep Java's
    * zero defaults, so flags is 0 and every hasFlag check is false.
    */
   public ConfigMessage() {
      primaryName = "";
      tertiaryName = "";
      secondaryName = "";
   }

   public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Unrecognised stored values map to 1.
   public final int getPriority() {
      int value;
      switch(this.priority) {
      case 0:
         value = 1;
         break;
      case 1:
         value = 2;
         break;
      case 2:
         value = 3;
         break;
      case 3:
         value = 4;
         break;
      case 4:
         value = 5;
         break;
      default:
         value = 0;
      }

      if(value == 0) {
         value = 1;
      }

      return value;
   }

   public final String getPrimaryName() {
      return primaryName;
   }

   public final String getSecondaryName() {
      return secondaryName;
   }

   public final String getTertiaryName() {
      return tertiaryName;
   }

   /**
    * Each hasFlag test checks one bit of flags; with flags 5, hasFlag1 and hasFlag4 are true and
    * the other three are false.
    */
   public final boolean hasFlag1() {
      return (flags & 1) != 0;
   }

   public final boolean hasFlag16() {
      return (flags & 16) != 0;
   }

   public final boolean hasFlag2() {
      return (flags & 2) != 0;
   }

   public final boolean hasFlag4() {
      return (flags & 4) != 0;
   }

   public final boolean hasFlag8() {
      return (flags & 8) != 0;
   }

   public final boolean isEnabled() {
      return enabled;
   }

   @Override
   public final Object dynamicMethod(int method) {
      Object result;
      // The request number is shifted down by one before matching: request 4 hits case 3 and
      // builds a new instance, request 7 returns the parser, and requests 1, 2 or above 7 give
      // null.
      switch(method - 1) {
      case 2:
         Object[] objects = new Object[]{"", "", EnumVerifiers.priorityVerifier, "", "", "", ""};
         result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new ConfigMessage();
         break;
      case 4:
         result = new ConfigMessageBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = MessageBase2.createParser(ConfigMessage.class);
         break;
      default:
         result = null;
      }

      return result;
   }
}
