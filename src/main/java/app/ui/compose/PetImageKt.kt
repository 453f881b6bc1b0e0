/*
 * Shows a pet's profile picture, clipped to a circle, by loading it with Glide from a URL built
 * from the pet id, with the user's JWT sent as a request header. Both overloads use the same
 * placeholder image while loading and when the load fails. They differ only in whether that image
 * is a drawable resource id or a Drawable.
 */
package app.ui.compose

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.common2.buildProfileUrl
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.tordavio.client.features.user.model.UserPrefs

/**
 * The JWT is read each time this runs, which is on every composition of PetImage, so the header
 * carries the value current at that moment.
 */
private fun buildPetUrl(petId: Int) =
    GlideUrl(
        buildProfileUrl(petId.toString()),
        LazyHeaders.Builder().addHeader("jwt", UserPrefs.getJwt()).build()
    )

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PetImage(
    petId: Int,
    @DrawableRes placeholder: Int,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center
) {
    // A null contentDescription means accessibility services give no text for the image.
    GlideImage(
        model = buildPetUrl(petId),
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        alignment = alignment,
        requestBuilderTransform = { it.placeholder(placeholder).error(placeholder) }
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PetImage(
    petId: Int,
    placeholder: Drawable,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center
) {
    // Same request as the resource-id overload, with an already loaded Drawable as the placeholder
    // and error image.
    GlideImage(
        model = buildPetUrl(petId),
        contentDescription = null,
        modifier = modifier.clip(CircleShape),
        alignment = alignment,
        requestBuilderTransform = { it.placeholder(placeholder).error(placeholder) }
    )
}
