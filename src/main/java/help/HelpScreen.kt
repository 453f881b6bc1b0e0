package help

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.appBarWithResTitle
import com.tordavio.wagz.R

/** The battery-saving help: what the collar's refresh rates cost in battery. */
@Composable
fun HelpScreen(onBack: () -> Unit) {
    Scaffold(
        topBar = { appBarWithResTitle(title = R.string.pet_settings_battery, onNavIconClicked = onBack) },
        content = { padding ->
            Text(
                text = stringResource(R.string.pet_settings_battery_life_tip),
                modifier = Modifier.padding(padding).padding(16.dp)
            )
        })
}
