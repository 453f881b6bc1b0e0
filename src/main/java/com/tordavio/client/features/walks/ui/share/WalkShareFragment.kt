/*
 * Shows one recorded walk as two side-by-side cards in a horizontal scroller and shares the
 * visible card as a JPEG image. When the walk arrives from the view model, both cards get the same
 * distance, duration, nickname and pet image, and each of the two child map fragments is drawn by
 * configureMap. That method draws the route from buildSegments and stores the map in map or
 * hiddenOverlayMap. The scroll listener sets scrolledDown, which picks the map the share button
 * snapshots. saveImage draws the card container over that snapshot, writes it to MediaStore, and
 * the URI is handed to a share chooser.
 */
package com.tordavio.client.features.walks.ui.share

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.WalkShareBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.walks.model.PetWalk
import com.tordavio.client.features.walks.ui.details.AltaFenFragment
import com.tordavio.client.model.GeoLineSegment
import com.tordavio.wagz.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import app.common2.BitmapHelper
import app.common2.loadPetImage
import app.common2.UiUtils
import ui.navigateUpOrFinish
import ui.totalDistanceMiles
import ui.avatar.InitialsAvatars
import java.io.IOException
import java.util.UUID

class WalkShareFragment : WalkShareFragmentBase() {

  private val viewModel: WalkShareViewModel by viewModels()
  private val args: WalkShareArgs by navArgs()

  /**
   * Both maps are filled only by configureMap once getMapAsync calls back, so readers must check
   * isInitialized before touching them.
   */
  private lateinit var map: GoogleMap
  private lateinit var hiddenOverlayMap: GoogleMap

  private var _binding: WalkShareBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding get() = _binding!!

  /**
   * True after the last scroll moved left. The share button then snapshots hiddenOverlayMap
   * instead of map.
   */
  private var scrolledDown = false
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = WalkShareBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    WagzAnalytics.instance.screenView("share_walk")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val activity = requireActivity() as AppCompatActivity
    activity.setSupportActionBar(binding.toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    val toolbar: Toolbar = binding.toolbar
    toolbar.setNavigationOnClickListener {
      navigateUpOrFinish()
    }
    binding.walkContainer.clipToPadding = true
    // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
    // binding is never read after onDestroyView.
    val observable = viewModel.loadWalk(args.walkId)
    observable.observe(viewLifecycleOwner) { walk ->
      if (walk == null) {
        return@observe
      }
      // Maps are requested only once a non-null walk exists, because configureMap reads the walk
      // back from viewModel.walk to build the route.
      val mapFragment =
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
      mapFragment.getMapAsync {
        configureMap(it, false)
      }

      val mapFragment2 =
        childFragmentManager.findFragmentById(R.id.map2) as SupportMapFragment
      mapFragment2.getMapAsync {
        configureMap(it, true)
      }

      // A walk with no locations shows 0 miles. String.format uses the default locale, so 1.234
      // becomes "1.23" or "1,23" depending on the device.
      val distance =
        if (walk.locations == null) 0f else walk.locations.totalDistanceMiles()
      val distanceFormatted = String.format("%.2f", distance)
      val distanceTxt = getString(R.string.walk_distance_value, distanceFormatted)
      binding.distanceLength.text = distanceTxt
      binding.distanceLength2.text = distanceTxt

      binding.durationTime.text = walk.duration
      binding.durationTime2.text = walk.duration
      binding.title.text = walk.nickname
      binding.title2.text = walk.nickname

      // Both cards show the same pet image, with an initials placeholder built from the pet name
      // passed in navigation args.
      binding.profileImage.loadPetImage(
        walk.petId,
        false,
        InitialsAvatars.getPlaceholder(
          requireContext(),
          args.petName
        )
      )
      binding.profileImage2.loadPetImage(
        walk.petId,
        false,
        InitialsAvatars.getPlaceholder(
          requireContext(),
          args.petName
        )
      )

      // Does nothing until the map for the current card has been configured, so an early tap is
      // ignored rather than crashing on an uninitialized lateinit.
      binding.shareButton.setOnClickListener {
        val mapReady =
          if (scrolledDown) this::hiddenOverlayMap.isInitialized else this::map.isInitialized
        if (!mapReady) return@setOnClickListener
        val map = if (scrolledDown) hiddenOverlayMap else this.map
        // A null snapshot is dropped silently. A save failing with IOException ends the handler
        // before analytics or sharing run, so only completed saves are logged.
        map.snapshot { bitmap ->
          if (bitmap != null) {
            val uri = try {
              saveImage(bitmap)
            } catch (e: IOException) {
              return@snapshot
            }
            WagzAnalytics.instance.actionEvent(
              "walk_shared",
              "walkId" to walk.id.toString(),
              "petId" to walk.petId.toString()
            )
            // ACTION_SEND with the MediaStore content URI in EXTRA_STREAM lets the chosen app read
            // the saved JPEG.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/jpeg"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "Share Image"))
          }
        }
      }
    }


    // Snaps to one end after each scroll. For example, old 300 and new 250 gives a difference of
    // 50, so it snaps to 0 and sets scrolledDown. Any rightward or zero change snaps to x=1000 and
    // clears the flag.
    binding.horizontalScrollView.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
      if ((oldScrollX - scrollX) > 0) {
        binding.horizontalScrollView.smoothScrollTo(0, 0)
        scrolledDown = true
      } else {
        binding.horizontalScrollView.smoothScrollTo(1000, 0)
        scrolledDown = false
      }
    }
    // Each card is made 64 dp narrower than the full screen width, converting px to dp and back
    // through UiUtils so the margin is density-independent.
    val widthPixels = Resources.getSystem().displayMetrics.widthPixels
    val widthDp = UiUtils.pxToDp(context, widthPixels)

