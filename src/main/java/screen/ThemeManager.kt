package screen

/** Injected into SettingsActivity by the activity component; the activity calls no member of it. */
class ThemeManager
