/*
 * Compose screen whose only content is a full-width bottom button that runs the given discover
 * callback. Its main content area is left empty.
 */
package app.insurance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.button
import com.tordavio.wagz.R

@Composable
fun PetInsuranceScreen(modifier: Modifier = Modifier,
                       discoverPetInsurance: () -> Unit){

    // The caller's modifier gets 16 dp side padding and 8 dp bottom padding and then fills the
    // height, while the button sets its own white background.
    Scaffold(
        modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp).fillMaxHeight(),
        bottomBar = {
            button(Modifier.fillMaxWidth().background(Color.White), R.string.discover_pet_insurance_options, false, discoverPetInsurance)
        }
    ) {
    }

}
