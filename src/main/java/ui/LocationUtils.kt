/*
 * Extension helpers for converting between Location and LatLng, measuring distances and bearings,
 * choosing an accuracy value, building location records from a Location, and styling TextView
 * text. Of the location helpers, only withCoordinates changes its receiver, and toLocation2 relies
 * on it to fill a fresh Location. Each span helper copies the current text into a SpannableString,
 * finds positions with indexOf, attaches spans there and sets the result back as SPANNABLE text,
 * so every searched substring must already be present.
 */
package ui

import android.location.Location
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.common2.CenteredImageSpan
import app.common2.DateTimeUtils
import app.ralsavio.RalsaVioPayload
import com.tordavio.client.App
import com.tordavio.client.features.device.model.DeviceStatus
import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.location.model.UpdateRalsaVioRequest
import com.tordavio.client.features.walks.model.PetWalkLocation
import com.google.android.gms.maps.model.LatLng
import org.threeten.bp.ZonedDateTime
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.google.maps.android.SphericalUtil

/**
 * Great-circle distance in meters from SphericalUtil, while totalDistanceMiles uses
 * Location.distanceTo instead.
 */
fun Location.distanceBetween(toLocation: Location): Double = SphericalUtil.computeDistanceBetween(toLatLng(), toLocation.toLatLng())

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
fun LatLng.toLocation2(): Location = Location("").withCoordinates(latitude, longitude)
/**
 * Mutates and returns the receiver, so callers that pass an existing Location see its coordinates
 * overwritten.
 */
fun Location.withCoordinates(lat: Double, lng: Double): Location {
  latitude = lat
  longitude = lng
  return this
}

fun Int.ordinalSuffix(): String {
  return when {
    // The 11 to 13 check must come first: 112 gives 12, so "112th", while 21 gives "21st".
    // Negative values fall through to "th", because -1 % 10 is -1.
    this % 100 in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
  }.let { "$this$it" }
}

fun List<LatLng>.averageLatLng(): LatLng {
  // A plain arithmetic mean of the coordinates. An empty list divides 0.0 by 0, giving NaN.
  val averageLat = sumByDouble { it.latitude } / size
  val averageLng = sumByDouble { it.longitude } / size
  return LatLng(averageLat, averageLng)
}

/**
 * Returns the characters at indices 4 and 5, so "abcdefg" gives "ef". A string shorter than 6
 * characters throws StringIndexOutOfBoundsException.
 */
fun String.sliceChars() = substring(4, 6)

fun bestAccuracy(currentDeviceStatus: DeviceStatus?, latestLocation: RalsaVio?): Int {
  if (currentDeviceStatus != null && latestLocation != null) {
    val locationPostTime = DateTimeUtils.parseUtc(latestLocation.posted)
    val lastUpdateTime = DateTimeUtils.parseUtc(currentDeviceStatus.lastUpdated)
    // The window for trusting the location closes idleSeconds plus 500 seconds after the last
    // status update. With lastUpdated 12:00:00 and idleSeconds 100, the deadline is 12:10:00.
    val nextUpdateExpectedTime = lastUpdateTime.plusSeconds(currentDeviceStatus.idleSeconds.toLong() + 500)
    return when {
      // In idle mode, a location posted before the deadline supplies the accuracy. A value of -1
      // maps to 10, and any value below -1 falls back to the device's raw accuracy.
      currentDeviceStatus.isIdleMode() && locationPostTime.isBefore(nextUpdateExpectedTime) -> when {
        latestLocation.locationAccuracy > -1 -> latestLocation.locationAccuracy
        latestLocation.locationAccuracy == -1 -> 10
        else -> currentDeviceStatus.rawLocationAccuracy
      }
      else -> currentDeviceStatus.rawLocationAccuracy
    }
  }
  // With only one source present, that source's accuracy is returned unchanged, even if it is -1.
  // With neither, the result is -1.
  return when {
    latestLocation != null -> latestLocation.locationAccuracy
    currentDeviceStatus != null -> currentDeviceStatus.rawLocationAccuracy
    else -> -1
  }
}

