package app.util

/**
 * The file name for [name] with [extension] appended; the extension carries its leading dot
 * (".png"), as ImageFormat's extensions do.
 */
fun fileNameWithExtension(name: String, extension: String): String = name + extension
