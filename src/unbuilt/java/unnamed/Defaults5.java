/*
 * Publishes ClassIdConstants.DEFAULT_PROVIDER as a static field, set when the class loads.
 */
package unnamed;

public abstract class Defaults5 {
	public static final ClassId defaultProvider;

	static {
		defaultProvider = ClassIdConstants.DEFAULT_PROVIDER;
	}
}
