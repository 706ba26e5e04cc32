/*
 * Builds the validValues Set once, at class load, from the value field of each EnumType constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class EnumValueSet {
   public static final Set validValues;

   static {
      EnumType[] types = EnumType.values();
      ArrayList list = new ArrayList<>(types.length);
      for (EnumType type : types) {
         list.add(type.value);
      }
      validValues = CollectionsKt.H0(list);
   }
}
