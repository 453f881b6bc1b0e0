/*
 * Loads one pet for the lost-pet form and paints a shareable flyer over a photo. On creation the
 * view model reads petId from the saved state and starts collecting the pet into LiveData.
 * Separately, a RalsaVio's coordinates can be geocoded on the IO dispatcher and the resulting
 * address posted to locationText. buildFlyerBitmap copies the photo and darkens its top and bottom
 * halves. It then stacks the title, an optional reward line and the pet details downward from the
 * top, and lays the last-seen, contact and comment lines upward from a credit line at the bottom
 * edge.
 */
package com.tordavio.client.features.lostpet.ui.lostpetform

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.location.Geocoder
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.tordavio.client.features.location.model.RalsaVio
import com.tordavio.client.features.pets.model.PetsRepository
import com.tordavio.client.model.Pet
import com.tordavio.wagz.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LostPetFromViewModel(
    val petsRepo: PetsRepository,
    private val savedStateHandle: SavedStateHandle,
    val app: Application
) : AndroidViewModel(app) {

    private val locationTextMutable = MutableLiveData<String>()
    val locationText: LiveData<String> = locationTextMutable

    private val petMutable = MutableLiveData<Pet>()
    private val pet: LiveData<Pet> = petMutable

    /**
     * If the key is absent, the !! throws NullPointerException while the view model is being
     * constructed.
     */
    private var petId: Int = savedStateHandle.get<Int>("petId")!!

    init {
        getPet(petId)
    }

    /**
     * Each half gets a vertical gradient between the semi-opaque color and transparent 0, dark at
     * the outer edge and clear at the middle, so the white text at both ends stays readable. On a
     * 1000 px tall bitmap, the top band fades out over y 0..500 and the bottom band darkens over y
     * 500..1000.
     */
    private fun drawGradient(canvas: Canvas, bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val halfHeight = height / 2f
        val gradientColor = ContextCompat.getColor(app, R.color.black_60_percent)

        val topGradient = LinearGradient(
            0f, 0f,
            0f, halfHeight,
            gradientColor, // start color
            0, // end color (transparent)
            Shader.TileMode.CLAMP
        )
        val topRect = RectF(0f, 0f, width.toFloat(), halfHeight)
        val topPaint = Paint().apply { shader = topGradient }
        canvas.drawRect(topRect, topPaint)

        val bottomGradient = LinearGradient(
            0f, halfHeight,
            0f, height.toFloat(),
            0, // start color (transparent)
            gradientColor, // end color
            Shader.TileMode.CLAMP
        )
        val bottomRect = RectF(0f, halfHeight, width.toFloat(), height.toFloat())
        val bottomPaint = Paint().apply { shader = bottomGradient }
        canvas.drawRect(bottomRect, bottomPaint)
    }

    /**
     * Wraps the line to the canvas width minus 20 px on each side, centers every wrapped line, and
     * draws the block 10 px below startYPx. Its height is not returned, so this is the last block
     * placed from the top.
     */
    private fun drawDetailsLine(
        canvas: Canvas,
        detailsLine: String,
        startYPx: Float,
    ) {
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 35f
            typeface = Typeface.DEFAULT_BOLD
            color = Color.WHITE
        }

        val marginHorizontal = 20
        val availableWidth = canvas.width - (2 * marginHorizontal)

        val staticLayout = StaticLayout.Builder.obtain(
            detailsLine, 0, detailsLine.length, textPaint, availableWidth
        )
            .setIncludePad(false)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build()

        val yPosition = startYPx + 10
        canvas.save()
        canvas.translate(marginHorizontal.toFloat(), yPosition.toFloat())
        staticLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Returns the baseline it drew at, and callers pass that back as the next yPosition so that
     * lines stack downward. Each baseline sits the measured text height plus 10 px below
     * yPosition: starting at 5 with 40 px tall text gives 55. The x value centers the measured
     * bounds, and integer division drops the half pixel when the difference is odd.
     */
    private fun drawCenteredText(
        canvas: Canvas,
        bitmap: Bitmap,
        text: String,
        fontSize: Float,
        yPosition: Float,
    ): Float {
        val paint = TextPaint().apply {
            isAntiAlias = true
            textSize = fontSize
            typeface = Typeface.DEFAULT_BOLD
            color = Color.WHITE
        }
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val x = (bitmap.width - bounds.width()) / 2
        val recommendedSpace = 10
        val y = yPosition + bounds.height() + recommendedSpace
        canvas.drawText(text, x.toFloat(), y, paint)
        return y
    }

    /**
     * Lays the text out left-aligned within 20 px side margins and places its bottom edge 20 px
     * above startYPx, so the block grows upward as lines are added. With startYPx at 992 and a 100
     * px tall layout, the block's top lands at 872.
     */
    private fun drawBottomText(
        canvas: Canvas,
        detailsLine: String,
        startYPx: Float,
    ) {
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = 22f
            color = Color.WHITE
        }

        val marginHorizontal = 20
        val availableWidth = canvas.width - (2 * marginHorizontal)

        val staticLayout = StaticLayout.Builder.obtain(
            detailsLine, 0, detailsLine.length, textPaint, availableWidth
        )
            .setIncludePad(false)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()

        val yPosition = startYPx - marginHorizontal - staticLayout.height
        canvas.save()
        canvas.translate(marginHorizontal.toFloat(), yPosition)
        staticLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Right-aligns the credit 8 px in from the right edge with its baseline 8 px above the bottom.
     * It returns that baseline so the bottom block can sit above it; on a 1000 px tall bitmap the
     * result is 992.
     */
    private fun drawPoweredBy(canvas: Canvas, bitmap: Bitmap): Float {
        val text = "Powered by Tailio"
        val fontSize = 22f
        val paint = TextPaint().apply {
            isAntiAlias = true
            textSize = fontSize
            color = Color.WHITE
        }
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val shortMargin = 8f
        val x = bitmap.width - bounds.width() - shortMargin
        val y = bitmap.height - shortMargin
        canvas.drawText(text, x, y, paint)
        return y
    }

    fun buildFlyerBitmap(
        originalBitmap: Bitmap,
        rewardText: String,
        lastSeenOn: String,
        lastSeenAt: String,
        phoneNumber: String,
        additionalComments: String,
    ): Bitmap {
        // copy with true yields a mutable bitmap, which a Canvas needs to draw into, and leaves
        // the caller's bitmap unchanged. If the source reports no config, the copy falls back to
        // ARGB_8888.
        val mutableBitmap = (originalBitmap.copy(
            originalBitmap.config ?: Bitmap.Config.ARGB_8888, true
        ))
        val canvas = Canvas(mutableBitmap)

        // The gradient is painted first so that all the text drawn afterwards lands on top of it.
        drawGradient(canvas, mutableBitmap)

        var topTextPosition = 5f
        // The credit's baseline becomes the anchor for the bottom text block, which is drawn last.
        val poweredByTextYPosition = drawPoweredBy(canvas, mutableBitmap)

        val lostPetText = app.getString(R.string.lost_pet)
        topTextPosition = drawCenteredText(
            canvas = canvas,
            bitmap = mutableBitmap,
            text = lostPetText,
            fontSize = 45f,
            yPosition = topTextPosition,
        )

        // isBlank also rejects whitespace-only input, so a reward made only of spaces draws no
        // reward line.
        if (!rewardText.isBlank()) {
            val rewardTextFull = app.getString(R.string.reward, rewardText)
            topTextPosition = drawCenteredText(
                canvas = canvas,
                bitmap = mutableBitmap,
                text = rewardTextFull,
                fontSize = 45f,
                yPosition = topTextPosition,
            )
        }

        // pet holds a value only after the repository's first emission has been posted, so a flyer
        // built earlier has no name or details. A null name is drawn as empty text that still
        // moves the position down by at least the 10 px spacing.
        pet.value?.let { pet ->
            topTextPosition = drawCenteredText(
                canvas = canvas,
                bitmap = mutableBitmap,
                text = pet.name ?: "",
                fontSize = 40f,
                yPosition = topTextPosition + 5,
            )

            val detailsLine = app.getString(
                R.string.pet_breed_and_age,
                pet.getBreedsString(),
                pet.getYearsAge().toString()
            )
            drawDetailsLine(
                canvas = canvas,
                detailsLine = detailsLine,
                startYPx = topTextPosition,
            )
        }

        // The newlines become line breaks in the StaticLayout. If lastSeenOn is blank but a later
        // field is not, the text begins with a newline and so has an empty first line.
        var bottomTextLayout = ""
        if (!lastSeenOn.isBlank()) {
            bottomTextLayout += app.getString(R.string.last_seen_on, lastSeenOn)
        }
        if (!lastSeenAt.isBlank()) {
            bottomTextLayout += "\n" + app.getString(R.string.last_seen_at, lastSeenAt)
        }
        if (!phoneNumber.isBlank()) {
            bottomTextLayout +=
                "\n" + app.getString(R.string.contact_number, phoneNumber)
        }
        if (!additionalComments.isBlank()) {
            bottomTextLayout += "\n" + additionalComments
        }


        drawBottomText(
            canvas = canvas,
            detailsLine = bottomTextLayout,
            startYPx = poweredByTextYPosition
        )

        return mutableBitmap
    }

    /**
     * The collector runs for as long as viewModelScope lives, so each emission replaces the posted
     * pet. Calling this again starts a second collector next to the first.
     */
    fun getPet(petId: Int) {
        viewModelScope.launch {
            // The repository ties the flow to this coroutine's scope
            petsRepo.getPet(
                this, petId, false
            ).collect { pet -> petMutable.postValue(pet) }
        }
    }

    /**
     * Only one match is requested, and only its first address line is posted. With no match, or if
     * the geocoder throws, locationText keeps its previous value and the exception is printed.
     * postValue is used because this code runs off the main thread.
     */
    fun queryLocationTextFromRalsaVio(ralsaVio: RalsaVio) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(app)
                // This blocking overload is deprecated in newer platform levels; here it runs on
                // the IO dispatcher rather than the main thread.
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(
                    ralsaVio.lat,
                    ralsaVio.lng,
                    1
                )

                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    locationTextMutable.postValue(address.getAddressLine(0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
