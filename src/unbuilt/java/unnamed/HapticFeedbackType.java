/*
 * Three feedback strengths, with a companion object and a serializer kept in a lazy holder from
 * pl9.a.
 */
package unnamed;

@awf
public enum HapticFeedbackType {
    SELECTION,
    LIGHT,
    MEDIUM;

    public static final HapticFeedbackTypeCompanion Companion = new HapticFeedbackTypeCompanion();
    public static final ej9 serializerLazy = pl9.a(gp9.PUBLICATION, new kne((byte) 19));
}
