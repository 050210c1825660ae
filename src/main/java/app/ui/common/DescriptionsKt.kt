/*
 * Resolves a label string from an index through the context's resources, and builds a text
 * signature for a reflected method.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.lang.reflect.Method
import mu.cluster.app.R
import o0.y3_2

@Composable
fun getNavigationString(index: Int): String {
    // Read so that the strings are resolved again after a configuration change.
    LocalConfiguration.current
    val configuration = LocalContext.current
        .resources
    // Each branch passes index and a constant from 0 to 6 to y3_2.a. The first branch that returns
    // true picks the string, and an index that no branch accepts yields an empty string.
    return when {
        y3_2.a(index, 0) -> configuration.getString(R.string.navigation_menu)
        y3_2.a(index, 1) -> configuration.getString(R.string.close_drawer)
        y3_2.a(index, 2) -> configuration.getString(R.string.close_sheet)
        y3_2.a(index, 3) -> configuration.getString(R.string.default_error_message)
        y3_2.a(index, 4) -> configuration.getString(R.string.dropdown_menu)
        y3_2.a(index, 5) -> configuration.getString(R.string.range_start)
        y3_2.a(index, 6) -> configuration.getString(R.string.range_end)
        else -> ""
    }
}

fun methodSignature(method: Method): String {
    // Each parameter type is converted by rh.d_2.b and the results are joined inside parentheses
    // with no separator. The method name goes first and the converted return type comes last.
    val parameterTypesString = method.parameterTypes
        .joinToString(separator = "", prefix = "(", postfix = ")") { klass -> rh.d_2.b(klass) }
    val returnType = method.returnType
    val returnTypeString = rh.d_2.b(returnType)
    return "${method.name}$parameterTypesString$returnTypeString"
}
