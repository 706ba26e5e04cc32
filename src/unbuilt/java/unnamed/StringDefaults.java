/*
 * EMPTY is a FieldSizeCalculator built once, with FieldLabel.STRING as both type arguments and an
 * empty-string value.
 */
package unnamed;

public abstract class StringDefaults {
	
    public static final FieldSizeCalculator EMPTY;

    static 
    {
        ScalarType stringType = FieldLabel.STRING;
        FieldSizeCalculator defaultEntry = new FieldSizeCalculator(stringType, stringType, "");
        EMPTY = defaultEntry;
    }
    
}
