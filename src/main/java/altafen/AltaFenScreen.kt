/*
 * Shows one walk's details: a map with the walk's route drawn as polylines, markers that appear
 * after the map loads, and a panel below with the date, distance and duration plus edit and share
 * actions. The first AltaFenScreen collects the view model's walk. It derives segments, polylines
 * and bounds from it, formats the text values, and passes everything to the second overload. The
 * second overload only keeps the map settings, the map type toggle and the camera state. When the
 * map finishes loading, it calls onMapLoaded, and the first overload then sets the markers and
 * hides the progress bar.
 */
package altafen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordavio.client.features.walks.ui.details.AltaFenFragment
import com.tordavio.client.features.walks.ui.details.AltaFenViewModel
import com.tordavio.wagz.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import app.ui.compose.appBar
import app.ui.compose.progressBar
import ui.totalDistanceMiles
import app.theme.onError
import app.theme.onPrimary
import app.common2.DateTimeUtils
import app.common2.UiUtils

/**
 * Stateful entry point that turns the view model's walk into plain values and callbacks for the
 * stateless overload below.
 */
@Composable
fun AltaFenScreen(
    viewModel: AltaFenViewModel,
    shareWalk: () -> Unit,
    editWalk: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While the walk is null, nothing is composed. collectAsState recomposes this block each time
    // a new walk value is emitted.
    viewModel.walk.collectAsState().value?.let {
        // These remember calls have no keys, so segments, polylines and bounds are computed the
        // first time this block composes and are kept across later recompositions. Polylines and
        // bounds are both built from the same segments.
        val segments = remember { viewModel.toGeoSegments(it) }
        val polylines = remember { viewModel.createPolylines(segments) }
        val bounds = remember { viewModel.buildBounds(segments) }
        // Markers start empty and are filled only in the onMapLoaded callback passed below.
        var markers by remember { mutableStateOf(emptyList<MarkerOptions>()) }
        var progressVisible by remember { mutableStateOf(true) }

        // Arguments are passed by position, so their order must match the parameter order of the
        // second overload. The date uses the pattern "EEEE, MMMM d 'at' h:mm a", which gives text
        // such as "Monday, March 4 at 3:05 PM". The distance falls back to 0 when locations is
        // null. It is formatted with "%.2f", so 1.236 miles becomes "1.24", and the separator
        // follows the default locale.
        AltaFenScreen(
            progressVisible,
            it.nickname,
            polylines,
            bounds,
            markers,
            DateTimeUtils.formatZonedDateTime(DateTimeUtils.parseUtc(it.startTime),
                "EEEE, MMMM d 'at' h:mm a"
            ),
            stringResource(
                R.string.walk_distance_value,
                String.format(
                    "%.2f",
                    it.locations?.totalDistanceMiles() ?: 0f
                )
            ),
            it.duration,
            editWalk,
            shareWalk,
            onBackPressed,
            {
                // Markers appear and the progress bar hides once the map has loaded
                markers = viewModel.createMarkers(segments)
                progressVisible = false
            },
            modifier
        )
    }
}

/**
 * Stateless overload. It only reads the values it is given and reports clicks and map loading
 * through the callbacks.
 */
