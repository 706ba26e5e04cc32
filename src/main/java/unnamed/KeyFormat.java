/*
 * Two key encodings, raw or JWK, with no per-constant state.
 */
package unnamed;

public enum KeyFormat {
    RAW,
    JWK;

    KeyFormat() {}
}
