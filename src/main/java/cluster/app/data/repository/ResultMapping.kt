/*
 * Converts Retrofit responses into the app's Result types. toResult builds on
 * toResultWithNoContent and only turns no-content into an error. Error bodies are read once,
 * parsed as the V2 format first, and fall back to the older format; parse exceptions come back as
 * Error values. The extension forms forward to these functions.
 */
package cluster.app.data.repository

import app.error.MessageException
import app.error.ServerException
import app.error.UnauthorizedException
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.HttpURLConnection
import mu.cluster.api.models.UnregisteredUser
import mu.cluster.app.data.api.response.ErrorResponse
import mu.cluster.app.data.api.response.ErrorResponseV2
import mu.cluster.app.error.ClusterApiErrorResponseException
import mu.cluster.app.error.ClusterApiErrorResponseV2Exception
import mu.cluster.app.model.Result
import mu.cluster.app.model.ResultWithNoContent
import network.SerializerConfig
import retrofit2.Response

fun <T> toResult(response: Response<T>): Result<T> =
    when (val result = toResultWithNoContent(response)) {
        is ResultWithNoContent.Success -> Result.Success(result.data)
        is ResultWithNoContent.Error -> Result.Error(result.exception)
        // A 204 without body lands here; callers needing a value get an I/O error.
        ResultWithNoContent.NoContent -> Result.Error(IOException("empty response error"))
    }

fun describeErrorV2(v: ErrorResponseV2): String =
    "type = ${v.type} title = ${v.title} detail = ${v.detail}"

fun <T> toResultWithNoContent(response: Response<T>): ResultWithNoContent<T> {
    // A successful status with a null body splits on the code: 204 gives NoContent, while e.g. a
    // 200 gives Error("200 response error [no body]").
    if (response.raw().isSuccessful) {
        return response.body()?.let {
            ResultWithNoContent.Success(it)
        } ?: run {
            if (response.raw().code == HttpURLConnection.HTTP_NO_CONTENT) {
                ResultWithNoContent.NoContent
            } else {
                ResultWithNoContent.Error(
                    IOException("${response.raw().code} response error [no body]")
                )
            }
        }
    }
    // Stored as a string because the error body stream can be read only once and both parsers need
    // it.
    val errorString = response.errorBody()?.string()
    // Older error format, used when the body is not a V2 error
    val parseErrorResponseV1 = {
        val moshi = SerializerConfig.serializerBuilder.build()
        val adapter = moshi.adapter(ErrorResponse::class.java)
        val errorResponse = errorString?.let { adapter.fromJson(it) }
        if (errorResponse != null) {
            // The ban code is checked before the status, so it wins even on a 401.
            if (errorResponse.code == "TEMPORARY_BANNED") {
                ResultWithNoContent.Error(MessageException("account banned"))
            } else {
                // On 401 the unregistered-user code maps to ServerException, any other code to
                // UnauthorizedException, with "unknown error" when the code is null.
                if (response.raw().code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    if (errorResponse.code == UnregisteredUser.Code.UNREGISTERED_USER.value) {
                        ResultWithNoContent.Error(ServerException(errorResponse.code))
                    } else {
                        ResultWithNoContent.Error(UnauthorizedException(errorResponse.code ?: "unknown error"))
                    }
                } else {
                    ResultWithNoContent.Error(ClusterApiErrorResponseException(errorResponse))
                }
            }
        } else {
            ResultWithNoContent.Error(IOException("unknown response error"))
        }
    }
    val errorResponseV2Result = kotlin.runCatching {
        val moshi = SerializerConfig.serializerBuilder.build()
        val adapter = moshi.adapter(ErrorResponseV2::class.java)
        val errorResponseV2 = errorString?.let { adapter.fromJson(it) }
        // Null defers to V1, e.g. a missing error body ends as Error(IOException("unknown response
        // error")).
        if (errorResponseV2 != null) {
            if (response.raw().code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                ResultWithNoContent.Error(UnauthorizedException(describeErrorV2(errorResponseV2)))
            } else {
                ResultWithNoContent.Error(ClusterApiErrorResponseV2Exception(errorResponseV2))
            }
        } else {
            parseErrorResponseV1()
        }
    }
    // If V2 threw, a JsonDataException retries with V1 and any other throwable becomes an Error;
    // the outer runCatching keeps retry exceptions from escaping.
    val errorResponse = errorResponseV2Result.exceptionOrNull()?.let { throwable ->
        kotlin.runCatching {
            when (throwable) {
                is JsonDataException -> {
                    parseErrorResponseV1()
                }

                else -> {
                    ResultWithNoContent.Error(throwable)
                }
            }
        }
    } ?: errorResponseV2Result
    // A captured failure is wrapped as Error; otherwise the built result is returned, so
    // getOrThrow does not throw here.
    return errorResponse.exceptionOrNull()?.let { ResultWithNoContent.Error(exception = it) } ?: errorResponse.getOrThrow()
}

/**
 * The same conversions called on the response itself, the form most ApiClientWrapper calls use.
 */
@JvmName("responseToResult")
fun <T> Response<T>.toResult(): Result<T> = toResult(this)

@JvmName("responseToResultWithNoContent")
fun <T> Response<T>.toResultWithNoContent(): ResultWithNoContent<T> = toResultWithNoContent(this)
