/*
 * Serves several callback roles for one object. For variant 0, apply returns null; otherwise it
 * joins every blob in a cursor's first column into one array. createExtractor always builds a
 * MediaParser-based HLS chunk extractor from its arguments. When started and the checks pass, d
 * gathers stored error report files, sorts them and hands up to 1000 of them to s2_2.n. fromBundle
 * always decodes Player.PositionInfo, whatever the variant.
 */
package app.support

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.platform.s2_2
import com.google.android.exoplr2avp.Bundleable
import com.google.android.exoplr2avp.Format
import com.google.android.exoplr2avp.Player
import com.google.android.exoplr2avp.analytics.PlayerId
import com.google.android.exoplr2avp.extractor.ExtractorInput
import com.google.android.exoplr2avp.source.hls.HlsExtractorFactory
import com.google.android.exoplr2avp.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplr2avp.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplr2avp.util.TimestampAdjuster
import java.io.File
import org.json.JSONArray

class ReportingCallback(private val variant: Int) :
    r.a_2,
    u7.m_2.a_2,
    v8.u_2.a_2,
    Bundleable.Creator,
    HlsExtractorFactory {

    override fun apply(p0: Any?): Any? {
        when (variant) {
            0 -> {
                return null
            }
            else ->{
                val cursor = p0 as Cursor

                v8.u_2.f
                // The first pass collects each row's blob and totals their sizes, so the result
                // can be allocated once at the exact length.
                val data = ArrayList<ByteArray>()
                var dataLen = 0
                while (cursor.moveToNext()) {
                    val currentBytes = cursor.getBlob(0)
                    data.add(currentBytes)
                    dataLen += currentBytes.size
                }
                // Concatenate all blobs into one array
                val result = ByteArray(dataLen)
                var destPos = 0
                for (i in 0 until data.size) {
                    val srcArray = data[i]
                    // Each blob is copied where the previous one ended; for example, blobs of 3
                    // and 5 bytes fill bytes 0–2 and 3–7 of an 8-byte result. An empty cursor
                    // returns an empty array.
                    System.arraycopy(srcArray, 0, result, destPos, srcArray.size)
                    destPos += srcArray.size
                }

                return result
            }
        }
    }

    override fun createExtractor(
        hlsUrl: Uri,
        hlsFormat: Format,
        muxedCaptionFormats: List<*>?,
        timestampAdjuster: TimestampAdjuster?,
        responseHeadersMap: Map<*, *>?,
        input: ExtractorInput?,
        playerId: PlayerId?): HlsMediaChunkExtractor {

        return MediaParserHlsMediaChunkExtractor.a(hlsUrl, hlsFormat, muxedCaptionFormats, timestampAdjuster, responseHeadersMap, input, playerId)
    }

    override fun d(started: Boolean) {
        if (started) {
            f7.w_2.a
            if (f7.o0_2.c() && !u7.j0_2.w()) {
                val dir = s2_2.h()
                val strList: Array<File> = if (dir == null) arrayOf() else dir.listFiles(a8.d_2())
                val errorReports = ArrayList<a8.a_2>(strList.size)
                for(file in strList){
                    val report = a8.a_2()
                    // Each file's name is the key for the s2_2.m lookup, and the timestamp
                    // defaults to 0 when it is missing.
                    report.a = file.name
                    val value = s2_2.m(report.a)
                    if (value != null) {
                        report.c = value.optLong("timestamp", 0)
                        report.b = value.optString("error_message", null)
                    }
                    // Only reports with both fields set after the lookup are kept.
                    if (report.b != null && report.c != null) {
                        errorReports.add(report)
                    }
                }
                errorReports.sortWith(a8.b_2(0))

                val reportsJSONArray = JSONArray()
                for(reportEntry in errorReports){
                    // Stops adding at 1000 entries, so with 1500 sorted reports only the first
                    // 1000 go into the array.
                    if(reportsJSONArray.length() == 1000){
                        break
                    }
                    reportsJSONArray.put(reportEntry)
                }

                // The array is capped, but the callback receives the full errorReports list.
                s2_2.n("error_reports", reportsJSONArray, a8.c_2(errorReports))
            }
        }
    }

    /**
     * Creates instances from their Bundle representation.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return Player.PositionInfo.a(bundle)
    }
}
