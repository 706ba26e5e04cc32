/*
 * FoldableElement that also exposes a ThemeHolder through getKey.
 */
package unnamed;

public interface KeyHolder extends FoldableElement {
  ThemeHolder getKey();
}
