/*
 * Holds a title string and renders it through SectionTitle when invoked.
 */
package app.profileedit.content

import androidx.compose.runtime.Composable

internal class ProfileEditTitleLambda(
    private val title: String,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SectionTitle(title)
    }
}
