/*
 * Pairs an int id with two value boxes that both start as the shared EmptyValue instance.
 */
package unnamed;

public final class ValueHolder2 {
   public final int id;
   public ValueBox one;
   public ValueBox two;

   public ValueHolder2(int id) {
      this.id = id;
      this.two = this.one = EmptyValue.INSTANCE;
   }
}
