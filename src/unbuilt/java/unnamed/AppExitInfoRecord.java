/*
 * Immutable value record of one process exit. It holds the pid, process name, reason code,
 * importance, two memory figures, a timestamp, an optional trace file and an optional build-id
 * list. equals and hashCode both compare or mix all nine fields, and toString lists them in
 * constructor order.
 */
package unnamed;

import java.util.List;

public final class AppExitInfoRecord extends ValueBase {
    public final List buildIdMappingForArch;
    public final int importance;
    public final long pss;
    public final int reasonCode;
    public final long rss;
    public final String traceFile;
    public final long timestamp;
    public final int pid;
    public final String processName;

    /**
     * Arguments map in order to pid, processName, reasonCode, importance, pss, rss, timestamp,
     * traceFile and buildIdMappingForArch. The three longs share a type, so a swapped pair still
     * compiles.
     */
    public AppExitInfoRecord(int i2, String str, int i3, int i4, long j, long j2, long j3, String str2, List list) {
        this.pid = i2;
        this.processName = str;
        this.reasonCode = i3;
        this.importance = i4;
        this.pss = j;
        this.rss = j2;
        this.timestamp = j3;
        this.traceFile = str2;
        this.buildIdMappingForArch = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueBase)) {
            return false;
        }
        AppExitInfoRecord appExitInfoRecord = (AppExitInfoRecord) ((ValueBase) obj);
        // processName is compared by calling equals on this object's value, so equals and hashCode
        // expect it to be non-null. traceFile and the list below are compared null-safely, and two
        // nulls count as equal.
        if (this.pid == appExitInfoRecord.pid && this.processName.equals(appExitInfoRecord.processName) && this.reasonCode == appExitInfoRecord.reasonCode && this.importance == appExitInfoRecord.importance && this.pss == appExitInfoRecord.pss && this.rss == appExitInfoRecord.rss && this.timestamp == appExitInfoRecord.timestamp) {
            String str = appExitInfoRecord.traceFile;
            String str2 = this.traceFile;
            if (str2 != null ? str2.equals(str) : str == null) {
                List list = appExitInfoRecord.buildIdMappingForArch;
                List list2 = this.buildIdMappingForArch;
                if (list2 == null) {
                    if (list == null) {
                        return true;
                    }
                } else if (list2.equals(list)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step XORs the next field into the running value and multiplies by 1000003, so field
        // order changes the result. equals and this method must keep covering the same fields.
        int hashPrefix = (((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003;
        long j = this.pss;
        long j2 = this.rss;
        long j3 = this.timestamp;
        String str = this.traceFile;
        // Each long is folded to an int as its high word XOR its low word. For example, pss =
        // 0x1_0000_0002 contributes 1 ^ 2 = 3.
        int iHashCode = (((((hashPrefix ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) ((j3 >>> 32) ^ j3))) * 1000003;
        // A null traceFile or null list contributes 0, which matches equals treating two nulls as
        // equal.
        int iHashCode2 = str == null ? 0 : str.hashCode();
        List list = this.buildIdMappingForArch;
        return ((iHashCode ^ iHashCode2) * 1000003) ^ (list != null ? list.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
        sb.append(this.pid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", pss=");
        sb.append(this.pss);
        sb.append(", rss=");
        sb.append(this.rss);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", traceFile=");
        sb.append(this.traceFile);
        sb.append(", buildIdMappingForArch=");
        // ProtoAnnotations.formatWithList receives the builder, the list and the closing brace,
        // and produces the returned string.
        return ProtoAnnotations.formatWithList(sb, this.buildIdMappingForArch, "}");
    }
}
