package network

import ff.d0_2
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
     * Adapters are registered in this order; the shared builder is also reused by each ApiClient.
     */
    internal val serializerBuilder = d0_2.a_2().apply {
        b(OffsetDateTimeAdapter())
        b(LocalDateTimeAdapter())
        b(LocalDateAdapter())
        b(UUIDAdapter())
        b(ByteArrayAdapter())
        b(URIAdapter())
        a(hf.b_2())
        b(BigDecimalAdapter())
        b(BigIntegerAdapter())
    }

    /**
     * Built on first use so startup does not pay for adapter setup.
     */
    val serializer: d0_2 by lazy { d0_2(serializerBuilder) }

}
