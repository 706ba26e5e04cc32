/*
 * SpecProvider that ignores count and returns the single ConstantSpec built in the static
 * initializer with 1.0f and 1500.0f.
 */
package unnamed;

public final class ConstantSpecProvider implements SpecProvider {
  public static final ConstantSpecProvider INSTANCE;
  public static final ConstantSpec DEFAULT_SPEC;

  @Override
  public AnimationFloatSpec get(final int count) {
    return ConstantSpecProvider.DEFAULT_SPEC;
  }

  static {
    INSTANCE = new ConstantSpecProvider();
    DEFAULT_SPEC = new ConstantSpec(1.0f, 1500.0f);
  }
}
