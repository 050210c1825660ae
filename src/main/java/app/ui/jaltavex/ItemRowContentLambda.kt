/*
 * Produces a lazy-list item body: a CreateWorldButton that forwards clicks to onClick, followed by
 * b7.b_2.c given g_2.h(Modifier, 8.dp).
 */
package app.ui.jaltavex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun ItemRowContentLambda(
    onClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    CreateWorldButton({ onClick() })
    b7.b_2.c(androidx.compose.foundation.layout.g_2.h(Modifier, 8.dp))
}
