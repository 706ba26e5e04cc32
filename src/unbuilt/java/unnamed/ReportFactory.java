/*
 * Builds ReportData records for stored diagnostic logs. createAnrLog and createReport fill in the
 * app version from PackageManager, a reason, a callstack and a timestamp in whole seconds, then
 * derive fileName as prefix plus seconds plus ".json". readReport goes the other way, mapping a
 * name's prefix back to a ReportType and filling the remaining fields from ReportParser.parse.
 * escapeBytes is an independent helper.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public abstract class ReportFactory {
    public static final JsonKey idKey = new JsonKey("id");
    public static final JsonKey typeKey = new JsonKey("type");

    /**
     * A package lookup failure is swallowed and leaves appVersion null. The timestamp is whole
     * seconds, so a clock of 1234567 ms gives 1234 and the name anr_log_1234.json, the same prefix
     * createReport uses for ordinal 2.
     */
    public static final ReportData createAnrLog(String reason, String callstack) {
        ReportData reportData = new ReportData();
        reportData.kind = ReportType.AnrReport;
        Context context = Flags.getContext();
        String packageName = context.getPackageName();
        String versionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        reportData.appVersion = versionName;
        reportData.reason = reason;
        reportData.callstack = callstack;
        Long valueOf = System.currentTimeMillis() / 1000L;
        reportData.timestamp = valueOf;
        reportData.fileName = new StringBuffer("anr_log_").append(String.valueOf(valueOf)).append(".json").toString();
        return reportData;
    }

    public static final ReportData createReport(Throwable throwable, ReportType type) {
        ReportData reportData = new ReportData();
        reportData.kind = type;
        Context context = Flags.getContext();
        String packageName = context.getPackageName();
        String callstack = null;
        Throwable previous = null;
        String versionName;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            } else {
                versionName = null;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            versionName = null;
        }
        reportData.appVersion = versionName;
        // Prefers the direct cause: a RuntimeException wrapping IOException("disk") yields
        // "java.io.IOException: disk", and a throwable without a cause yields its own toString.
        reportData.reason = throwable == null ? null : throwable.getCause() == null ? throwable.toString() : String.valueOf(throwable.getCause());
        if (throwable != null) {
            // Collects the frames of the whole cause chain, stopping at a self-referencing cause.
            JSONArray frames = new JSONArray();
            Throwable cause;
            // Frames are appended outermost exception first, each as StackTraceElement.toString,
            // and previous remembers the last throwable for the self-reference test.
            for (; throwable != null && throwable != previous; previous = throwable, throwable = cause) {
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                for (StackTraceElement element : stackTrace) {
                    frames.put(element.toString());
                }
                cause = throwable.getCause();
            }
            // callstack is JSON array text of frame strings, and it stays null when no throwable
            // is given.
            callstack = frames.toString();
        }
        reportData.callstack = callstack;
        Long valueOf = System.currentTimeMillis() / 1000L;
        reportData.timestamp = valueOf;
        StringBuffer buffer = new StringBuffer();
        // The prefix depends on the ReportType ordinal, so reordering that enum changes file
        // names: 1 analysis_log_, 2 anr_log_, 3 crash_log_, 4 shield_log_, 5 thread_check_log_.
        // Any other ordinal gives the bare word Unknown, as in Unknown1234.json.
        int ordinal = type.ordinal();
        reportData.fileName = buffer.append(ordinal != 1
                ? ordinal != 2
                ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "Unknown" : "thread_check_log_" : "shield_log_"
                : "crash_log_" : "anr_log_" : "analysis_log_").append(String.valueOf(valueOf)).append(".json").toString();
        return reportData;
    }

    /**
     * Renders bytes in C-style escaped form. Double quote, apostrophe and backslash get a leading
     * backslash, and codes 7 to 13 become \a through \r. Printable ASCII 32 to 126 is copied as
     * is, and everything else becomes a three-digit octal escape.
     */
    public static String escapeBytes(byte[] bArr) {
        // The capacity is only a starting size, because escapes make the output longer than the
        // input.
        StringBuilder sb = new StringBuilder(bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Java bytes are signed, so 128 to 255 arrive negative and fall in
                                // this branch. The shifts read the low eight bits as octal digits:
                                // byte -1 gives 3, 7, 7 and the escape \377, and byte 1 gives
                                // \001.
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    public static final ReportData readReport(File file) {
        // Null-checks the file. Only its name is used afterwards, both for the kind and for
        // parsing.
        file.getClass();
        ReportData reportData = new ReportData();
        String name = file.getName();
        name.getClass();
        reportData.fileName = name;
        // The prefix test is case-sensitive. Names that createReport wrote with the Unknown prefix
        // fall to ReportType.Unknown, like any unmatched name.
        reportData.kind = StringsKt.startsWith(name, "crash_log_", false) ? ReportType.CrashReport : StringsKt.startsWith(name, "shield_log_", false) ? ReportType.CrashShield : StringsKt.startsWith(name, "thread_check_log_", false) ? ReportType.ThreadCheck : StringsKt.startsWith(name, "analysis_log_", false) ? ReportType.Analysis : StringsKt.startsWith(name, "anr_log_", false) ? ReportType.AnrReport : ReportType.Unknown;
        JSONObject parse = ReportParser.parse(name);
        // When parse returns null, only fileName and kind are set. Otherwise a missing timestamp
        // becomes 0 through optLong's fallback, and feature_names stays null when it is absent or
        // not an array.
        if (parse != null) {
            reportData.timestamp = Long.valueOf(parse.optLong("timestamp", 0L));
            reportData.appVersion = ZonedClock.getString("app_version", parse);
            reportData.reason = ZonedClock.getString("reason", parse);
            reportData.callstack = ZonedClock.getString("callstack", parse);
            reportData.featureNames = parse.optJSONArray("feature_names");
        }
        return reportData;
    }
}
