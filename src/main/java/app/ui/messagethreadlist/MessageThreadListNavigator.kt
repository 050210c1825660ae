package app.ui.messagethreadlist

/** Injected into MainActivity by the activity component; the activity calls no member of it. */
class MessageThreadListNavigator
