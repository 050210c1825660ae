/*
 * Reports this process's memory use in two ways. getMemoryUsage sums total PSS in kilobytes from
 * ActivityManager for the current pid. getMemoryUsageV2 reads the resident page count from
 * /proc/self/statm and converts it to kilobytes using a fixed 4096-byte page.
 */
package mu.cluster.nativelibs.memoryusage

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.unity3d.player.UnityPlayer
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class MemoryUsageChecker(private val context: Context) {
    companion object {
        private const val PROC_STATM_PATH = "/proc/self/statm"
        private const val PAGE_SIZE = 4096 // 1ページのバイト数（通常4096）
    }

    /**
     * Returns null when the file cannot be read, which the RSS reader turns into 0.
     */
    private fun readFirstLine(path: String): String? {
        return try {
            BufferedReader(FileReader(path)).use { br ->
                br.readLine()
            }
        } catch (e: IOException) {
            null
        }
    }

    fun getMemoryUsage(): Int {
        val am = UnityPlayer.currentActivity.getSystemService(ActivityManager::class.java)!!
        val info = ActivityManager.MemoryInfo()
        am.getMemoryInfo(info)

        return am.getProcessMemoryInfo(intArrayOf(Process.myPid())).sumOf {
            it.totalPss
        }
    }

    fun getMemoryUsageV2(): Int {
        return getUsedMemoryFromRSS()
    }

    fun getUsedMemoryFromRSS(): Int {
        val line = readFirstLine(PROC_STATM_PATH) ?: return 0
        // With the limit of 3, splitting stops after the second field. A line starting "12000
        // 3000" gives 3000 pages × 4096 / 1024 = 12000 KB.
        val parts = line.split("[ \t]".toRegex(), 3).toTypedArray()
        // parts[0] は合計メモリ（pages）、parts[1] が RSS（pages）
        if (parts.size >= 2) {
            val rssPages = parts[1].toInt()
            return (rssPages.toLong() * PAGE_SIZE / 1024).toInt() // kbyte単位で返す
        }
        return 0
    }
}
