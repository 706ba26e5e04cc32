/*
 * Stateless singleton that appends a ToggleModifierElement to a modifier chain: applyStyle uses
 * the given alignment with false, withDefaults uses FlagHolder.CENTER with true.
 */
package unnamed;

public final class ModifierApplier implements StyleResolver {
    public static final ModifierApplier INSTANCE = new ModifierApplier();

    @Override
    public final ModifierChain applyStyle(ModifierChain modifier, BiasAlignment alignment) {
        return modifier.then(new ToggleModifierElement(alignment, false));
    }

    @Override
    public final ModifierChain withDefaults(ModifierChain modifier) {
        return modifier.then(new ToggleModifierElement(FlagHolder.CENTER, true));
    }
}
