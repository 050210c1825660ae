/*
 * Shows a multi-line comment field whose text belongs to the caller through bodyText, while
 * selection and composition live in remembered state. Each edit stores the new value and reports
 * only its text to onValueChange, so the caller must pass that text back as bodyText for it to
 * appear. A SideEffect copies the rebuilt value back into state after composition, and the
 * placeholder shows only while bodyText is empty.
 */
package app.priratec.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle as e0_2
import androidx.compose.foundation.text.BasicTextField as g_2
import androidx.compose.foundation.text.KeyboardActions as w0_2
import androidx.compose.foundation.text.KeyboardOptions as x0_2
import androidx.compose.ui.graphics.SolidColor as a1_2
import androidx.compose.ui.graphics.RectangleShape as s0_2
import mu.cluster.app.R
import androidx.compose.ui.text.font.FontWeight as z_2
import androidx.compose.ui.text.input.TextFieldValue as i0_2
import androidx.compose.material.Text as s8_2
import app.report.AppColors as Palette
import androidx.compose.runtime.MutableState as k1_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit

@Composable
internal fun CommentInputField(
  modifier: Modifier = Modifier,
  bodyText: String,
  maxLength: Int,
  fontSize: TextUnit,
  lineHeight: TextUnit,
  enabled: Boolean = true,
  accentCursor: Boolean = false,
  onValueChange: (String) -> Unit
) {
  val commentFieldStyle = e0_2(color = Palette.bodyText, fontSize = fontSize, fontWeight = z_2.W200, lineHeight = lineHeight)

  val maxLengthTransformation = MaxLengthTransformation(
    maxLength,
    commentFieldStyle.toSpanStyle().copy(color = Palette.accent)
  )

  // Remembered without keys, so bodyText seeds this state only on first composition; later text
  // always comes from the copy below.
  val commentInputState: k1_2<i0_2> = remember {
    mutableStateOf(i0_2(bodyText))
  }
  // Text comes from bodyText, while selection and composition are kept from the last edit.
  val textFieldValue = commentInputState.value.copy(text = bodyText)

  // Keeps the stored value in sync with the value built from bodyText
  SideEffect {
    // Only a differing selection or composition causes a write; a change in text alone is not
    // written back.
    if (textFieldValue.selection == commentInputState.value.selection) {
      if (textFieldValue.composition != commentInputState.value.composition) {
        commentInputState.value = textFieldValue
      }
    } else {
      commentInputState.value = textFieldValue
    }
  }

  // Starts at two lines with no upper line limit, on a transparent rectangular background; the
  // cursor takes the accent color only when accentCursor is true.
  g_2(
    value = textFieldValue,
    onValueChange = { newTextFieldValue ->
      commentInputState.value = newTextFieldValue
      onValueChange(newTextFieldValue.text)
    },
    modifier = modifier.background(Color.Transparent, s0_2),
    enabled = enabled,
    textStyle = commentFieldStyle,
    keyboardOptions = x0_2.Default,
    keyboardActions = w0_2(),
    singleLine = false,
    maxLines = Int.MAX_VALUE,
    minLines = 2,
    visualTransformation = maxLengthTransformation,
    interactionSource = remember { MutableInteractionSource() },
    cursorBrush = a1_2(if (!accentCursor) Palette.fieldCursor else Palette.accent),
  ) { innerTextField ->
    if (bodyText.isEmpty()) {
      // Composed before innerTextField, so the field's own text and cursor draw over the
      // placeholder.
      CommentPlaceholder(Palette.placeholderText, fontSize, lineHeight)
    }
    innerTextField()
  }
}

@Composable
internal fun CommentPlaceholder(
  textColor: Color,
  fontSize: TextUnit,
  lineHeight: TextUnit,
) {
  s8_2(
    text = stringResource(R.string.feed_input_comment_placeholder),
    color = textColor,
    fontSize = fontSize,
    fontWeight = z_2.W200,
    lineHeight = lineHeight,
  )
}
