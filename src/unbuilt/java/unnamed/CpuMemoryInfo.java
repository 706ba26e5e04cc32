/*
 * Gathers a device profile and compares it with fixed tiers. readDeviceInfo collects total memory
 * and the memory class from ActivityManager, the processor count from Runtime, and a CPU frequency
 * in MHz from the cpufreq files under /sys/devices/system/cpu. isBelowTier then checks that
 * profile against lowTier or midTier.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CpuMemoryInfo {
    public static final Regex cpuPattern;
    public static final TierThreshold lowTier;
    public static final TierThreshold midTier;

    static {
        cpuPattern = new Regex("cpu[0-9]+");
        // Thresholds are total memory in bytes, processor count and CPU frequency in MHz: lowTier
        // is 4 GiB, 6 and 2000, and midTier is 6 GiB, 8 and 2500.
        lowTier = new TierThreshold(0x100000000L, 6, 2000);
        midTier = new TierThreshold(0x180000000L, 8, 2500);
    }

    public static final DeviceInfo readDeviceInfo(final Context context) {
        final Object systemService = context.getSystemService("activity");
        ActivityManager activityManager;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        // Without an ActivityManager nothing is measured: the method logs and returns null.
        if (activityManager != null) {
            final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            final long totalMem = memoryInfo.totalMem;
            final int availableProcessors = Runtime.getRuntime().availableProcessors();
            int intValue;
            Integer value = null;
            try {
                // The frequency is optional. Any failure while listing CPUs leaves it null. A CPU
                // whose file throws on reading or parsing, or yields null, is skipped without
                // dropping the others.
                final File[] listFiles = new File("/sys/devices/system/cpu").listFiles();
                if(listFiles != null){
                    File cpuFile = null;
                    final ArrayList<File> cpuDirs = new ArrayList<>();
                    for (int length = listFiles.length, i = 0; i < length; ++i) {
                        cpuFile = listFiles[i];
                        final String name = cpuFile.getName();
                        if (CpuMemoryInfo.cpuPattern.d((CharSequence) name)) {
                            cpuDirs.add(cpuFile);
                        }
                    }
                    final ArrayList<Long> maxFrequencies = new ArrayList<Long>();
                    for (final File cpuDir : cpuDirs) {
                        Long frequency = null;
                        try {
                            frequency = StringsKt.q0(StringsKt.r0(FileUtils.readText(new File(cpuDir, "cpufreq/cpuinfo_max_freq"))).toString());
                        }
                        catch (final Exception ex) {}
                        if (frequency != null) {
                            maxFrequencies.add(frequency);
                        }
                    }
                    final Long selectedFrequency = (Long) CollectionsKt.b0(maxFrequencies);
                    // Example: a value of 2400000 becomes 2400, which is under the 2500 of midTier
                    // but not under the 2000 of lowTier.
                    if (selectedFrequency != null) {
                        // kHz to MHz
                        value = (int) (selectedFrequency / 1000L);
                    }
                }
            }
            catch (Exception ex) {
                value = null;
            }
            intValue = activityManager.getMemoryClass();
            return new DeviceInfo(totalMem, availableProcessors, value, intValue);
        }
        Logger2.log("ActivityManager unavailable");
        return null;
    }

    /**
     * True as soon as any one measure falls short, and a null frequency is never counted as short.
     * Example: 6 GiB, 8 processors and 2400 MHz is below midTier through frequency alone.
     */
    public static final boolean isBelowTier(final DeviceInfo deviceInfo, final TierThreshold tierThreshold) {
        return deviceInfo.totalMemory < tierThreshold.minTotalMemory || deviceInfo.processorCount < tierThreshold.minProcessorCount || (deviceInfo.maxCpuFrequencyMhz != null && deviceInfo.maxCpuFrequencyMhz < tierThreshold.minCpuFrequencyMhz);
    }
}
