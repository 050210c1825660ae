package reporting

/** Injected into SettingsActivity by the activity component; the activity calls no member of it. */
class AnalyticsReporter
