/*
 * Defines one shared feature flag, built once in the static block from a LongFlagType keyed
 * "recap_tab_variant" with a ConfigDefaultSupplier, and exposed as instance. Equality goes by type
 * alone: any RecapTabVariant equals any other and every one returns the same constant hash, so
 * equals and hashCode stay consistent.
 */
package unnamed;

public final class RecapTabVariant extends FeatureFlag2 {
	
    public static final RecapTabVariant instance;
	
    @Override
    public final boolean equals(Object obj)
    {
        if(this != obj)
        {
            if(!(obj instanceof RecapTabVariant))
            {
                return false;
            } else
            {
                return true;
            }
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        return 0x602fa1e3;
    }

    @Override
    public final String toString()
    {
        return "RecapTabVariant";
    }

    static 
    {
        ConfigDefaultSupplier defaultSupplier = new ConfigDefaultSupplier((byte)10);
        LongFlagType flagType = new LongFlagType("recap_tab_variant", defaultSupplier);
        RecapTabVariant variant = new RecapTabVariant(flagType);
        instance = variant;
    }

    public RecapTabVariant(ActionSpec spec)
    {
        super(spec);
    }
	
}
