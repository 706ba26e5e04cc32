/*
 * Pairs an interest list with an optional school as a ReportBase.
 */
package unnamed

import dev.drewhamilton.poko.Poko

@Poko
internal class ThingsInCommon(
    val interests: List<InlineWrapper192>,
    val school: ProfileSchool?,
) : ReportBase()
