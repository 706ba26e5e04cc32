/*
 * Message with three int fields backed by enum verifiers and one default instance, which the
 * static block registers once it has been created. Method s maps a method number to a piece of
 * message machinery. Number 3 gives the field-info object holding the three verifiers. Number 4
 * gives a new instance, 5 a builder over the default and 6 the default itself. Number 7 gives a
 * parser, and any other number gives null. The getters turn the stored ints into values that never
 * drop below 1.
 */
package unnamed;

public final class OptionsMessage extends MessageBase2 {
   private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();
   private int bitField0;
   private int kindValue;
   private int modeValue;
   private int optionValue;

   @Override
   public final Object s(int method) {
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  return index != 6 ? null : MessageBase2.createParser(OptionsMessage.class);
               } else {
                  return DEFAULT_INSTANCE;
               }
            } else {
               return new MessageBuilder(DEFAULT_INSTANCE);
            }
         } else {
            return new OptionsMessage();
         }
      } else {
         Object[] fields = new Object[]{"", "", EnumVerifiers.KIND, "", EnumVerifiers.MODE, "", EnumVerifiers.OPTION};
         OptionsMessage defaultInstance = DEFAULT_INSTANCE;
         return new fpj(defaultInstance, "", fields);
      }
   }

   public final int getKind() {
      int kind = ChatComposablesKt2.remapIndex(this.kindValue);
      // A remapped kind of 0 is reported as 1, so callers never see 0 here.
      return kind == 0 ? 1 : kind;
   }

   public final int getMode() {
      // Stored values 0, 1 and 2 become modes 1, 2 and 3; any other value first maps to 0 and is
      // then raised to 1, e.g. 5 gives 1.
      int value = this.modeValue;
      int mode;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               mode = 0;
            } else {
               mode = 3;
            }
         } else {
            mode = 2;
         }
      } else {
         mode = 1;
      }

      if (mode == 0) {
         mode = 1;
      }

      return mode;
   }

   static {
      MessageBase2.registerDefault(OptionsMessage.class, DEFAULT_INSTANCE);
   }
}
