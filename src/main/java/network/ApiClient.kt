/*
 * Builds Retrofit service proxies for one base URL. The Retrofit builder gets a scalars converter
 * and a Moshi converter. The OkHttp builder gets the Accept-Language and logging interceptors.
 * Each builder is created lazily on first use. create then attaches a newly built OkHttp client
 * and builds the service.
 */
package network

import android.util.Log
import com.squareup.moshi.Moshi as d0_2
import okhttp3.OkHttpClient as y_2
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit as a0_2
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory as k_2

class ApiClient {

    private val serializerBuilder: d0_2.Builder
    private val retrofitBuilder: Lazy<a0_2.Builder>
    private val clientProvider: Lazy<y_2.Builder>
    /**
     * This is always null, so clientBuilderProvider falls back to clientProvider.
     */
    private val clientBuilder: y_2.Builder?
    val clientBuilderProvider: Lazy<y_2.Builder>
    var baseUrl: String
    var onBaseUrlChange: ((String) -> Unit)? = null
    /** Receives the HTTP log lines (none at the default level NONE). */
    var logger: (String) -> Unit = { message -> Log.d(javaClass.simpleName, message) }

    constructor(baseUrl: String) {
        this.baseUrl = baseUrl
        this.serializerBuilder = SerializerConfig.serializerBuilder
        this.clientBuilder = null
        // baseUrl is read only when this lazy first runs, so changing baseUrl after the first
        // create call does not reach Retrofit.
        this.retrofitBuilder = lazy {
            a0_2.Builder().apply {
                baseUrl(this@ApiClient.baseUrl)
                converterFactories().add(k_2.create())
                converterFactories().add(
                    MoshiConverterFactory.create(serializerBuilder.build())
                )
            }
        }
        this.clientProvider = lazy {
            y_2()
                .newBuilder()
                .apply {
                    interceptors().add(AcceptLanguageInterceptor(this@ApiClient))
                    interceptors().add(
                        HttpLoggingInterceptor { message ->
                            logger(message)
                        }.apply { level = HttpLoggingInterceptor.Level.NONE }
                    )
                }
        }
        this.clientBuilderProvider = lazy {
            clientBuilder ?: clientProvider.value
        }
        // Retrofit needs a base URL that ends in a slash, so "api/v1" becomes "api/v1/". This runs
        // before any lazy builder reads baseUrl.
        if (!this.baseUrl.endsWith("/")) {
            this.baseUrl = this.baseUrl + "/"
        }
    }

    /**
     * Each call builds a new OkHttp client from the shared builder, but it reuses the same
     * Retrofit builder.
     */
    fun <S> create(c: Class<S>): S = with(retrofitBuilder.value) {
        client(clientBuilderProvider.value.build())
        build().create(c)
    }

}
