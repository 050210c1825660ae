/*
 * Works out the base URL for the event API and holds two lazily created builders, one for Retrofit
 * and one for OkHttp, that PanamaTracker uses to build a client for each event. The init block
 * takes the URL from a string resource, replaces it with a non-empty endpoint saved in default
 * preferences, and then makes sure it ends with a slash. retrofitLazy reads baseUrl only on first
 * access, so a later change to baseUrl does not reach that builder.
 */
package app.data.panama

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import retrofit2.converter.scalars.ScalarsConverterFactory as k_2
import mu.cluster.app.R
import mu.cluster.app.model.BuildSettings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class PanamaApiClient(
    context: Context
) {
    lateinit var baseUrl: String

    val retrofitLazy: Lazy<Retrofit.Builder> =
        lazy {
            var retrofit =  Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(k_2.create())
            retrofit
        }
    val okHttpLazy: Lazy<OkHttpClient.Builder> =
        lazy {
            var client = OkHttpClient().newBuilder()
            var logging = HttpLoggingInterceptor { message -> Log.d(javaClass.simpleName, message) }
            // With level NONE the interceptor is in the chain but logs nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE
            client.interceptors().add(logging)
            client
        }


    init {

        baseUrl = context.getString(R.string.panama_api_endpoint)


        var prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultWebBaseUrl = context.getString(R.string.web_base_url)

        // Only panamaApiEndpoint is read here; a missing preference key becomes an empty string.
        val loadedBuildSettings = BuildSettings(prefs.getString("BUILD_SETTINGS_URLSAFE_BASE64", "") ?: "", prefs.getString("API_ENDPOINT", "") ?: "", prefs.getString("WEB_BASE_URL", defaultWebBaseUrl) ?: defaultWebBaseUrl, prefs.getString("PANAMA_API_ENDPOINT", "") ?: "")


        // An empty saved endpoint keeps the resource URL.
        if(loadedBuildSettings?.panamaApiEndpoint?.isNotEmpty() == true) {
            baseUrl = loadedBuildSettings.panamaApiEndpoint
        }


        // Retrofit requires the base URL to end with a slash
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/"
        }
    }

}
