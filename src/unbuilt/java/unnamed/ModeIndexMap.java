/*
 * Maps each mode singleton to an index, built once at class load. PRIVATE_TO_THIS and ModeAlt
 * share 0, ModeOne and ModeTwo share 1, and ModeThree gets 2.
 */
package unnamed;

public abstract class ModeIndexMap {
   public static final MapBuilder MODE_INDEX_MAP;

   static {
      MapBuilder builder = new MapBuilder();
      builder.put(PrivateToThisModifier.PRIVATE_TO_THIS, 0);
      builder.put(ModeAlt.INSTANCE, 0);
      builder.put(ModeOne.INSTANCE, 1);
      builder.put(ModeTwo.INSTANCE, 1);
      builder.put(ModeThree.INSTANCE, 2);
      MODE_INDEX_MAP = builder.build();
   }
}
