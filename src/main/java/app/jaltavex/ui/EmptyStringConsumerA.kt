package app.jaltavex.ui

// Ignores the given string
object EmptyStringConsumerA : Function1<String, Unit> {
    /**
     * Discards every input, including an empty string, and returns nothing.
     */
    override fun invoke(newValue: String) {
        // No-op
    }
}
