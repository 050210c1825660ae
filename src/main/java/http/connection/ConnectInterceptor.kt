/*
 * Gets a connection from the call's exchange finder and picks an HTTP/2 codec if the connection
 * carries an HTTP/2 session, or an HTTP/1 codec otherwise. It then records the resulting exchange
 * on the call and forwards the request through a chain copy that holds it.
 */
package http.connection

import http.Interceptor
import http.Response
import http.chain.ExchangeCodec
import http.chain.InterceptorChain
import http.http1.Http1ExchangeCodec
import http.http2.Http2ExchangeCodec
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: InterceptorChain): Response {
    val call = chain.call
    // Under the call's lock, the call must still expect exchanges and have neither body open.
    synchronized(call) {
      check(call.expectMoreExchanges) { "released" }
      check(!call.responseBodyOpen)
      check(!call.requestBodyOpen)
    }
    val exchangeFinder = call.exchangeFinder!!
    val connection = exchangeFinder.findConnection()
    val client = call.client
    val socket = connection.socket!!
    val source = connection.source!!
    val sink = connection.sink!!
    val http2Connection = connection.http2Connection
    val exchangeCodec: ExchangeCodec
    if (http2Connection != null) {
      exchangeCodec = Http2ExchangeCodec(client, connection, chain, http2Connection)
    } else {
      // Only the HTTP/1 path applies the chain's read and write timeouts to the socket and streams
      // here.
      val readTimeout = chain.readTimeoutMillis
      socket.soTimeout = readTimeout
      source.timeout().timeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
      sink.timeout().timeout(chain.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
      exchangeCodec = Http1ExchangeCodec(client, connection, source, sink)
    }
    val exchange = Exchange(call, call.eventListener, exchangeFinder, exchangeCodec)
    call.interceptorScopedExchange = exchange
    call.exchange = exchange
    synchronized(call) {
      call.requestBodyOpen = true
      call.responseBodyOpen = true
    }
    // A cancel seen after setup throws even though the exchange is already stored on the call.
    if (call.canceled) {
      throw IOException("Canceled")
    }
    return chain.copy(exchange = exchange).proceed(chain.request)
  }
}
