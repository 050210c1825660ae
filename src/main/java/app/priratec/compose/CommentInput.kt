package app.priratec.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import i2.d0_2
import i2.e0_2
import i2.v_2
import l0.g_2
import l0.w0_2
import l0.x0_2
import m1.a1_2
import m1.s0_2
import mu.cluster.app.R
import n2.z_2
import o2.i0_2
import s0.s8_2
import theme.Palette
import u0.k1_2
import u0.r3_2

@Composable
internal fun CommentInputField(
  modifier: Modifier = Modifier,
  bodyText: String,
  maxLength: Int,
  fontSize: Long,
  lineHeight: Long,
  enabled: Boolean = true,
  accentCursor: Boolean = false,
  onValueChange: (i0_2) -> Unit
) {
  val commentFieldStyle = e0_2(Palette.text, fontSize, z_2.b, lineHeight, 16646136)

  // Text past maxLength is restyled in the accent colour rather than cut off.
  val maxLengthTransformation = MaxLengthTransformation(
    maxLength,
    v_2.a(commentFieldStyle.a, Palette.accent, 65534)
  )

  // Created once per composition, so later bodyText changes reach the field only through the merge
  // below.
  val commentInputState: k1_2<i0_2> = remember {
    com.google.android.gms.common.api.internal.a_2.o(i0_2(bodyText, 0L, 6), r3_2.a)
  }
  val textFieldValue = i0_2.b(commentInputState.value, bodyText)

  // Keeps the stored value in sync with the value built from bodyText
  SideEffect {
    // Only a caret or selection change with equal text is merged here; a text change replaces the
    // stored value outright.
    if (d0_2.a(textFieldValue.b, commentInputState.value.b)) {
      // Skips the write when nothing differs, so an unchanged value causes no extra recomposition.
      if (textFieldValue.c != commentInputState.value.c) {
        commentInputState.value = textFieldValue
      }
    } else {
      commentInputState.value = textFieldValue
    }
  }

  g_2.b(
    value = textFieldValue,
    onValueChange = { newTextFieldValue ->
      commentInputState.value = newTextFieldValue
      onValueChange(newTextFieldValue)
    },
    modifier = modifier.background(m1.v_2.f, s0_2.a),
    enabled = enabled,
    textStyle = commentFieldStyle,
    keyboardOptions = x0_2.e,
    keyboardActions = w0_2(null, null, 63),
    singleLine = false,
    maxLines = Int.MAX_VALUE,
    minLines = 2,
    visualTransformation = maxLengthTransformation,
    interactionSource = remember { MutableInteractionSource() },
    cursorBrush = a1_2(if (!accentCursor) Palette.cursor else Palette.accent),
  ) { innerTextField ->
    if (bodyText.isEmpty()) {
      CommentPlaceholder(Palette.placeholder, fontSize, lineHeight)
    }
    innerTextField()
  }
}

@Composable
internal fun CommentPlaceholder(
  textColor: Long,
  fontSize: Long,
  lineHeight: Long,
) {
  s8_2.b(
    text = b1.d_2.Q(R.string.feed_input_comment_placeholder),
    color = textColor,
    fontSize = fontSize,
    fontWeight = z_2.b,
    lineHeight = lineHeight,
  )
}
