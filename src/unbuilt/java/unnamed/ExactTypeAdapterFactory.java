/*
 * Adapter factory that returns one fixed adapter only when the requested raw type is exactly one
 * of two classes. It compares by identity, so subclasses of either class do not match and get
 * null.
 */
package unnamed;

public final class ExactTypeAdapterFactory implements kwh {

  public final Class subType;
  public final Class baseType;
  public final jwh adapter;

  public ExactTypeAdapterFactory(Class superClass, Class thisClass, jwh adapter) {
    this.baseType = superClass;
    this.subType = thisClass;
    this.adapter = adapter;
  }

  @Override
  public final jwh a(qt7 gson, fzh typeToken) {
    Class rawType = typeToken.a;
    if (rawType == this.baseType || rawType == this.subType) {
      return adapter;
    }
    return null;
  }

  @Override
  public final String toString() {
    return "Factory[type=" + subType.getName() + "+" + baseType.getName() + ",adapter=" + adapter + "]";
  }
}
