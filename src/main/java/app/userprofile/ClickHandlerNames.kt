package app.userprofile

/** The profile screens name the app bar and bottom sheet handlers without the UserProfile prefix. */
typealias AppBarClickHandler = UserProfileAppBarClickHandler

/**
 * These are aliases, not wrappers, so either name refers to the same handler type.
 */
typealias BottomSheetClickHandler = UserProfileBottomSheetClickHandler
