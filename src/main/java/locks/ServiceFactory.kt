/*
 * Declares factory methods that wrap plain lambdas into the cache, entry and computed-value types
 * used by PhotoContentResolver. It also declares one method that builds a service handle from a
 * spec, a checker and a context, and it exposes the codec and serializer sets.
 */
package locks

import bj.i_2

interface ServiceFactory {
    fun createService(
        spec: ServiceSpec,
        checker: i_2.c,
        context: ServiceContext
    ): ServiceHandle

    fun createCache(
        compute: () -> Any?
    ): PhotoContentResolver.Cache

    fun createApiClient(
        function: () -> Any?
    ): ComputedValue

    val codecs: PhotoContentResolver.Codecs

    val serializers: PhotoContentResolver.Serializers

    fun createParamFunction(
        function: (Any?) -> Any?
    ): PhotoContentResolver.FunctionEntry

    fun createSupplier(
        function: () -> Any?
    ): PhotoContentResolver.LazyEntry

    fun createValueSupplier(
        service: (Any?) -> Any?
    ): PhotoContentResolver.MappedEntry
}
