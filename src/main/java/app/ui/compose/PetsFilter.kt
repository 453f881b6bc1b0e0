/*
 * Renders a labeled filter row where tapping the current pet name opens a dropdown listing every
 * given pet. Two remembered states drive it: whether the menu is expanded and which name is shown.
 * Choosing an entry updates the shown name, reports the item through onPetSelected, then closes
 * the menu. Dismissing the menu closes it without changing the selection.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.overlay

import com.tordavio.client.model.PetsFilterItem
import com.tordavio.wagz.R

@Composable
fun PetsFilter(
    petsFilterItems: List<PetsFilterItem>,
    onPetSelected: (PetsFilterItem) -> Unit,
    modifier: Modifier = Modifier
) {
    var isDropdownOpen by remember { mutableStateOf(false) }
    // Starts at the first item's name, or an empty label when the list is empty. The remember call
    // has no keys, so a new list passed on recomposition does not reset this value. The caller is
    // not told about this initial pick.
    var selectedPetName by remember { mutableStateOf(petsFilterItems.firstOrNull()?.petName ?: "") }

    Row(
        modifier = modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.filter_by_label),
            color = overlay,
            fontSize = 14.sp
        )

        // Only the name and arrow open the menu; the "filter by" label beside them is not
        // clickable.
        Row(
            modifier = Modifier.clickable { isDropdownOpen = true },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = selectedPetName,
                color = overlay,
                fontSize = 14.sp,
                modifier = Modifier.padding(start = 8.dp)
            )
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = overlay
            )
        }

        DropdownMenu(
            expanded = isDropdownOpen,
            onDismissRequest = { isDropdownOpen = false }
        ) {
            // Adds one entry per item, in list order, so an empty list gives a menu with no
            // entries.
            petsFilterItems.forEach { petsFilterItem ->
                DropdownMenuItem(
                    onClick = {
                        selectedPetName = petsFilterItem.petName
                        onPetSelected(petsFilterItem)
                        isDropdownOpen = false
                    }
                ) {
                    Text(
                        text = petsFilterItem.petName,
                        color = overlay,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
