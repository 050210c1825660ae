package app.report

/** Which of the two panes of an [AlternatingContent] is showing. */
enum class AlternatingPane {
    Content1,
    Content2,
}
