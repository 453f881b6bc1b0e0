/*
 * Loads pet profile images with Glide from a URL built from the image base URL, the stored user id
 * and a pet id, sending the stored JWT as a jwt header. Every public loader starts from
 * buildGlideRequest. The result is either handed to a callback or set on an ImageView through
 * applyRequest, which circle-crops it. When refresh is set, a second load with a timestamp
 * signature follows so that a cached image gets replaced. The file also provides circular bitmap
 * drawables and colour tinting for image views.
 */
package app.common2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.tordavio.client.App
import com.tordavio.client.features.user.model.UserPrefs
import com.tordavio.wagz.BuildConfig
import com.tordavio.wagz.R

fun Bitmap.toRoundedDrawable(
    context: Context,
): RoundedBitmapDrawable {
    val drawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, this)
    drawable.isCircular = true
    return drawable
}

private fun buildGlideRequest(id: String): RequestBuilder<Drawable> {
    val url = buildProfileUrl(id)
    // UserPrefs.getJwt() is read once, at the moment the request is built.
    val glideUrl =
        GlideUrl(
            url,
            LazyHeaders
                .Builder()
                .addHeader("jwt", UserPrefs.getJwt())
                .build(),
        )
    return Glide
        .with(App.appContext)
        .load(glideUrl)
}

/**
 * With an empty petId the {petId} placeholder stays in the URL. For example, user u1 and pet 7
 * give <base>users/u1/images/pets/7/profile.
 */
fun buildProfileUrl(petId: String) =
    "${BuildConfig.IMAGE_BASE_URL}users/{userId}/images/pets/{petId}/profile"
        .replace("{userId}", UserPrefs.getUserId())
        .run { if (petId.isNotEmpty()) this.replace("{petId}", petId) else this }

fun loadDrawable(
    id: Int,
    refresh: Boolean,
    callback: (Drawable?) -> Unit,
) {
    val request = buildGlideRequest(id.toString())

    val target =
        object : CustomTarget<Drawable>() {
            // Both outcomes reach callback: the loaded drawable, or the possibly null placeholder
            // when the load is cleared.
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) = callback(resource)

            override fun onLoadCleared(placeholder: Drawable?) {
                callback(placeholder)
            }
        }
    if (refresh) {
        // Loads once normally, then again with a new signature to bypass the cache
        request.apply(RequestOptions()).into(target)
        // A timestamp signature yields a cache key no earlier load used, so Glide cannot serve
        // this load from its caches.
        request
            .apply(RequestOptions().signature(ObjectKey(System.currentTimeMillis())))
            .into(target)
    } else {
        request.apply(RequestOptions()).into(target)
    }
}

fun ImageView.loadPetImage(
    id: Int,
    refresh: Boolean,
    placeholder: Drawable? = null,
    onLoaded: (() -> Unit)? = null,
) {
    var request = buildGlideRequest(id.toString())
    if (placeholder != null) {
        // The same drawable is shown while loading, for a null model, and on error.
        request = request.placeholder(placeholder).fallback(placeholder).error(placeholder)
    } else {
        request.error(R.drawable.ic_pets).circleCrop()
    }
    applyRequest(this, request, refresh, onLoaded)
}

fun ImageView.loadPetImageByUrl(
    petId: String,
    refresh: Boolean,
    placeholderRes: Int? = null,
) {
    var request = buildGlideRequest(petId)
    if (placeholderRes != null) {
        // Only an error drawable is set here, so nothing is shown while the image loads.
        request = request.error(placeholderRes)
    }
    applyRequest(this, request, refresh)
}

private fun applyRequest(
    view: ImageView,
    request: RequestBuilder<Drawable>,
    refresh: Boolean,
    onLoaded: (() -> Unit)? = null,
) {
    val target =
        object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                // onLoaded runs both on success and when the load is cleared.
                view.setImageDrawable(resource)
                onLoaded?.invoke()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
                onLoaded?.invoke()
            }
        }

    if (refresh) {
        // Shows the image right away, then reloads it with a new signature to bypass the cache
        request
            .apply(RequestOptions.circleCropTransform())
            .into(view)
        request
            .apply(
                RequestOptions
                    .circleCropTransform()
                    .signature(ObjectKey(System.currentTimeMillis())),
            ).into(target)
    } else {
        request.apply(RequestOptions.circleCropTransform()).into(target)
    }
}

fun ImageView.tintImageView(
    colorRes: Int,
) {
    // SRC_IN gives every drawn pixel the resolved colour while keeping that pixel's alpha.
    setColorFilter(ContextCompat.getColor(App.appContext, colorRes), PorterDuff.Mode.SRC_IN)
}
