/*
 * Independent static helpers that share no state: int-to-text tables, a byte-code mapping, string
 * builders that append values in a fixed order, sequence and serialization wrappers, and a subtype
 * classifier. The builder helpers fall into two groups. The concat* helpers start a new
 * StringBuilder, while the append* helpers mutate the builder passed in and return its whole text,
 * including what it held before.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class TextFormatUtils {

    /**
     * Maps the ordinal from BuilderUtil.ordinalOf to a key: 0 gives "integrity_detect" and 1 gives
     * "app_event_pred"; anything else goes to throwUnsupported. Keep this in step with
     * getIntegrityTypeConstant, which maps the same ordinals.
     */
    public static final String getIntegrityTypeKey(int type) {
        int ordinal = BuilderUtil.ordinalOf(type);
        if (ordinal == 0) {
            return "integrity_detect";
        }
        if (ordinal == 1) {
            return "app_event_pred";
        }
        CodecUtilsHandler.throwUnsupported();
        // Reached only if throwUnsupported returns, in which case callers receive null.
        return null;
    }

    /**
     * Same ordinal table as getIntegrityTypeKey, but yields constant-style names.
     */
    public static final String getIntegrityTypeConstant(int type) {
        int ordinal = BuilderUtil.ordinalOf(type);
        if (ordinal == 0) {
            return "MTML_INTEGRITY_DETECT";
        }
        if (ordinal == 1) {
            return "MTML_APP_EVENT_PRED";
        }
        CodecUtilsHandler.throwUnsupported();
        return null;
    }

    /**
     * Maps 1 to 4 onto 0 to 3, so the result is the input minus one. Any other input, for example
     * 0 or 5, ends in `throw null`, which raises a NullPointerException.
     */
    public static byte toByteCode(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        throw null;
    }

    /**
     * Advances the iterator by one element and null-checks it. An empty iterator fails here by the
     * Iterator contract, and a null element throws NullPointerException. Otherwise the exception
     * is returned, not thrown, so the caller must throw it.
     */
    public static ClassCastException castErrorForNext(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * The value comes first in the parameter list but is placed between prefix and suffix, for
     * example (5, "n=", ";") gives "n=5;".
     */
    public static String concatInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * checkedRadix goes only to lz1.a, while the conversion uses radix, for example value 255 with
     * radix 16 gives "ff". Callers must pass both arguments.
     */
    public static String longToString(long value, int checkedRadix, int radix) {
        lz1.a(checkedRadix);
        String text = Long.toString(value, radix);
        text.getClass();
        return text;
    }

    public static String concatPart(AppendedValue part, String prefix, String suffix) {
        return new StringBuilder(prefix).append(part).append(suffix).toString();
    }

    /**
     * Example: ("(", 3, ",", 4, ")") gives "(3,4)".
     */
    public static String concatTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static String concatItem(String prefix, AppendedItem item, String suffix) {
        return new StringBuilder(prefix).append(item).append(suffix).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Appends to the caller's builder, so any earlier contents appear at the front of the returned
     * text.
     */
    public static String appendFloat(StringBuilder builder, float value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Appends the list's own toString, for example an ArrayList of 1 and 2 with ')' adds "[1,
     * 2])".
     */
    public static String appendList(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The long is appended last, after prefix, first and second, although it is the first
     * parameter.
     */
    public static StringBuilder builderWithLong(long value, String prefix, String first, String second) {
        return new StringBuilder(prefix).append(first).append(second).append(value);
    }

    public static StringBuilder builderWithTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder builderOf(String prefix, String text) {
        return new StringBuilder(prefix).append(text);
    }

    public static ArrayList sequenceToList(Iterable iterable) {
        // Wraps the iterable as an IterableSequence with tag 1, passes it through pvf.l with
        // SequenceLambda tag 13, then collects it with pvf.q.
        return pvf.q(pvf.l(new IterableSequence((byte) 1, iterable), new SequenceLambda((byte) 13)));
    }

    public static void encodeWrapped(SourceValue value, ya3 encoder, svf descriptor, int index, SourceValueHolderSerializer serializer) {
        // Wraps the value in a SourceValueHolder so the given holder serializer encodes it at the
        // given element index.
        encoder.encodeSerializableElement(descriptor, index, serializer, new SourceValueHolder(value));
    }

    /**
     * Returns nothing; booleans append as "true" or "false", for example (true, "/", false, "")
     * adds "true/false".
     */
    public static void appendFlags(StringBuilder builder, boolean first, String middle, boolean second, String suffix) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * Maps 1 to 5 onto the five source names. Any other value, including 0, returns the
     * four-letter text "null", not a null reference.
     */
    public static String countryCodeSourceName(int source) {
        if (source == 1) {
            return "FROM_NUMBER_WITH_PLUS_SIGN";
        }
        if (source == 2) {
            return "FROM_NUMBER_WITH_IDD";
        }
        if (source == 3) {
            return "FROM_NUMBER_WITHOUT_PLUS_SIGN";
        }
        if (source == 4) {
            return "FROM_DEFAULT_COUNTRY";
        }
        if (source == 5) {
            return "UNSPECIFIED";
        }
        return "null";
    }

    // -1 for null, the position of the matching subtype, -2 for any other subtype
    public static int variantIndex(VariantBase variant) {
        Objects.checkIndex(0, 14);
        if (variant == null) {
            return -1;
        }
        // Checks run in this order and the first matching instanceof wins, so placing a subtype
        // after its own supertype would give it the supertype's index.
        if (variant instanceof FirstVariant) {
            return 0;
        }
        if (variant instanceof SecondVariant) {
            return 1;
        }
        if (variant instanceof ThirdVariant) {
            return 2;
        }
        if (variant instanceof FourthVariant) {
            return 3;
        }
        if (variant instanceof FifthVariant) {
            return 4;
        }
        if (variant instanceof SixthVariant) {
            return 5;
        }
        if (variant instanceof SeventhVariant) {
            return 6;
        }
        if (variant instanceof EighthVariant) {
            return 7;
        }
        if (variant instanceof NinthVariant) {
            return 8;
        }
        if (variant instanceof TenthVariant) {
            return 9;
        }
        if (variant instanceof EleventhVariant) {
            return 10;
        }
        if (variant instanceof TwelfthVariant) {
            return 11;
        }
        if (variant instanceof ThirteenthVariant) {
            return 12;
        }
        return -2;
    }
}
