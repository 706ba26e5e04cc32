/*
 * Format specifier for one format character and option set, backed by a shared table of ten
 * prebuilt specs per character. Formatting delegates to the ikj formatter.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpec extends CharArrayPool {

    public static final Map specsByChar;

    public final suj formatChar;

    static {
        // For each suj constant, indexes 0 to 9 each get a spec with options yuj.e, and the map is
        // wrapped unmodifiable after it is filled.
        EnumMap enumMap = new EnumMap(suj.class);
        for (suj format : suj.values()) {
            FormatSpec[] specs = new FormatSpec[10];
            for (int index = 0; index < 10; index++) {
                FormatSpec spec = new FormatSpec(index, format, yuj.e);
                specs[index] = spec;
            }
            enumMap.put(format, specs);
        }
        specsByChar = Collections.unmodifiableMap(enumMap);

    }

    public FormatSpec(int index, suj formatChar, yuj options) {
        super(options, index);
        okl.f(formatChar, "format char");
        this.formatChar = formatChar;
        if (!options.b()) {
            int utfCode = formatChar.a;
            // Masking with 0xffdf clears bit 5, which turns an ASCII lowercase letter into
            // uppercase: 'x' (0x78) becomes 'X' (0x58).
            if (options.c()) utfCode &= '\uffdf';
            StringBuilder sb = new StringBuilder("%");
            options.a(sb);
            sb.append((char) utfCode);
        }
    }

    @Override
    public final void writeHashWithOptions(ikj fmt, Object obj) {
        yuj opts = (yuj) pool;
        fmt.d(obj, formatChar, opts);
    }
}
