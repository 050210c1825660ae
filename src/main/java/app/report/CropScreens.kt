package app.report

import androidx.compose.runtime.Composer

/**
 * Composable lambda instances used by the cluster app bar.
 */
object CropScreens {
    /**
     * Slot names do not match the content functions they wrap: titleSlot renders the back-arrow
     * button and backIconSlot the title text, so check the function reference before reusing a
     * slot.
     */
    val titleSlot: c1.a_2 = c1.a_2(-650418776, ::NavigationBackBarContent, false)

    val backIconSlot: c1.a_2 = c1.a_2(1603337605, ::TitleTextContent, false)

    val actionsSlot: c1.a_2 = c1.a_2(713773967, ::EmptyTopBarContent, false)

    val subtitleSlot: c1.a_2 = c1.a_2(-265650578, ::EmptyBottomBarContent, false)

    val hintSlot: c1.a_2 = c1.a_2(1480125724, ::HintTextContent, false)

    val emptySlot: c1.a_2 = c1.a_2(2014732480, ::SubtitleTextContent, false)

    val CropTopBarContent: (d0.y1_2, Composer, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The argument 196614 is the changed-flag mask passed with the click action and the
            // emptySlot content; 30 marks which of the null arguments take their defaults.
            s0.l2_2.a(CropActionClick.INSTANCE, null, false, null, null, emptySlot, composer, 196614, 30)
        }
    }

    val HintTopBarContent: (d0.y1_2, Composer, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s0.l2_2.a(HintActionClick.INSTANCE, null, false, null, null, hintSlot, composer, 196614, 30)
        }
    }

    val DefaultIconContent: (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s0.m2_2.b(p0.e_2.a(), null, null, 0L, composer, 48, 12)
        }
    }

    /**
     * Draws nothing and only keeps the skip protocol, so actionsSlot takes part in recomposition
     * but adds no content.
     */
    private fun EmptyTopBarContent(scope: d0.y1_2, composer: Composer, changed: Int) {
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    private fun EmptyBottomBarContent(scope: d0.y1_2, composer: Composer, changed: Int) {
        if ((changed and 0b1010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    private fun NavigationBackBarContent(onClickNavigationArrowBack: () -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // Marks the callback as changed or unchanged when the caller left it undecided.
        if ((dirty and 0b1110) == 0) {
            // Sets 4 when the callback instance changed and 2 when it is the same, so the later
            // checks can tell a new callback from an old one.
            dirty = dirty or if (composer.changedInstance(onClickNavigationArrowBack)) 4 else 2
        }
        if ((dirty and 0b1011011) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1176998230)
            val invalid = (dirty and 0b1110) == 4
            var onClick = composer.rememberedValue()
            // The click wrapper is rebuilt only when the callback changed or nothing is remembered
            // yet; otherwise the same lambda is reused, which keeps the button from recomposing.
            if (invalid || onClick === Composer.Empty) {
                onClick = { onClickNavigationArrowBack() }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            s0.l2_2.a(onClick, null, false, null, null, backIconSlot, composer, 196608, 30)
        }
    }

    private fun TitleTextContent(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s0.m2_2.b(p0.b_2.a(), null, null, 0L, composer, 48, 12)
        }
    }

    private fun SubtitleTextContent(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Unlike TitleTextContent, this passes a tint color, and the default mask 4 instead of
            // 12 tells the callee that the color argument is supplied.
            s0.m2_2.b(p0.e_2.a(), null, null, AppColors.actionIconTint, composer, 48, 4)
        }
    }

    private fun HintTextContent(composer: Composer, changed: Int) {
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            s0.m2_2.b(p0.e_2.a(), null, null, AppColors.hintIconTint, composer, 48, 4)
        }
    }
}
