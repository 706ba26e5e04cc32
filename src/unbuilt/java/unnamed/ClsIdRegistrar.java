/*
 * Singleton whose class load passes the name "clsId" to oq5.c; its a method never returns
 * normally.
 */
package unnamed;

final public class ClsIdRegistrar implements cqb {

  public static final ClsIdRegistrar INSTANCE = new ClsIdRegistrar();

  static {
    oq5.c("clsId");
  }


  @Override
  public final void a(Object obj, Object value) {
    if (obj == null) {
      dqb context = (dqb) value;
      throw null;
    }
    throw new ClassCastException();
  }
}
