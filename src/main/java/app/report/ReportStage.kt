/*
 * The two steps of the report flow; toString gives the short labels Select and Comment.
 */
package app.report

sealed class ReportStage {
    data object SelectStage : ReportStage() {
        override fun toString() = "Select"
    }

    data object CommentStage : ReportStage() {
        override fun toString() = "Comment"
    }
}
