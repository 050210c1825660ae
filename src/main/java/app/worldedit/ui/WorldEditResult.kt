package app.worldedit.ui

/** ワールド編集の結果 */
sealed interface WorldEditResult {
    /** 編集した */
    data object Edited : WorldEditResult

    /** 編集しなかった */
    data object None : WorldEditResult
}
