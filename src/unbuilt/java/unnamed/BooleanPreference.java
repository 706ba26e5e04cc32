/*
 * Boolean preference that keeps its current value in a volatile field and reports a fixed default,
 * with both boxed as Object for PreferenceBase.
 */
package unnamed;

public final class BooleanPreference extends PreferenceBase {
   public volatile boolean cachedValue;
   public final boolean defaultValue;

   public BooleanPreference(String key, PreferenceStore prefs, boolean defaultValue) {
      super(key, prefs);
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object getDefaultValue() {
      return this.defaultValue;
   }

   @Override
   public final Object getValue() {
      return this.cachedValue;
   }

   @Override
   public final void setValue(Object value) {
      // Unboxes the argument, so a non-Boolean throws ClassCastException and null throws
      // NullPointerException.
      this.cachedValue = (Boolean)value;
   }
}
