/*
 * Exposes one shared DefaultInstance; interface fields are static, so it is created once.
 */
package unnamed;

public abstract interface DefaultHolder {

  public final DefaultInstance instance = new DefaultInstance();

}
