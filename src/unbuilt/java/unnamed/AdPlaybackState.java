/*
 * Immutable list of ad groups with value equality and a compact text dump. NONE holds no groups,
 * and d is a shared empty group returned for negative indexes, so a caller can ask for group -1
 * without a bounds check. toString walks every group and every ad state, pairing each state with
 * the duration at the same index, so a group's states and durationsUs are read as parallel arrays.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0]);
    public static final AdGroup d;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        // d is built from a template group whose arrays are all empty, so every array copied into
        // d is empty too, and d gets 0 as its first constructor argument instead of -1.
        AdGroup adGroup = new AdGroup(-1, new int[0], new ImmutableSettings[0], new long[0], new String[0], new Ad[0]);

        int[] iArr = adGroup.states;
        int[] iArrCopyOf = Arrays.copyOf(iArr, iArr.length);
        Arrays.fill(iArrCopyOf, iArr.length, iArrCopyOf.length, 0);
        long[] jArr2 = adGroup.durationsUs;
        long[] jArrCopyOf = Arrays.copyOf(jArr2, jArr2.length);
        Arrays.fill(jArrCopyOf, jArr2.length, jArrCopyOf.length, -9223372036854775807L);
        d = new AdGroup(0, iArrCopyOf, Arrays.copyOf(adGroup.c, 0), jArrCopyOf, Arrays.copyOf(adGroup.f, 0), Arrays.copyOf(adGroup.g, Math.max(0, adGroup.g.length)));
        String pattern = PercentFormat.PATTERN;
    }

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    /**
     * Non-negative indexes go straight to the array, so an index at or past adGroupCount throws
     * ArrayIndexOutOfBoundsException; any negative index yields d.
     */
    public final AdGroup getAdGroup(int i) {
        if (i >= 0) {
            return this.adGroups[i];
        }
        return d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        return this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    @Override
    public final int hashCode() {
        // Mixes the count into the array hash; with no groups, Arrays.hashCode gives 1 and the
        // result is 1 + (0 * 29791 + 1) * 961 = 962.
        return Arrays.hashCode(this.adGroups) + (((this.adGroupCount * 29791) + 1) * 961);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[");
        for (int i = 0; i < this.adGroups.length; i++) {
            sb.append("adGroup(timeUs=");
            sb.append(0L);
            sb.append(", contentResumeOffsetUs=");
            sb.append(0L);
            sb.append(", ads=[");
            sb.append("");
            for (int i2 = 0; i2 < this.adGroups[i].states.length; i2++) {
                sb.append("ad(state=");
                int i3 = this.adGroups[i].states[i2];
                // State codes map to letters: 0 '_', 1 'R', 2 'S', 3 'P', 4 '!', anything else
                // '?'. Example: states {1, 3} with durations {5, 7} print ad(state=R,
                // durationUs=5), ad(state=P, durationUs=7).
                if (i3 != 0) {
                    if (i3 == 1) {
                        sb.append('R');
                    } else if (i3 != 2) {
                        if (i3 == 3) {
                            sb.append('P');
                        } else if (i3 != 4) {
                            sb.append('?');
                        } else {
                            sb.append('!');
                        }
                    } else {
                        sb.append('S');
                    }
                } else {
                    sb.append('_');
                }
                sb.append(", durationUs=");
                sb.append(this.adGroups[i].durationsUs[i2]);
                sb.append(')');
                if (i2 < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("])");
        return sb.toString();
    }
}
