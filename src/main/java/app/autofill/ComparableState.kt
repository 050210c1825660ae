package app.autofill

/**
 * Carries no state: any two instances are equal.
 */
class ComparableState {
    /**
     * Equal to any other ComparableState, regardless of identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComparableState) {
            return false
        }
        return true
    }

    /**
     * Any hash-based use throws, so instances must not be placed in hash sets or used as map keys.
     */
    override fun hashCode(): Int = throw NullPointerException()
}
