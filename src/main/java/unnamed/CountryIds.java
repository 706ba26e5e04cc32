/*
 * Holds one constant lookup table from two-letter uppercase codes to long identifiers. It is built
 * once when the class initializes and is shared through a public static field. Kotlin's mapOf
 * keeps the order in which entries were given, so iterating yields the codes alphabetically, as
 * listed. The field has the raw Map type, so callers get Object back and must cast values to Long
 * themselves.
 */
package unnamed;

import java.util.Map;

import kotlin.TuplesKt;

/**
 * Abstract with no members besides the static table, so it serves only as a namespace and cannot
 * be instantiated directly.
 */
public abstract class CountryIds {
    /**
     * Each TuplesKt.to pair becomes one entry with a boxed Long value. A code absent from the
     * table gives null from get. Adding a repeated key would make the later pair replace the
     * earlier one.
     */
    public static final Map countryIdMap = kotlin.collections.MapsKt.mapOf(TuplesKt.to("AE", 1362491345L), TuplesKt.to("AR", 1279119721L),
            TuplesKt.to("AT", 1313615765L), TuplesKt.to("AU", 1313616925L), TuplesKt.to("BE", 1266968331L),
            TuplesKt.to("BG", 1362494565L), TuplesKt.to("BO", 1362495515L), TuplesKt.to("BR", 1111141961L),
            TuplesKt.to("CA", 1652248171L), TuplesKt.to("CH", 1313617925L), TuplesKt.to("CI", 1362497945L),
            TuplesKt.to("CL", 1279119121L), TuplesKt.to("CO", 1116188451L), TuplesKt.to("CR", 1313618455L),
            TuplesKt.to("CZ", 1266969571L), TuplesKt.to("DE", 1111143121L), TuplesKt.to("DK", 1313618905L),
            TuplesKt.to("DZ", 1362501015L), TuplesKt.to("EC", 1362501235L), TuplesKt.to("EE", 1221037201L),
            TuplesKt.to("EG", 1362501615L), TuplesKt.to("ES", 1116190041L), TuplesKt.to("FI", 1221034071L),
            TuplesKt.to("FR", 1109890291L), TuplesKt.to("GB", 1111142221L), TuplesKt.to("GT", 1279118671L),
            TuplesKt.to("HN", 1116190301L), TuplesKt.to("HR", 1266971131L), TuplesKt.to("HU", 1362506695L),
            TuplesKt.to("ID", 1116188761L), TuplesKt.to("IE", 1313619455L), TuplesKt.to("IL", 1362507345L),
            TuplesKt.to("IT", 1116187241L), TuplesKt.to("JM", 1362508575L), TuplesKt.to("JO", 1362508765L),
            TuplesKt.to("JP", 1362508955L), TuplesKt.to("KE", 1362509215L), TuplesKt.to("KR", 1362510315L),
            TuplesKt.to("LB", 1362511155L), TuplesKt.to("LT", 1221037371L), TuplesKt.to("LV", 1221037511L),
            TuplesKt.to("MA", 1362512715L), TuplesKt.to("MX", 1111142361L), TuplesKt.to("MY", 1362515675L),
            TuplesKt.to("NG", 1362516565L), TuplesKt.to("NL", 1266971851L), TuplesKt.to("NO", 1313619885L),
            TuplesKt.to("PE", 1362518525L), TuplesKt.to("PH", 1362518895L), TuplesKt.to("PL", 1266972311L),
            TuplesKt.to("PT", 1362519755L), TuplesKt.to("PY", 1362520135L), TuplesKt.to("RO", 1279117071L),
            TuplesKt.to("RS", 1266972981L), TuplesKt.to("SA", 1362521285L), TuplesKt.to("SE", 1313620305L),
            TuplesKt.to("SG", 1313620765L), TuplesKt.to("SI", 1362522355L), TuplesKt.to("SK", 1266973701L),
            TuplesKt.to("SN", 1362523075L), TuplesKt.to("SV", 1362523615L), TuplesKt.to("TH", 1362524475L),
            TuplesKt.to("TN", 1362525375L), TuplesKt.to("TR", 1116189071L), TuplesKt.to("UA", 1362526495L),
            TuplesKt.to("US", 1313621735L), TuplesKt.to("VE", 1362527605L), TuplesKt.to("ZA", 1362528775L));
}