    val cardStackWidth = UiUtils.dpToPixels(context, widthDp - 64).toInt()
    binding.card1.layoutParams.width = cardStackWidth
    binding.card2.layoutParams.width = cardStackWidth
  }

  /**
   * Stores the map in its field first, because the share button's readiness check depends on it.
   * The map is then locked against panning and zooming, so the camera fit below is what gets
   * snapshotted.
   */
  private fun configureMap(map: GoogleMap, hiddenOverlay: Boolean) {
    if (hiddenOverlay) {
      this.hiddenOverlayMap = map
    } else this.map = map
    map.uiSettings.isScrollGesturesEnabled = false
    map.uiSettings.isZoomGesturesEnabled = false
    map.uiSettings.isMyLocationButtonEnabled = false
    // The hidden-overlay map gets MAP_TYPE_NONE, so no base tiles load and only markers, lines and
    // the gradient overlay show.
    map.mapType = if (hiddenOverlay) GoogleMap.MAP_TYPE_NONE else GoogleMap.MAP_TYPE_HYBRID

    // Setting isMyLocationEnabled to true without the fine-location permission throws a
    // SecurityException, so it follows the permission check.
    val hasFineLocation = ContextCompat.checkSelfPermission(
      requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    map.isMyLocationEnabled = hasFineLocation
    val startDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.walk_start)
    val endDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.walk_end)
    if (startDrawable != null || endDrawable != null) {
      val startBitmap = startDrawable!!.toBitmapDescriptor()
      val endBitmap = endDrawable!!.toBitmapDescriptor()
      val bounds = LatLngBounds.Builder()

      // Segments come from the view model's current walk value, not the walk passed to the
      // observer.
      val segments = buildSegments(viewModel.walk.value)
      // One segment means a walk with one or two locations. A second location gives an end point,
      // so it gets an end pin and a dashed line; otherwise only a start pin is drawn.
      if (segments.size == 1) { // if there is only one segment draw an end pin too.
        map.addMarker(
          MarkerOptions()
            .position(segments[0].start)
            .anchor(0.5f, 0.5f)
            .draggable(false)
            .zIndex(3f)
            .icon(startBitmap)
        )
        bounds.include(segments[0].start)
        if (segments[0].end != null) {
          map.addMarker(
            MarkerOptions()
              .position(segments[0].end)
              .anchor(0.5f, 0.5f)
              .draggable(false)
              .zIndex(3f)
              .icon(endBitmap)
          )
          bounds.include(segments[0].end)
          val walkLineSegmentColor =
            ContextCompat.getColor(requireContext(), R.color.walk_line_segment_color)
          val polylineOptions: PolylineOptions =
            PolylineOptions().add(segments[0].start, segments[0].end)
              .pattern(AltaFenFragment.pattern)
              .color(walkLineSegmentColor)
              .startCap(RoundCap())
              .endCap(RoundCap())
              .zIndex(1f)
              .width(10f)
          map.addPolyline(polylineOptions)
        } else {
          map.addMarker(
            MarkerOptions()
              .position(segments[0].start)
              .anchor(0.5f, 0.5f)
              .draggable(false)
              .zIndex(3f)
              .icon(startBitmap)
          )
        }
      } else {
        // In this branch there are zero segments or two or more. Only the first segment gets the
        // start pin and only the last segment's end gets the end pin, while every segment gets a
        // line and widens the bounds.
        segments.forEachIndexed { i, segment ->
          // pins on the first and last segments
          when (i) {
            0 -> {
              map.addMarker(
                MarkerOptions()
                  .position(segment.start)
                  .anchor(0.5f, 0.5f)
                  .draggable(false)
                  .zIndex(3f)
                  .icon(startBitmap)
              )
            }
            (segments.size - 1) -> {
              map.addMarker(
                MarkerOptions()
                  .position(segment.end)
                  .anchor(0.5f, 0.5f)
                  .draggable(false)
                  .zIndex(3f)
                  .icon(endBitmap)
              )
            }
          }

          bounds.include(segment.start)
          bounds.include(segment.end)

          val walkLineSegmentColor =
            ContextCompat.getColor(requireContext(), R.color.walk_line_segment_color)
          val polylineOptions: PolylineOptions =
            PolylineOptions().add(segment.start, segment.end)
              .pattern(AltaFenFragment.pattern)
              .color(walkLineSegmentColor)
              .startCap(RoundCap())
              .endCap(RoundCap())
              .zIndex(1f)
              .width(10f)
          map.addPolyline(polylineOptions)
        }
      }
      // LatLngBounds.Builder.build throws when no point was included, so the camera moves only if
      // at least one segment was drawn, with 64 dp padding.
      if (segments.isNotEmpty()) {
        val llBounds = bounds.build()
        map.moveCamera(
          CameraUpdateFactory.newLatLngBounds(
            llBounds,
            UiUtils.dpToPixels(requireContext(), 64f).toInt()
          )
        )
      }
      // The visible region is read after moveCamera, so the gradient ground overlay covers exactly
      // the fitted view. The layout's own gradient view is then hidden so it is not shown twice.
      if (hiddenOverlay) {
        map.addGroundOverlay(
          GroundOverlayOptions()
            .image(BitmapDescriptorFactory.fromBitmap(createGradientBitmap()))
            .positionFromBounds(map.projection.visibleRegion.latLngBounds)
        )
        binding.mapVisibleGradient2.visibility = View.GONE
      }
    }
  }

  /**
   * Turns consecutive locations into chained segments. For example, locations A, B, C give segment
   * 0 as (A, B), set up at i=0 and completed at i=1, and segment 1 as (B, C). A single location
   * leaves one segment whose end is null, and null or empty locations give an empty list.
   */
  private fun buildSegments(petWalk: PetWalk?): MutableList<GeoLineSegment> {
    val walkSegments = mutableListOf<GeoLineSegment>()
    if (petWalk != null && !petWalk.locations.isNullOrEmpty()) {
      petWalk.locations.forEachIndexed { i, (latitude, longitude) ->
        when (i) {
          0 -> {
            walkSegments.add(GeoLineSegment(LatLng(latitude, longitude), null))
          }
          1 -> {
            walkSegments[0].end = LatLng(latitude, longitude)
          }
          else -> {
            // From the third location on, the previous segment's end is already set, so each new
            // segment starts where the last one ended.
            val segment = GeoLineSegment(
              walkSegments[walkSegments.size - 1].end,
              LatLng(latitude, longitude)
            )
            walkSegments.add(segment)
          }
        }
      }
    }
    return walkSegments
  }

  /**
   * Rasterizes the gradient drawable at its intrinsic size so it can be used as a ground overlay
   * image.
   */
  private fun createGradientBitmap(): Bitmap {
    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.walk_share_gradient_map_hidden)!!
    val canvas = Canvas()
    val bitmap = Bitmap.createBitmap(
      drawable.intrinsicWidth,
      drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    canvas.setBitmap(bitmap)
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    drawable.draw(canvas)
    return bitmap
  }

  @Throws(IOException::class)
  private fun saveImage(image: Bitmap): Uri {

    // The card container's rendering is drawn onto the map snapshot from its top-left corner. The
    // saved image keeps the snapshot's dimensions, with the card's texts and image laid over the
    // map.
    val mainBitmap = BitmapHelper.viewToBitmap(binding.walkContainer)

    val canvas = Canvas(image)
    canvas.drawBitmap(mainBitmap, 0f, 0f, null)

    val contentValues = ContentValues()

    // A random UUID in the display name means repeated shares never reuse a name.
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "walk_${UUID.randomUUID()}")
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    var uri: Uri? = null
    // Any failure after the insert deletes the new MediaStore row and rethrows the same exception,
    // so callers see the original type.
    return runCatching {
      val resolver = requireContext().contentResolver
      uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
      val savedUri = uri ?: throw IOException("Failed to create new MediaStore record")

      // Saved at JPEG quality 100. A false return from compress or a null output stream are both
      // turned into IOException.
      resolver.openOutputStream(savedUri)?.use {
        if (!image.compress(Bitmap.CompressFormat.JPEG, 100, it)) {
          throw IOException("Failed to save bitmap")
        }
      } ?: throw IOException("Failed to open output stream.")
      savedUri
    }.getOrElse { e ->
      uri?.let {
        // Don't leave an orphan entry in the MediaStore
        requireContext().contentResolver.delete(it, null, null)
      }
      throw e
    }
  }

  /**
   * Rasterizes a drawable at its intrinsic size for use as a marker icon. createBitmap needs a
   * positive intrinsic width and height.
   */
  private fun Drawable.toBitmapDescriptor(): BitmapDescriptor {
    val canvas = Canvas()
    val bitmap = Bitmap.createBitmap(
      this.intrinsicWidth,
      this.intrinsicHeight, Bitmap.Config.ARGB_8888
    )
    canvas.setBitmap(bitmap)
    this.setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
    this.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
  }

}
