/*
 * Three number formatting styles, default, signed and fixed, carrying no data.
 */
package unnamed;

public enum DecimalStyle {
    DEFAULT,
    SIGNED,
    FIXED;
}
