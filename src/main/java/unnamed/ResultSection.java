/*
 * Lists three result sections in declaration order: selection, suggestions and promo.
 */
package unnamed;

public enum ResultSection {
    SELECTION,
    SUGGESTIONS,
    PROMO;

    ResultSection() {
    }
}
