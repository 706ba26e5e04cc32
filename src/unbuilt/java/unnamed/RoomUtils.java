/*
 * Reflection and merge helpers. createImplementation finds and instantiates an _Impl class placed
 * next to the given class. mergeByNames gathers CoroutineSet values looked up by name into one
 * set.
 */
package unnamed;

import java.util.Map;

public abstract class RoomUtils {
   /**
    * The implementation name drops the package, replaces the dots of nested class names with
    * underscores, and appends _Impl. For a.b.Outer.Dao it loads a.b.Outer_Dao_Impl with the
    * class's own loader, initializing it, and calls its no-argument constructor.
    */
   public static Object createImplementation(Class klass) {
      try {
         Package classPackage = klass.getPackage();
         String fullPackage;
         // A class in the unnamed package gets an empty prefix, so the name is loaded unqualified.
         if (classPackage == null || (fullPackage = classPackage.getName()) == null) {
            fullPackage = "";
         }

         String canonicalName = klass.getCanonicalName();
         String name = (fullPackage.length() != 0 ? canonicalName.substring(fullPackage.length() + 1) : canonicalName)
               .replace('.', '_');
         String postPackageName = name.concat("_Impl");
         try {
            Class<?> implClass = Class.forName(fullPackage.length() == 0 ? postPackageName : fullPackage + "." + postPackageName, true, klass.getClassLoader());
            return implClass.getDeclaredConstructor().newInstance();
         } catch (ClassNotFoundException e) {
            // Each known reflection failure is passed to throwRuntime with a message naming the
            // class.
            CodecUtilsHandler.throwRuntime(TextFormatUtils.concatFive("Cannot find implementation for ", klass.getCanonicalName(), ". ", postPackageName, " does not exist. Is Room annotation processor correctly configured?"), e);
            return null;
         } catch (IllegalAccessException e) {
            CodecUtilsHandler.throwRuntime(TextConcat.concat("Cannot access the constructor ", klass.getCanonicalName()), e);
            return null;
         } catch (InstantiationException e) {
            CodecUtilsHandler.throwRuntime(TextConcat.concat("Failed to create an instance of ", klass.getCanonicalName()), e);
            return null;
         }
      } catch (Throwable thrown) {
         // Any other throwable, such as one for a missing no-argument constructor, is rethrown
         // unchanged.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * With no target: null names give null, one name gives the looked-up set itself, several names
    * give a new set with each looked-up set added, and an empty array returns the null target.
    * With a target: each looked-up set is added to it and it is returned, while null or empty
    * names leave it unchanged. A name missing from the map yields null, which is passed on as is.
    */
   public static CoroutineSet mergeByNames(CoroutineSet target, String[] from, Map map) {
      int index = 0;
      if (target == null) {
         if (from == null) {
            return null;
         }

         if (from.length == 1) {
            return (CoroutineSet) map.get(from[0]);
         }

         if (from.length > 1) {
            CoroutineSet merged = new CoroutineSet();
            int length = from.length;
            for (; index < length; index++) {
               merged.add((CoroutineSet) map.get(from[index]));
            }
            return merged;
         }
      } else if (from != null) {
         if (from.length == 1) {
            target.add((CoroutineSet) map.get(from[0]));
            return target;
         }

         if (from.length > 1) {
            int length = from.length;
            for (; index < length; index++) {
               target.add((CoroutineSet) map.get(from[index]));
            }
         }
      }

      return target;
   }

   // Rethrows checked exceptions from reflection without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
