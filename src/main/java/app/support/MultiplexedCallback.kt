/*
 * Dispatches on variant. For variant 0, apply calls m on its argument; otherwise it reads the
 * first long column of a cursor's next row. When started, d installs a default uncaught-exception
 * handler once and, behind feature checks, queues stored crash files as a batch of requests.
 * fromBundle builds Player.Commands for variant 3 and an ad group otherwise.
 */
package app.support

import android.database.Cursor
import android.os.Bundle
import androidx.compose.ui.platform.s2_2
import com.google.android.exoplr2avp.Bundleable
import com.google.android.exoplr2avp.Player
import com.google.android.exoplr2avp.source.ads.AdPlaybackState
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * Handle events triggered at runtime
 */
class MultiplexedCallback(private val variant: Int) :
    r.a_2, u7.m_2.a_2,
    v8.u_2.a_2,
    Bundleable.Creator {
    override fun apply(l: Any?): Any? {
        when (variant) {
            0 -> {
                return (l as m5.b_2).m()
            }
            else -> {
                val cursor = l as Cursor
                v8.u_2.f

                // Moves the cursor one step and returns column 0 as a Long; an empty or exhausted
                // cursor yields null.
                return if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else {
                    null
                }
            }
        }
    }

    override fun d(started: Boolean) {
        if (started) {
            synchronized(y7.c_2.b) {

                f7.w_2.a
                if (f7.o0_2.c()) {
                    y7.c_2.a_2.a()
                }
                // The null check inside the lock installs the handler once, so later calls keep
                // the first one; the previous default handler is handed to its constructor.
                if (y7.c_2.c == null) {
                    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = y7.c_2(previousHandler)
                    y7.c_2.c = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }

            u7.m_2.a

            if (u7.m_2.b(u7.m_2.b_2.CrashShield)) {
                q1.p_2.a = true

                if (f7.o0_2.c() && !u7.j0_2.w()) {
                    val dir = s2_2.h()
                    // A missing directory and a failed listing both give an empty array, so no
                    // requests are built.
                    val strList = if (dir == null) arrayOf<File>() else (dir.listFiles(w7.e_2()) ?: arrayOf<File>())
                    val requests = ArrayList<f7.x_2>(strList.size)
                    for (file in strList) {
                        val info = w7.b_2.a_2.c(file)
                        // Only files whose parsed info passes a() become requests; a JSONException
                        // while building one drops just that file.
                        if (info.a()) {
                            val parameters = JSONObject()
                            try {
                                parameters.put("crash_shield", info.toString())
                                requests.add(
                                    f7.x_2.c_2.h(
                                        null,
                                        String.format(
                                            "%s/instruments",
                                            f7.w_2.b()
                                        ),
                                        parameters,
                                        w7.a_2(info)
                                    )
                                )
                            } catch (e: JSONException) {

                            }
                        }
                    }
                    // The batch is only sent when at least one request was built.
                    if (!requests.isEmpty()) {
                        val batch = f7.b0_2(requests)
                        u7.k0_2.c(batch)
                        f7.a0_2(batch).executeOnExecutor(f7.w_2.c(), *arrayOfNulls<Void>(0))
                    }
                }
                // Set whenever CrashShield is on, even when nothing was queued.
                z7.a_2.b = true
            }

            u7.m_2.a

            if (u7.m_2.b(u7.m_2.b_2.ThreadCheck)) {
                b8.a_2.a
            }
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        when (variant) {
            // Variant 3 decodes Player.Commands; any other variant, including 0, decodes an
            // AdPlaybackState.AdGroup.
            3 -> {
                return Player.Commands.a(bundle)
            }
            else -> {
                return AdPlaybackState.AdGroup.a(bundle)
            }
        }
    }
}
