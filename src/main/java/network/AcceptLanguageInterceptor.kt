/*
 * Sets an Accept-Language header that lists every locale in the default LocaleList as a language
 * tag, then continues the chain with the rewritten request.
 */
package network

import android.os.LocaleList
import okhttp3.Interceptor as v_2
import okhttp3.Interceptor.Chain as f_2
import okhttp3.Request as a0_2
import okhttp3.Response as d0_2
import java.util.ArrayList
import java.util.Locale

internal class AcceptLanguageInterceptor(private val owner: ApiClient) : v_2 {

    override fun intercept(chain: f_2): d0_2 {
        val builder = chain.request().newBuilder()
        val localeList = LocaleList.getDefault()
        val list = ArrayList<Locale>()
        for (i in 0 until localeList.size()) {
            list.add(localeList.get(i))
        }

        // Each further language gets a slightly lower q-value.
        var weight = 1f
        // The first tag carries no q-value, and each later tag gets 0.001 less than the one before
        // it, for example en-US, then de-DE at about 0.999, then fr-FR at about 0.998. The weight
        // is local to each call, so every request starts again at 1.
        builder.header("Accept-Language", list.map { it.toLanguageTag() }.reduce { acc, value ->
            val step = 0.001f
            weight -= step
            "$acc, $value;q=$weight"
        })
        return chain.proceed(builder.build())
    }

}
