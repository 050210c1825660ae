package app.photolist

/** Injected into MainActivity by the activity component; the main screen opens the photo list itself. */
class AppPreferences
