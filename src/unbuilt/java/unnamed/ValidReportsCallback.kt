/*
 * Deletes each listed stored report when the response has no error and a true success flag; any
 * other outcome leaves the reports in place. CrashShield gates and catches everything for
 * AnrReporter.
 */
package unnamed

import com.facebook.GraphRequest
import org.json.JSONException

class ValidReportsCallback(private val validReports: List<Report>) : GraphRequest.b {
    override fun a(response: GraphApiResponse) {
        if (CrashShield.isCrashing(AnrReporter::class.java)) return
        try {
            try {
                val error = response.error
                val jsonResult = response.jsonObject
                // getBoolean throws JSONException when success is missing. The inner catch
                // swallows it, so no report is removed.
                if (error == null && jsonResult?.getBoolean("success") == true) {
                    for (report in validReports) {
                        ReportStore.remove(report.fileName)
                    }
                }
            } catch (_: JSONException) {
            }
        } catch (e: Throwable) {
            CrashShield.handle(e, AnrReporter::class.java)
        }
    }
}
