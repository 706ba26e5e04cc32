/*
 * Holds a zero constant and calls PaddingModifiers.PaddingValues once at class load.
 */
package unnamed;

public abstract class DefaultConstants {

  public static final int ZERO_VALUE = 0;

  static {
    PaddingModifiers.PaddingValues(0.0F, 0.0F);
  }
}
