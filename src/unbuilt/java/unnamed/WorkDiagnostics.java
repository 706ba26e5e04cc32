/*
 * Builds a tab-separated text table with one row per entry in the list. Each row joins fields from
 * the entry with results from three lookups, each run through ScreenRoutes.performInTransaction.
 * These are a system id fetched by the entry's summary id and generation, plus two comma-joined
 * lists queried by the entry id through the updater's and the resolver's databases.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WorkDiagnostics {
    public static final String TAG = LogTags.prefixed("DiagnosticsWrkr");

    public static final String buildReport(WorkSpecUpdater updater, WorkSpecDeleter resolver, SystemIdStore configurationProvider, List list) {
        // Rows are appended under this header in the same column order, and each row also ends
        // with a tab.
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkNameCallback workLogin = (WorkNameCallback) it.next();
            WorkKey key = Composables.toSummary(workLogin);
            String workSpecId = workLogin.id;
            configurationProvider.getClass();
            String instanceProvider = key.id;
            int instanceId = key.generation;
            instanceProvider.getClass();
            // The lookup uses the id and generation from the entry's summary, not its plain id.
            SystemIdEntry entry = (SystemIdEntry) ScreenRoutes.performInTransaction(configurationProvider.database, true, false, new SystemIdQuery(instanceProvider, instanceId, (byte) 1));
            // With no stored entry the value is null, and StringBuilder prints it as the text
            // "null" in the Job Id column.
            Integer valueOf = entry != null ? Integer.valueOf(entry.systemId) : null;
            updater.getClass();
            workSpecId.getClass();
            List list2 = (List) ScreenRoutes.performInTransaction(updater.database, true, false, new WorkSpecQuery(workSpecId, (byte) 6));
            String join2 = CollectionsKt.W(list2, ",", null, null, null, 62);
            resolver.getClass();
            List list3 = (List) ScreenRoutes.performInTransaction(resolver.database, true, false, new WorkSpecQuery(workSpecId, (byte) 19));
            String join = CollectionsKt.W(list3, ",", null, null, null, 62);
            // Despite its name, this variable holds the worker class name and fills the Class Name
            // column.
            String uniqueName = workLogin.workerClassName;
            String name = workLogin.state.name();
            StringBuilder m = StringBuilderHelper.of("\n", workSpecId, "\t ", uniqueName, "\t ");
            m.append(valueOf);
            m.append("\t ");
            m.append(name);
            m.append("\t ");
            // The list from the updater query fills the State-following column, and the list from
            // the resolver query fills the next one.
            sb.append(TextFormatUtils.appendFour(m, join2, "\t ", join, "\t"));
        }
        return sb.toString();
    }
}
