/*
 * Acts on an upload response only when its c field is null and its d object has success set to
 * true; each stored report's file is then passed to s2_2.f.
 */
package logging

import androidx.compose.ui.platform.s2_2
import f7.c0_2
import f7.x_2
import org.json.JSONException
import java.util.ArrayList

/** If the report upload request is successful, delete the locally stored report. */
class ReportUploadCallback : x_2.b_2 {
    private val validReports: ArrayList<ErrorReportEntry>

    constructor(reports: ArrayList<ErrorReportEntry>) {
        validReports = reports
    }

    override fun a(response: c0_2) {
        // If the success key is missing or is not a boolean, a JSONException is thrown before the
        // loop and caught here, so no file is touched.
        try {
            if (response.c == null) {
                val graphObject = response.d
                if (graphObject != null && graphObject.getBoolean("success")) {
                    for (report in validReports) {
                        s2_2.f(report.file)
                    }
                }
            }
        } catch (ex: JSONException) {
        }
    }
}