@Composable
fun AltaFenScreen(
    progressVisible: Boolean,
    title: String,
    polyLines: List<PolylineOptions>,
    bounds: LatLngBounds,
    markers: List<MarkerOptions>,
    date: String,
    distance: String,
    duration: String,
    editWalk: () -> Unit,
    shareWalk: () -> Unit,
    onBackPressed: () -> Unit,
    onMapLoaded: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Compass and zoom buttons are turned off. This state is never reassigned, so it stays fixed
    // for the life of the composition.
    val mapControls by remember {
        mutableStateOf(MapUiSettings(compassEnabled = false, zoomControlsEnabled = false))
    }
    // Declared as var so the toggle image can replace it. Changing it recomposes the map with the
    // new type, which starts as hybrid.
    var mapOptions by remember {
        mutableStateOf(MapProperties(mapType = MapType.HYBRID))
    }
    // The camera state is saved with CameraPositionState.Saver, so it survives configuration
    // changes. At first it is centred on the bounds at zoom 17, and the bounds move inside the map
    // content then refits it.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(bounds.center, 17f)
        }
    }

    Scaffold(topBar = {
        appBar(
            title = title,
            onNavIconClicked = onBackPressed,
            actions = {
                IconButton(onClick = editWalk) {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
            }
        )
    }, content = { padding ->
        Column(modifier = modifier.padding(padding)) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
            ) {
                // The map fills the Box, which takes 70% of the column height. onMapLoaded is
                // passed straight through to the caller.
                GoogleMap(
                    modifier = Modifier.matchParentSize(),
                    cameraPositionState = cameraPositionState,
                    properties = mapOptions,
                    uiSettings = mapControls,
                    onMapLoaded = onMapLoaded,
                ) {
                    // Only the points of each PolylineOptions are used. Colour, width 10, pattern
                    // and round caps are the same for every line, and zIndex 1 keeps the lines
                    // under the markers.
                    polyLines.forEach {
                        Polyline(
                            points = it.points,
                            color = colorResource(id = R.color.walk_line_segment_color),
                            width = 10f,
                            zIndex = 1f,
                            pattern = AltaFenFragment.pattern,
                            startCap = RoundCap(),
                            endCap = RoundCap()
                        )
                    }
                    // Only position and icon are taken from each MarkerOptions. zIndex 3 draws the
                    // markers above the route lines.
                    markers.forEach {
                        Marker(
                            state = MarkerState(position = it.position),
                            icon = it.icon,
                            zIndex = 3f
                        )
                    }
                    // This call sits in the map content, so every time that content recomposes it
                    // moves the camera to fit the bounds. The edge padding is 32dp, converted to
                    // pixels for the current context.
                    cameraPositionState.apply {
                        move(
                            update = CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                UiUtils.dpToPixels(LocalContext.current, 32f).toInt()
                            )
                        )
                    }
                }

                // The icon reflects the current map type: the satellite icon while the map is
                // hybrid, the map-view icon otherwise.
                Image(
                    painter = painterResource(
                        id = if (mapOptions.mapType == MapType.HYBRID) {
                            R.drawable.ic_satellite_on
                        } else {
                            R.drawable.ic_map_view
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .padding(16.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .clickable {
                            // Hybrid switches to normal. Any other type switches back to hybrid,
                            // and these two are the only types this screen ever sets.
                            val type = if (mapOptions.mapType == MapType.HYBRID) {
                                MapType.NORMAL
                            } else {
                                MapType.HYBRID
                            }
                            // copy keeps every other map property unchanged. Assigning the new
                            // value to state triggers recomposition of the map and of this icon.
                            mapOptions = mapOptions.copy(mapType = type)
                        }
                        .padding(8.dp)
                )

                // The progress bar is placed after the map and the toggle in the Box, so it draws
                // on top of them until the caller sets progressVisible to false.
                if (progressVisible)
                    progressBar()
            }

            // This info panel fills the remaining height below the 70% map box.
            Column(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(onError)
                    .padding(16.dp)
            ) {
                Row {
                    // Weight 1 lets the date take all the row width left over after the share icon
                    // at its end.
                    Text(
                        text = date,
                        modifier = modifier.weight(1.0f),
                        color = onPrimary,
                        fontSize = 16.sp
                    )
                    Image(
                        modifier = Modifier
                            .clickable { shareWalk() },
                        painter = painterResource(
                            id = R.drawable.ic_share_white
                        ),
                        contentDescription = null
                    )
                }

                // The two columns get equal weight, so distance and duration each take half the
                // row width.
                Row(modifier = Modifier.padding(top = 16.dp)) {
                    Column(modifier = Modifier.weight(0.5f)) {
                        Text(
                            text = stringResource(id = R.string.walk_distance),
                            color = onPrimary,
                            fontSize = 16.sp
                        )

                        Text(
                            text = distance,
                            color = onPrimary,
                            fontSize = 25.sp
                        )
                    }

                    Column(modifier = Modifier.weight(0.5f)) {
                        Text(
                            text = stringResource(id = R.string.walk_duration),
                            color = onPrimary,
                            fontSize = 16.sp
                        )
                        Text(
                            text = duration,
                            color = onPrimary,
                            fontSize = 25.sp
                        )
                    }
                }
            }
        }
    })
}
