package network

import android.os.LocaleList
import rp.a0_2
import rp.d0_2
import rp.v_2
import wp.f_2
import java.util.ArrayList
import java.util.Locale

internal class AcceptLanguageInterceptor(private val owner: ApiClient) : v_2 {

    override fun a(chain: f_2): d0_2 {
        val builder = chain.e.b()
        val localeList = LocaleList.getDefault()
        val list = ArrayList<Locale>()
        for (i in 0 until localeList.size()) {
            list.add(localeList.get(i))
        }

        // Each further language gets a slightly lower q-value.
        var weight = 1f
        // Example: with en-US, de, fr the header is "en-US, de;q=0.999, fr;q=0.998". reduce throws
        // if the locale list is empty.
        builder.b("Accept-Language", list.map { it.toLanguageTag() }.reduce { acc, value ->
            val step = 0.001f
            weight -= step
            "$acc, $value;q=$weight"
        })
        // The original request is left untouched; a rebuilt copy with the header goes down the
        // chain.
        return chain.e(a0_2(builder))
    }

}
