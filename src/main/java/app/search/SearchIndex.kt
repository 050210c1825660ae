package app.search

/** Injected into MainActivity by the activity component; the activity calls no member of it. */
class SearchIndex
