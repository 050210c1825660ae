package mu.cluster.app.ui.main.hot

/**
 * Builds the chips of the space tab's tag row as [HotScreenModel.HotScreenAction]s: a tag chip
 * narrows the spaces to its tag, the "all" chip shows every space.
 */
object SpaceTagFilter {
    object Item {
        object Tag {
            /** Language of a stored tag; the chip shows only its label. */
            enum class Language { AR, DE, EL, EN, ES, FA, FR, ID, IT, JA, KO, NL, PL, PT, RU, TH, TR, UK, VI, ZH_MINUS_CN, ZH_MINUS_TW }

            /**
             * language is accepted but not stored. The chip keeps only tagMasterId, the label (as
             * its key) and the selection flag.
             */
            operator fun invoke(
                tagMasterId: String,
                language: Language,
                label: String,
                isSelected: Boolean,
            ): HotScreenModel.HotScreenAction = HotScreenModel.HotScreenAction.ByTagType(tagMasterId, label, isSelected)
        }

        /**
         * The label becomes the Refresh key. No tag id is kept, so this chip carries no filter.
         */
        fun All(label: String, isSelected: Boolean): HotScreenModel.HotScreenAction =
            HotScreenModel.HotScreenAction.Refresh(label, isSelected)
    }
}
