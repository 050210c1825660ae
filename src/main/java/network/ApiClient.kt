package network

import androidx.fragment.app.e1_2
import ff.d0_2
import jq.a0_2
import lq.k_2
import rp.y_2

class ApiClient {

    private val serializerBuilder: d0_2.a_2
    private val retrofitBuilder: Lazy<a0_2.b_2>
    private val clientProvider: Lazy<y_2.a_2>
    private val clientBuilder: y_2.a_2?
    private val clientBuilderProvider: Lazy<y_2.a_2>
    var baseUrl: String
    var onBaseUrlChange: ((String) -> Unit)? = null

    constructor(baseUrl: String) {
        this.baseUrl = baseUrl
        this.serializerBuilder = SerializerConfig.serializerBuilder
        this.clientBuilder = null
        // Lazy so baseUrl is read at first create, after the trailing slash has been appended
        // below.
        this.retrofitBuilder = dc.b_2.h {
            a0_2.b_2().apply {
                a(this@ApiClient.baseUrl)
                d.add(k_2())
                d.add(
                    kq.a_2(d0_2(serializerBuilder))
                )
            }
        }
        // Interceptor list holds the language header first, then a logger set to NONE so nothing
        // is logged by default.
        this.clientProvider = dc.b_2.h {
            y_2()
                .b()
                .apply {
                    c.add(AcceptLanguageInterceptor(this@ApiClient))
                    c.add(
                        gq.a_2(
                            e1_2(this@ApiClient)
                        ).apply { b = gq.a_2.a_3.NONE }
                    )
                }
        }
        this.clientBuilderProvider = dc.b_2.h {
            // clientBuilder is always null here, so the shared lazy client builder is used.
            clientBuilder ?: clientProvider.value
        }
        // Base URLs must end with a slash for relative paths to resolve under them.
        if (!this.baseUrl.endsWith("/")) {
            this.baseUrl = this.baseUrl + "/"
        }
    }

    fun <S> create(c: Class<S>): S = with(retrofitBuilder.value) {
        // Each create rebuilds the client from the builder, so interceptors apply to every
        // service.
        b = y_2(clientBuilderProvider.value)
        b().b(c)
    }

}
