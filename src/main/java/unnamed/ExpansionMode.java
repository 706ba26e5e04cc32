/*
 * Three constants, in ordinal order COMPACT, EXPANDED, EXPANDS_WITH_MUSIC.
 */
package unnamed;

public enum ExpansionMode {
   COMPACT,
   EXPANDED,
   EXPANDS_WITH_MUSIC;
}
