/*
 * Declares a getter returning ib9 plus const and lateinit flags.
 */
package unnamed;

public interface wb9 extends e99 {
   ib9 getGetter();

   boolean isConst();

   boolean isLateinit();
}
