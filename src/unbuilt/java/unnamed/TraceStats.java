/*
 * Static trace statistics: an insertion-ordered map of counters per trace name, plus a logger, two
 * counts and a sampling rate. countTrace uses only the map and the logger.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class TraceStats {
    public static final LinkedHashMap countsByName = new LinkedHashMap();
    public static TraceLogger logger;
    public static int traceCount;
    public static int droppedCount;
    public static float samplingRate;

    // Counts each trace name in the tree, only while debug logging is on
    public static void countTrace(TraceNode traceNode) {
        TraceLogger traceLogger = logger;
        // A null logger counts as not loggable, so nothing is recorded until a logger is set.
        if (traceLogger != null ? traceLogger.isLoggable(LogLevel.DEBUG) : false) {
            String str = traceNode.name;
            traceNode.config.getClass();
            LinkedHashMap counts = countsByName;
            if (counts.containsKey(str)) {
                Object counter = counts.get(str);
                counter.getClass();
                ((TraceCounter) counter).count++;
            } else {
                counts.put(str, new TraceCounter(str));
            }
            // Each child repeats the same debug check before its name is counted, so recursion
            // depth follows the tree depth.
            for (TraceNode child : (List<TraceNode>) traceNode.children) {
                countTrace(child);
            }
        }
    }
}
