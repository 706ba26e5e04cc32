/*
 * Two shared default objects, each created once when the class is loaded.
 */
package unnamed;

public abstract class SharedDefaults {
   public static final EnvDefaults env = new EnvDefaults((byte) 1);
   public static final ConstantDefaults constant = new ConstantDefaults((byte) 13);
}
