/*
 * Contract for a holder whose folded element can be read, replaced and copied.
 */
package unnamed;

public interface StateHolder2 {

  FoldableElement2 current();

  void update(FoldableElement2 fn);

  StateHolder2 copy();
}
