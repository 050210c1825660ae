package common

import java.text.Normalizer

/**
 * NFKC form, so full-width and half-width spellings of the same text compare equal when filtering.
 */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFKC)
