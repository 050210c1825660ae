package app.ui.jaltavex.model

/**
 * Inputs of the advanced craft creation sheet: the craft name (empty means "<display name>'s
 * <template name>"), the chosen template (none until the templates load) and the beta toggle.
 */
data class JaltaVexCreationState(
    val name: String = "",
    val selectedTemplate: JaltaVexTemplateItem? = null,
    val isBeta: Boolean = false,
)
