/*
 * Enum of three integer encoding choices: DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public enum IntegerEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
