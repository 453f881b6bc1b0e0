/*
 * Shows a list of pet profiles that the user can reorder by drag and drop, and hands reorder, open
 * and create events back to the caller. The first overload connects the view model's loading flag
 * and pets state to the second, which draws the screen. The edit-mode flag decides whether
 * long-press dragging is on, whether rows open details, and which buttons are enabled. Each move
 * rewrites the shared pets list at once, and each drag end reports the new order.
 */
package features.petprofile.list

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tordavio.client.features.petprofile.ui.list.PetProfileListViewModel
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

import app.ui.compose.EmptyStateView
import app.ui.compose.appBar
import app.ui.compose.button
import app.ui.compose.outlinedButton
import app.ui.compose.progressBar
import app.reorder.ReorderItemInfo
import app.reorder.ReorderableItem
import app.reorder.detectReorderAfterLongPress
import app.reorder.rememberReorderableListState
import app.reorder.reorderable
import app.theme.shadow

@Composable
fun PetProfilesListScreen(
    viewModel: PetProfileListViewModel,
    openPetDetails: (pet: Pet) -> Unit,
    createPet: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The view model's own MutableState is passed on, so moves write straight into viewModel.pets
    // before reportPets runs at drag end.
    PetProfilesListScreen(
        loading = viewModel.isLoading,
        openPetDetails = openPetDetails,
        createPet = createPet,
        onBackPressed = onBackPressed,
        pets = viewModel.pets,
        modifier = modifier,
        onOrderPetsDone = {
            viewModel.reportPets()
        }
    )
}

/**
 * The edit flag lives in remember here, so it resets to false whenever this composable leaves the
 * composition.
 */
@Composable
fun PetProfilesListScreen(
    loading: Boolean,
    pets: MutableState<List<Pet>>,
    openPetDetails: (pet: Pet) -> Unit,
    createPet: () -> Unit,
    onBackPressed: () -> Unit,
    onOrderPetsDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    val editMode = remember {
        mutableStateOf(false)
    }
    // moves the dragged pet to its new position in the list
    val onMove: (ReorderItemInfo, ReorderItemInfo) -> Unit =
        { from, to ->
            val _pets = pets.value.toMutableList()
            val fromItem = _pets.removeAt(from.index)
            _pets.add(to.index, fromItem)
            pets.value = _pets
        }
    // With pets [A, B, C], dragging index 0 to 2 removes A to give [B, C] and inserts it at 2 to
    // give [B, C, A]. The new list is then assigned, which recomposes the rows. onDragEnd ignores
    // its arguments and reports the order after every drag.
    val reorderState = rememberReorderableListState(
        onMove = onMove, onDragEnd = { index, mutableStateNewIndexForItem ->
            onOrderPetsDone.invoke()
        }
    )
    // dragging by long press is only enabled in edit mode
    val editModeModifier =
        if (editMode.isEditMode()) Modifier.detectReorderAfterLongPress(reorderState) else Modifier
    Scaffold(
        topBar = {
            appBar(
                title = stringResource(id = R.string.pet_profiles),
                onNavIconClicked = onBackPressed,
                actions = {
                    if (editMode.isEditMode()) {
                        // Leaving edit mode happens only through this action, because the edit
                        // button below is disabled while editing.
                        IconButton(onClick = {
                            editMode.setEditMode(false)
                        }) {
                            ComposableSingletons.lambda2()
                        }
                    }
                }
            )
        },
        modifier = modifier,
        content = { innerPadding ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The progress bar is not exclusive. If pets already exist while loading, it shows
                // above the list.
                if (loading) {
                    progressBar()
                }
                // An empty list skips the whole block, so the edit and create buttons appear only
                // when there is at least one pet.
                if (pets.value.isNotEmpty()) {
                    LazyColumn(
                        state = reorderState.listState, modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .reorderable(reorderState)
                    ) {
                        // Keying rows by id keeps each row's identity across moves, so ids must be
                        // unique within the list.
                        items(pets.value, key = Pet::id) { pet ->
                            ReorderableItem(
                                reorderableState = reorderState,
                                key = pet.id
                            ) { isDragging ->
                                val elevation = animateColorAsState(
                                    if (isDragging) shadow else MaterialTheme.colors.surface
                                )
                                // editModeModifier comes first, so drag detection is attached only
                                // in edit mode. A dragged row gets the shadow color and 0.7 alpha,
                                // which fade back to surface and full opacity when it is dropped.
                                PetListItem(
                                    pet = pet,
                                    modifier = editModeModifier
                                        .background(elevation.value)
                                        .alpha(alpha = if (isDragging) 0.7f else 1f)
                                        .clickable {
                                            // In edit mode, clicks do nothing, so a tap made while
                                            // reordering never opens the details screen.
                                            if (!editMode.isEditMode()) {
                                                openPetDetails.invoke(pet)
                                            }
                                        },
                                    isEditMode = editMode.isEditMode()
                                )
                            }
                            // The divider sits outside ReorderableItem, so it is not part of the
                            // dragged row's styled content.
                            Divider()
                        }
                    }
                    Row(
                        modifier = Modifier.padding(16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Turning edit mode on also disables this button and the create button
                        // until the app bar action turns it off.
                        outlinedButton(
                            text = R.string.edit_pet_order,
                            enabled = !editMode.isEditMode(),
                            onClick = {
                                editMode.setEditMode(true)
                            }
                        )

                        // weight(1f) gives this button the row's remaining width after the edit
                        // button.
                        button(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .weight(1f),
                            text = R.string.create_pet,
                            enabled = !editMode.isEditMode(),
                            onClick = createPet
                        )
                    }
                }
                // When loading with no pets, neither the list nor the empty view shows, only the
                // progress bar.
                if (pets.value.isEmpty() && !loading) {
                    EmptyStateView(
                        icon = R.drawable.ic_paws,
                        title = R.string.no_pets_yet,
                        description = R.string.empty_view_add_a_pet_message,
                        onButtonClick = createPet,
                        buttonText = R.string.add_a_pet
                    )
                }
            }
        }
    )
}

/**
 * Reading value inside composition subscribes the caller, so a change of the flag recomposes every
 * place that checks it.
 */
private fun MutableState<Boolean>.isEditMode(): Boolean {
    return this.value
}

/**
 * Writing value triggers recomposition of readers such as the app bar action, the row modifiers
 * and both buttons.
 */
private fun MutableState<Boolean>.setEditMode(value: Boolean) {
    this.value = value
}
