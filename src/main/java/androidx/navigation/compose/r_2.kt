package androidx.navigation.compose

import java.util.UUID

/**
 * The app's id generator, kept under the name its callers import. Every call gives a fresh random
 * UUID, so list items get new keys on each load (the stable ids are the models' own).
 * Paging sources and view models take an instance (`uuidGenerator.i()`); a few refresh coroutines
 * call the companion directly (`r_2.i()`).
 */
class r_2 {
    /**
     * Returns a different id on every call. Nothing is remembered, so the same item never gets the
     * same id twice.
     */
    fun generate(): UUID = UUID.randomUUID()

    fun i(): UUID = generate()

    companion object {
        fun i(): UUID = UUID.randomUUID()
    }
}

/** JournalMetadataMapper names the generator by what it does. */
typealias UuidGenerator = r_2
