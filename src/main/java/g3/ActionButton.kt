package g3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.blueButton
import com.tordavio.wagz.R

/**
 * The Alexa skill screen's button that opens the skill.
 */
@Composable
fun ActionButton(onClick: () -> Unit) {
    blueButton(Modifier.fillMaxWidth().padding(16.dp), R.string.alexa_skill, onClick)
}
