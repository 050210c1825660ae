package time

/**
 * Source of the current time for the event and world detail view models. They take it in their
 * constructors; no caller reads a time from it yet.
 */
class TimestampProvider
