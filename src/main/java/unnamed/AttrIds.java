/*
 * Holds six constant int arrays, filled once in the static initializer and shared by reference
 * with every reader. Each array is listed in ascending order. FONT_ATTR_SUBSET takes two values
 * from FONT_FAMILY (2130968786, 2130968787) and one from FONT_FAMILY_FONT (2130968789), and
 * COLOR_STATE_LIST_ITEM and GRADIENT_COLOR_ITEM both begin with 16843173.
 */
package unnamed;

public abstract class AttrIds {
   public static final int[] COLOR_STATE_LIST_ITEM;
   public static final int[] FONT_FAMILY;
   public static final int[] FONT_FAMILY_FONT;
   public static final int[] FONT_ATTR_SUBSET;
   public static final int[] GRADIENT_COLOR;
   public static final int[] GRADIENT_COLOR_ITEM;

   static {
      COLOR_STATE_LIST_ITEM = new int[]{16843173, 16843551, 16844359, 2130968619, 2130968811};
      FONT_FAMILY = new int[]{2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787};
      FONT_FAMILY_FONT = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968778, 2130968788, 2130968789, 2130968790, 2130968971};
      FONT_ATTR_SUBSET = new int[]{2130968786, 2130968787, 2130968789};
      GRADIENT_COLOR = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      GRADIENT_COLOR_ITEM = new int[]{16843173, 16844052};
   }
}
