/*
 * Builds one of two state objects from a StateSource, picked by kind. Kind 0 copies five source
 * fields into a FullState. Any other kind builds a RegistryBackedState from two fields and the
 * registry's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFactory extends LambdaBase implements Function0 {
    public final byte kind;
    public final StateSource source;

    public StateFactory(StateSource stateSource, byte b) {
        super(0);
        this.kind = b;
        this.source = stateSource;
    }

    @Override
    public final Object invoke() {
        StateSource stateSource = this.source;
        switch (this.kind) {
            case 0:
                return new FullState(stateSource.primary, stateSource.secondary, stateSource.tertiary, stateSource.quaternary, stateSource.quinary);
            default:
                return new RegistryBackedState(stateSource.primary, stateSource.secondary, (WeakKeyRegistry) stateSource.registry.getValue());
        }
    }
}
