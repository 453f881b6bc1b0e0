/*
 * Card view that inflates a banner layout into itself and shows the given message. The primary
 * button runs the caller's callback, and the secondary button opens a support request screen
 * through RequestActivity. requireContext throws if the fragment is not attached.
 */
package app.pet.card

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.databinding.SubscriptionBannerBinding
import zendesk.support.request.RequestActivity

@SuppressLint("ViewConstructor")
class ContactSupportView(parentFragment: Fragment, message: String, callback: () -> Unit) :
    InjectedCardView(parentFragment.requireContext()) {

    private val binding = SubscriptionBannerBinding.inflate(LayoutInflater.from(context), this, true).apply {
        bannerText.text = message
        primaryButton.setOnClickListener { callback() }
        secondaryButton.setOnClickListener { RequestActivity.builder().show(context) }
    }
}
