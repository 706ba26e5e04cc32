/*
 * Concrete, final subclass of ModelFactoryHolder that adds no members of its own.
 */
package unnamed;

public final class DefaultModelFactoryHolder extends ModelFactoryHolder {}
