package app.allergy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.progressBar
import com.tordavio.client.features.petprofile.ui.allergy.list.AllergyListViewModel
import com.tordavio.client.features.pets.model.Allergy

/**
 * A pet's allergies, one row per allergy name; the add button does what the menu's add item does.
 */
@Composable
fun AllergiesScreen(
    viewModel: AllergyListViewModel,
    onAddClick: () -> Unit,
    onAllergyClick: (Allergy) -> Unit,
) {
    val isLoading = viewModel.loadingLiveData.observeAsState(true)
    val allergies = viewModel.allergiesLiveData.observeAsState(listOf())

    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = onAddClick) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            if (isLoading.value) progressBar()
            LazyColumn {
                items(allergies.value) { allergy ->
                    Text(
                        text = allergy.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onAllergyClick(allergy) }
                            .padding(16.dp),
                    )
                    Divider()
                }
            }
        }
    }
}
