/*
 * Holds one shared Moshi builder and a Moshi built lazily from it. The builder has adapters for
 * date-time, UUID, byte array, URI and big-number types, plus Kotlin reflection support.
 */
package network

import com.squareup.moshi.Moshi as d0_2
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import mu.cluster.api.infrastructure.BigDecimalAdapter
import mu.cluster.api.infrastructure.BigIntegerAdapter
import mu.cluster.api.infrastructure.ByteArrayAdapter
import mu.cluster.api.infrastructure.LocalDateAdapter
import mu.cluster.api.infrastructure.LocalDateTimeAdapter
import mu.cluster.api.infrastructure.OffsetDateTimeAdapter
import mu.cluster.api.infrastructure.URIAdapter
import mu.cluster.api.infrastructure.UUIDAdapter

object SerializerConfig {

    /**
     * ApiClient builds its own Moshi from this same builder, so an adapter added here reaches both
     * that Moshi and serializer.
     */
    internal val serializerBuilder = d0_2.Builder().apply {
        add(OffsetDateTimeAdapter())
        add(LocalDateTimeAdapter())
        add(LocalDateAdapter())
        add(UUIDAdapter())
        add(ByteArrayAdapter())
        add(URIAdapter())
        add(KotlinJsonAdapterFactory())
        add(BigDecimalAdapter())
        add(BigIntegerAdapter())
    }

    val serializer: d0_2 by lazy { serializerBuilder.build() }

}
