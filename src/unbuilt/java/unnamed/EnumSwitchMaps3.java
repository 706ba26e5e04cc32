package unnamed;

public abstract class EnumSwitchMaps3 {
   public static final int[] $SwitchMap$unnamed$RecordType;
   public static final int[] $SwitchMap$unnamed$LogLevel;

   static {
      int[] recordTypes = new int[RecordType.values().length];
      try {
         RecordTypeCompanion companion = RecordType.Companion;
         recordTypes[6] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$RecordType = recordTypes;

      int[] logLevels = new int[LogLevel.values().length];
      try {
         logLevels[LogLevel.DEBUG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         logLevels[LogLevel.INFO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         logLevels[LogLevel.WARN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         logLevels[LogLevel.ERROR.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LogLevel = logLevels;
   }
}
