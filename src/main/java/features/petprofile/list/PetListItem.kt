/*
 * Renders one pet as a full-width row with an avatar, a text column of name and age/breed, and a
 * trailing icon. The caller's modifier comes first, and the row then adds full width and 16dp
 * padding.
 */
package features.petprofile.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.overlay
import app.ui.compose.PetImage
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

@Composable
fun PetListItem(
    pet: Pet,
    modifier: Modifier = Modifier,
    isEditMode: Boolean = false,
) {
    // The year count is handed to the resource as a string, so a pet aged 3 fills the template's
    // placeholder with "3".
    val age = stringResource(R.string.age_years, pet.getYearsAge().toString())

    Row(
        modifier
            .fillMaxWidth()
            .padding(16.dp),
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        // The pet id is narrowed to Int for the image. The placeholder is the dog avatar for dogs
        // and the cat avatar for every other pet.
        PetImage(
            petId = pet.id.toInt(),
            placeholder = if (pet.isADog()) R.drawable.ic_dog_avatar else R.drawable.ic_cat_avatar,
            modifier =
                Modifier
                    .size(48.dp),
        )

        // weight(1f) makes this column take whatever width is left by the 48dp image and the 32dp
        // trailing icon.
        Column(Modifier.padding(start = 16.dp).weight(1f), Arrangement.Top) {
            // A null name shows as an empty line rather than the text "null".
            Text(
                text = pet.name ?: "",
                Modifier.fillMaxWidth(),
                Color.Black,
                fontSize = 15.sp,
            )

            // The age text and the breeds string are joined by a bar with two spaces on each side.
            Text(
                text = "$age  |  ${pet.getBreedsString()}",
                Modifier.fillMaxWidth().padding(top = 4.dp),
                color = overlay,
                fontSize = 13.sp,
            )
        }

        // Edit mode shows the edit-order icon instead of the right arrow. The image has no content
        // description.
        Image(
            painterResource(
                if (isEditMode) R.drawable.ic_edit_pet_order else R.drawable.ic_right_arrow,
            ),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
    }
}
