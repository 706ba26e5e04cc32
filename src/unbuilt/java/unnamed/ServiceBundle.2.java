/*
 * Groups a primary service, a secondary service and a TypeParameter, each set once by the
 * constructor and exposed as a public final field.
 */
package unnamed;

public final class ServiceBundle {
    public final PrimaryService primary;
    public final SecondaryService secondary;
    public final TypeParameter tertiary;

    public ServiceBundle(PrimaryService primaryService, SecondaryService secondaryService, TypeParameter typeParameter) {
        this.primary = primaryService;
        this.secondary = secondaryService;
        this.tertiary = typeParameter;
    }
}
