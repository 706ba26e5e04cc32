/*
 * Declares font specs, each a pair of a resource-style identifier and a display name, then groups
 * them. defaultFonts holds the first eight in a fixed order, allFonts is built from defaultFonts
 * and a list of the five remaining specs, and defaultFont refers to the first default entry.
 * Everything is set once in the static initializer, so every spec exists before either list is
 * formed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FontFamilies {
    public static final FontSpec AlfaSlabOne;
    public static final ArrayList allFonts;
    public static final FontSpec BagelFatOne;
    public static final FontSpec BbhBogle;
    public static final FontSpec Caveat;
    public static final FontSpec Cedarville;
    public static final FontSpec Comfortaa;
    /**
     * The same instance as the first element of defaultFonts, not a separate spec.
     */
    public static final FontSpec defaultFont;
    /**
     * Its order and size fix the rows that DispatchLambda2 case 15 adds, one item per entry.
     */
    public static final List defaultFonts;
    public static final FontSpec IbmPlexMono;
    public static final FontSpec Inter;
    public static final FontSpec MPlusRounded1c;
    public static final FontSpec Oswald;
    public static final FontSpec OswaldSemiBold;
    public static final FontSpec Pacifico;
    public static final FontSpec PlayfairDisplay;

    static {
        Inter = new FontSpec("inter", "Inter");
        Oswald = new FontSpec("oswald", "Oswald");
        PlayfairDisplay = new FontSpec("playfair_display", "Playfair Display");
        IbmPlexMono = new FontSpec("ibm_plex_mono", "IBM Plex Mono");
        Caveat = new FontSpec("caveat", "Caveat");
        Comfortaa = new FontSpec("comfortaa", "Comfortaa");
        MPlusRounded1c = new FontSpec("m_plus_rounded_1c", "M PLUS Rounded 1c");
        Pacifico = new FontSpec("pacifico", "Pacifico");
        BagelFatOne = new FontSpec("bagel_fat_one", "Bagel Fat One");
        AlfaSlabOne = new FontSpec("alfa_slab_one", "Alfa Slab One");
        Cedarville = new FontSpec("cedarville_cursive", "Cedarville");
        BbhBogle = new FontSpec("bbh_bogle", "BBH Bogle");
        OswaldSemiBold = new FontSpec("oswald_semibold", "Oswald SemiBold");
        defaultFonts = ArrayUtils2.listOf(new FontSpec[]{Inter, Oswald, PlayfairDisplay, IbmPlexMono, Caveat, Comfortaa, MPlusRounded1c, Pacifico});
        allFonts = CollectionsKt.k0((Collection) defaultFonts, (Iterable) ArrayUtils2.listOf(new FontSpec[]{BagelFatOne, AlfaSlabOne, Cedarville, BbhBogle, OswaldSemiBold}));
        defaultFont = Inter;
    }
}
