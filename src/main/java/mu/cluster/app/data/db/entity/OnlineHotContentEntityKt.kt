/*
 * Shared Moshi instance with reflection-based Kotlin adapters, visible only inside this module.
 */
package mu.cluster.app.data.db.entity

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()
