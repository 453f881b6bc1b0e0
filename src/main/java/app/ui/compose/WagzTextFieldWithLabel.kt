package app.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * An outlined text field with [labelContent] as its label and [label], when given, as a line of
 * text below it, in the error colour while [isError].
 */
@Composable
fun WagzTextFieldWithLabel(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    singleLine: Boolean = false,
    isError: Boolean = false,
    enabled: Boolean = true,
    labelContent: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = labelContent,
            trailingIcon = trailingIcon,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            interactionSource = interactionSource,
        )
        label?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = if (isError) MaterialTheme.colors.error else Color.Unspecified,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * The same field with the text below it given as a string resource; null shows none.
 */
@Composable
fun WagzTextFieldWithLabelRes(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int? = null,
    label: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    WagzTextFieldWithLabel(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = labelRes?.let { stringResource(it) },
        singleLine = singleLine,
        isError = isError,
        labelContent = label,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}
