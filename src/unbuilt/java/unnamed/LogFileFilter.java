/*
 * Filename filter whose rule is chosen by filterType: prefix checks for 0 to 3, JSON log name
 * patterns for 4 to 7, heap dump names for 8, and for any other value names made only of cpu
 * followed by digits. Only the name is examined; the directory argument is not used.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class LogFileFilter implements FilenameFilter {
    public final byte filterType;

    public LogFileFilter(byte filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File file, String name) {
        byte filterType = this.filterType;
        boolean matched = false;
        switch (filterType) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            case 3:
                // Same as case 2 but rejects names ending in an underscore; e.g. event_1 passes
                // and event_ does not.
                return name.startsWith("event") && !name.endsWith("_") ? true : matched;
            case 4:
                // Builds the pattern ^error_log_[0-9]+.json$ and hands the name to the Regex.
                return new Regex(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1)))
                        .d(name);
            case 5: {
                String pattern = String.format("^(%s|%s|%s)[0-9]+.json$",
                        Arrays.copyOf(new Object[]{"crash_log_", "shield_log_", "thread_check_log_"}, 3));
                return new Regex(pattern).d(name);
            }
            case 6: {
                String pattern = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1));
                return new Regex(pattern).d(name);
            }
            case 7: {
                String pattern = String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1));
                return new Regex(pattern).d(name);
            }
            case 8: {
                boolean isHeapDump;
                // The extension and dump marker are compared in lower case, so e.g. DUMP.HPROF
                // counts, while the profile_trigger- check below is case-sensitive.
                if (!name.toLowerCase().endsWith(".hprof") && !name.toLowerCase().contains(".perfetto-java-heap-dump")) {
                    isHeapDump = false;
                } else {
                    isHeapDump = true;
                }
                // newer versions only accept dumps written by the profile trigger
                if (VersionProvider.versionCode() >= 3700002) {
                    if (isHeapDump && name.contains("profile_trigger-")) {
                        matched = true;
                    }
                } else {
                    matched = isHeapDump;
                }
                return matched;
            }
            default:
                // Pattern.matches requires the whole name to match, so cpu12 passes but cpu and
                // cpu12x do not.
                return Pattern.matches("cpu[0-9]+", name);
        }
    }
}