fun TextView.replaceAtWithIcon(iconId: Int) {
  val ss = SpannableString(text)
  // Only the first "@" is replaced. With no "@", begin is -1 and setSpan throws
  // IndexOutOfBoundsException.
  val begin = ss.indexOf("@")
  val padDrawable = ContextCompat.getDrawable(App.appContext, iconId)!!
  // Gives the drawable its intrinsic size so the image span has non-empty bounds to draw.
  padDrawable.setBounds(0, 0, padDrawable.intrinsicWidth, padDrawable.intrinsicHeight)
  ss.setSpan(CenteredImageSpan(padDrawable), begin, begin + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
  setText(ss, TextView.BufferType.SPANNABLE)
}

fun TextView.styleSubstrings(
  italics: Array<String>,
  @ColorInt color: Int? = null
) {
  val ss = SpannableString(text)
  for (substring in italics) {
    // Styles only the first occurrence of each substring. A missing substring gives -1 and makes
    // setSpan throw.
    val begin = text.toString().indexOf(substring)
    color?.let {
      ss.setSpan(
        ForegroundColorSpan(color),
        begin,
        begin + substring.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    ss.setSpan(
      StyleSpan(Typeface.ITALIC),
      begin,
      begin + substring.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
  setText(ss, TextView.BufferType.SPANNABLE)
}

fun TextView.setLinks(
  vararg links: Pair<String, View.OnClickListener>,
  @ColorInt color: Int? = null,
  underline: Boolean = true
) {
  val ss = SpannableString(text)
  // Each search starts one past the previous match, so links must appear in the text in argument
  // order. For "Terms and Terms", two "Terms" links land at 0 and 10.
  var fromIndex = -1
  for (link in links) {
    val clickableSpan = object : ClickableSpan() {
      // super is not called, so with a null color the link keeps the view's text color instead of
      // the link color.
      override fun updateDrawState(textPaint: TextPaint) {
        color?.let {
          textPaint.color = color
        }
        textPaint.isUnderlineText = underline
      }

      override fun onClick(view: View) {
        // Collapses the selection that LinkMovementMethod leaves on the tapped link. The cast
        // requires the text to be a Spannable, which setText with SPANNABLE provides.
        Selection.setSelection((view as TextView).text as Spannable, 0)
        view.invalidate()
        link.second.onClick(view)
      }
    }
    fromIndex = text.toString().indexOf(link.first, fromIndex + 1)
    ss.setSpan(
      clickableSpan,
      fromIndex,
      fromIndex + link.first.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
  // Without this movement method, taps never reach the ClickableSpans.
  movementMethod = LinkMovementMethod.getInstance()
  setText(ss, TextView.BufferType.SPANNABLE)
}

/**
 * Minutes since midnight in this date-time's own zone, with seconds dropped: 13:45 gives 825f.
 */
fun ZonedDateTime.toMinutes(): Float = (hour * 60 + minute).toFloat()

fun DialogFragment.setWidthPercent(percentage: Int) {
  val percent = percentage.toFloat() / 100
  // Uses the whole display width, not the activity window. At 80 percent of 1080 px, the dialog is
  // 864 px wide.
  val screenWidth = Resources.getSystem().displayMetrics.run {
    Rect(0, 0, widthPixels, heightPixels)
  }.width()
  val dialogWidth = screenWidth * percent
  // Does nothing until the dialog and its window exist; the height wraps its content.
  this.dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

fun Location.bearingTo(location: Location): Double {
  val lat1 = Math.toRadians(latitude)
  val lat2 = Math.toRadians(location.latitude)
  // Holds the longitude difference in radians, despite its name.
  val lng2 = Math.toRadians(location.longitude - longitude)
  val y = Math.sin(lng2) * Math.cos(lat2)
  val x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lng2)
  val bearingToLong = Math.toDegrees(Math.atan2(y, x))
  return when {
    // atan2 yields -180 to 180 degrees, so negative results shift into 0 to 360. For example, -90
    // (due west) becomes 270.
    bearingToLong < 0.0 -> bearingToLong + 360.0
    else -> bearingToLong
  }
}

fun Boolean.toInt(): Int = when (this) {
  true -> 1
  false -> 0
}

/**
 * The miles total is rounded to at most two decimals through DecimalFormat. Locale.US guarantees a
 * '.' separator, so toFloat can parse the string back.
 */
fun List<PetWalkLocation>.totalDistanceMiles(): Float {
  var sum = 0f
  // Sums the meters between consecutive points; fewer than two points leaves the sum at 0.
  for (i in 0 until size - 1)
    sum += get(i).toLocation().distanceTo(get(i + 1).toLocation())
  // meters to miles
  return DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(sum * 0.000621371192).toFloat()
}

/**
 * Accuracy is fixed at 40 and source at "phone" whatever the Location reports; activity is left
 * empty.
 */
fun Location.toRalsaVio(
  deviceId: Int,
  petId: Int
) = RalsaVio(
  deviceId = deviceId,
  petId = petId,
  lat = latitude,
  lng = longitude,
  locationAccuracy = 40,
  source = "phone",
  posted = DateTimeUtils.formatEpochMillis(),
  activity = ""
)

fun Location.toUpdateRequest(
  deviceId: Int,
  petId: Int
) = UpdateRalsaVioRequest(
  deviceId = deviceId,
  petId = petId,
  lat = latitude.toFloat(),
  lng = longitude.toFloat(),
  locationAccuracy = 40,
  source = "phone",
  posted = DateTimeUtils.formatEpochMillis()
)

/**
 * Copies each payload field by field, keeping list order.
 */
fun List<RalsaVioPayload>.toPetLocations() = map {
  RalsaVio(
    deviceId = it.deviceId,
    petId = it.petId,
    lat = it.lat,
    lng = it.lng,
    locationAccuracy = it.locationAccuracy,
    source = it.source,
    posted = it.posted,
    activity = it.activity
  )
}
