/*
 * A placeholder layout with an optional image, title, message and up to two buttons, inflated into
 * this LinearLayout. The init block reads the EmptyView XML attributes and passes them through the
 * same setters that callers use later, so XML and code follow one rule: a resource id of zero or
 * less hides the matching child, and a positive id shows it and fills it in. Colours for the title
 * and the image tint are applied only on the XML path, because the public setTitle and setImage
 * pass null and make no colour call.
 */
package com.tordavio.client.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.EmptyViewBinding
import com.tordavio.wagz.R

class EmptyView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Attaching to this view makes the inflated children direct content of the layout.
    private val binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Attribute indices within the EmptyView styleable
        val arr = this.context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
        val image = arr.getResourceId(2, -1)
        // The fallback colours mean the tint and title colour are never null from XML, so an image
        // given in XML is always tinted.
        val imageTint = arr.getColor(
            3,
            ContextCompat.getColor(context, R.color.gray_lightest)
        )
        val text = arr.getResourceId(4, -1)
        val btnText = arr.getResourceId(1, -1)
        val titleText = arr.getResourceId(5, -1)
        val titleTextColor = arr.getColor(
            6,
            ContextCompat.getColor(context, R.color.black)
        )
        val backgroundColor = arr.getColor(
            0,
            ContextCompat.getColor(context, R.color.white)
        )
        // Every value is read before the setters run, and the TypedArray is recycled only after
        // all reads are finished.
        setTitleAndColor(titleText, titleTextColor)
        setMessage(text)
        setImageAndTint(image, imageTint)
        setButtonText(btnText)
        // This calls the class's own Int overload, which colours contentLayout, not
        // View.setBackground on this view.
        setBackground(backgroundColor)
        arr.recycle()
    }

    private fun setImageAndTint(ref: Int, color: Int?) {
        // For example, an absent XML attribute yields -1, and both -1 and 0 take the GONE branch.
        if (ref > 0) {
            binding.image.visibility = View.VISIBLE
            binding.image.setImageResource(ref)
            color?.let {
                // The tint is applied to the drawable just loaded, not to the ImageView.
                binding.image.drawable.setTint(it)
            }
        } else {
            binding.image.visibility = View.GONE
        }
    }

    private fun setTitleAndColor(ref: Int, color: Int?) {
        if (ref > 0) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = context.getString(ref)
            color?.let {
                binding.titleText.setTextColor(it)
            }
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    fun setImage(ref: Int) {
        setImageAndTint(ref, null)
    }

    fun setTitle(ref: Int) {
        setTitleAndColor(ref, null)
    }

    fun setMessage(ref: Int) {
        if (ref > 0) {
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.text = context.getString(ref)
        } else {
            binding.messageText.visibility = View.GONE
        }
    }

    // The secondary button is not read from XML, so its visibility comes from the layout until
    // this method or setSecondaryButtonText changes it.
    fun setSecondaryButtonVisible(visible: Boolean) {
        binding.emptyButtonSecondary.isVisible = visible
    }

    // This only toggles visibility, and a later setImage with a ref of zero or less hides the
    // image again.
    fun setImageVisible(visible: Boolean) {
        binding.image.isVisible = visible
    }

    fun setBackground(color: Int) {
        binding.contentLayout.setBackgroundColor(color)
    }

    // The lambda overload wraps the listener, ignores the clicked view, and replaces any earlier
    // listener.
    fun setButtonClickListener(listener: () -> Unit) {
        binding.primaryButton.setOnClickListener { listener() }
    }

    fun setButtonClickListener(listener: OnClickListener) {
        binding.primaryButton.setOnClickListener(listener)
    }

    fun setSecondaryButtonClickListener(listener: () -> Unit) {
        binding.emptyButtonSecondary.setOnClickListener { listener() }
    }

    fun setSecondaryButtonClickListener(listener: OnClickListener) {
        binding.emptyButtonSecondary.setOnClickListener(listener)
    }

    fun setButtonText(ref: Int) {
        if (ref > 0) {
            binding.primaryButton.visibility = View.VISIBLE
            binding.primaryButton.text = context.getString(ref)
        } else {
            binding.primaryButton.visibility = View.GONE
        }
    }

    // Unlike the resource overload, this always shows the button, even when the text is empty.
    fun setButtonText(btnText: String) {
        binding.primaryButton.visibility = View.VISIBLE
        binding.primaryButton.text = btnText
    }

    fun setSecondaryButtonText(ref: Int) {
        if (ref > 0) {
            binding.emptyButtonSecondary.visibility = View.VISIBLE
            binding.emptyButtonSecondary.text = context.getString(ref)
        } else {
            binding.emptyButtonSecondary.visibility = View.GONE
        }
    }

    // This always shows the secondary button, whatever the text is.
    fun setSecondaryButtonText(btnText: String) {
        binding.emptyButtonSecondary.visibility = View.VISIBLE
        binding.emptyButtonSecondary.text = btnText
    }
}
