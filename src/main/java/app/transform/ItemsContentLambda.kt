package app.transform

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class ItemsContentLambda(private val itemContent: @Composable LazyGridItemScope.(Int, Any?) -> Unit, private val indexedValues: c5.c_2<Any>): @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) = Unit.run { itemContent(p1, p2, indexedValues.c(p2)) }
}
