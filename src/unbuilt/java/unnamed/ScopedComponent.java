/*
 * An ObservableTaskQueue whose buildSnapshot returns the ComponentId given at construction; a null
 * resources or context throws NullPointerException once the super constructor returns.
 */
package unnamed;

public final class ScopedComponent extends ObservableTaskQueue {
    public final ComponentId resources;

    public ScopedComponent(ComponentId resources, ComponentScope context, ClassSourceWrapper functions, ComponentConfig config) {
        super(context, functions, config);
        resources.getClass();
        context.getClass();
        this.resources = resources;
    }

    @Override
    public final ComponentId buildSnapshot() {
        return resources;
    }
}
