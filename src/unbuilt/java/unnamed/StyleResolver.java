package unnamed;

/**
 * Each method returns a Modifier2 built from the modifier it is given.
 */
public interface StyleResolver {
    public Modifier2 applyStyle(Modifier2 modifier, LayoutAlignment alignment);

    public Modifier2 withDefaults(Modifier2 modifier);
}
