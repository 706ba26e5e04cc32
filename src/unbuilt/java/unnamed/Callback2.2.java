/*
 * Holds a single LazyPropertyDelegate in an observable state. The first getOrCreate call builds it
 * together with a Listener that is added to the owner's listener list, and every call then
 * refreshes it from the owner's state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Callback2 {
    public final ObservableState cache;
    public final Command owner;
    public final FunctionPair factory;

    public Callback2(Command owner, FunctionPair factory, String str) {
        this.owner = owner;
        this.factory = factory;
        this.cache = androidx.compose.runtime.e.i(null);
    }

    public final LazyPropertyDelegate getOrCreate(Function1 mapper, Object layoutCoordinates, FloatSource hd, Function1 mapper2) {
        ObservableState state = this.cache;
        LazyPropertyDelegate lazyPropertyDelegate = (LazyPropertyDelegate) ((StateValue) state).getValue();
        CommandBase command = this.owner;
        // Only a first call, while the state still holds no delegate, creates the Listener and
        // registers it, so the owner gets one listener per Callback2.
        if (lazyPropertyDelegate == null) {
            Object key = mapper2.invoke(command.key());
            Object key2 = mapper2.invoke(command.key());
            FloatSource hd2 = (FloatSource) this.factory.first.invoke(key2);
            hd2.reset();
            Listener listener = new Listener(command, key, hd2, this.factory);
            lazyPropertyDelegate = new LazyPropertyDelegate(this, listener, mapper, mapper2);
            ((StateValue) state).setValue(lazyPropertyDelegate);
            command.listeners.add(listener);
        }
        // The mappers are replaced on every call, so a cached delegate always uses the latest
        // lambdas passed in.
        lazyPropertyDelegate.keyMapper = mapper2;
        lazyPropertyDelegate.mapper = mapper;
        lazyPropertyDelegate.update(command.state(), layoutCoordinates, hd);
        return lazyPropertyDelegate;
    }
}
