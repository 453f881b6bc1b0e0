/*
 * Shows a modal in-app message as a dialog. The layout is chosen by the number of call-to-action
 * buttons, then the title, body, optional image and colours are filled from the ModalInAppContent
 * model. render wires each visible button to performButtonAction and reports showing, actions and
 * dismissals through the inherited showCallback, actionCallback and dismissCallback. Colour
 * strings go through Color.parseColor, which throws on unparseable input, and those calls sit
 * outside the try block, so such an exception leaves render.
 */
package app.inapp.render

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.core.R
import app.core.ViewIds
import com.cyvotia.inapp.DisplayButtonAction
import com.cyvotia.inapp.ModalInAppContent
import com.cyvotia.inapp.events.InAppDismissedAnalyticsEvent
import com.cyvotia.inapp.utils.InappLog
import com.squareup.picasso.Picasso
import dialog.OutsideTouchDialog
import navigation.NavigationHandler

internal class InAppSimpleMessageDialog(iamModel: ModalInAppContent) :
    InAppRenderer<ModalInAppContent>(iamModel) {

    /**
     * Maps one, two or three ctas to the matching layout; any other count gives 0.
     */
    @LayoutRes
    private fun ModalInAppContent.layoutForButtonCount(): Int = when (this.ctas.count()) {
        1 -> R.layout.inapp_simple_message_with_1_button
        2 -> R.layout.inapp_simple_message_with_2_buttons
        3 -> R.layout.inapp_simple_message_with_3_buttons
        else -> 0
    }

    private fun performButtonAction(
        action: DisplayButtonAction,
        params: Map<String, String>,
        activity: Activity,
        dialog: DialogInterface,
        callback: NavigationHandler?
    ) {
        // The dialog is dismissed only when the action is enabled, but actionCallback and the
        // action itself still run either way; an exception from the action is logged and not
        // rethrown.
        if (action.isEnabled) dialog.dismiss()
        actionCallback?.invoke(action.label, params)
        try {
            action.action.perform(activity, callback)
        } catch (ex: java.lang.Exception) {
            InappLog.error("Performing in app action throw an exception ${ex.message}")
        }
    }

    override fun render(activity: Activity, callback: NavigationHandler?) {
        val title: String = model.titleText
        val body: String? = model.body
        val ctas: List<DisplayButtonAction> = model.ctas

        val dialog = OutsideTouchDialog(activity)
        with(dialog) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog is made non-cancelable here and made cancelable again after the listeners
            // are attached, both before show, so the shown dialog is cancelable.
            setCancelable(false)
            setContentView(model.layoutForButtonCount())

            val backgroundView =
                findViewById<View>(ViewIds.in_app_simple_background) as View
            val titleTopPaddingView =
                findViewById<View>(ViewIds.title_top_spacing)

            val titleView = findViewById<View>(ViewIds.inapp_simple_title) as TextView
            val bodyView = findViewById<View>(ViewIds.inapp_simple_body) as TextView
            val imageView = findViewById<View>(ViewIds.in_app_simple_image) as ImageView

            (findViewById<View>(ViewIds.in_app_message_close) as View).apply {
                setOnClickListener {
                    dialog.dismiss()
                    dismissCallback?.invoke(InAppDismissedAnalyticsEvent.DismissedType.XButtonClicked)
                }
            }

            // Buttons two and three are looked up only when at least that many ctas exist;
            // otherwise they stay null and the loop below skips them through ?.apply.
            val buttonThree =
                if (ctas.count() >= 3) findViewById<View>(ViewIds.in_app_simple_button3) as Button else null
            val buttonTwo =
                if (ctas.count() >= 2) findViewById<View>(ViewIds.in_app_simple_button2) as Button else null
            val buttonOne = findViewById<View>(ViewIds.in_app_simple_button1) as Button

            // With two ctas the list is [buttonOne, buttonTwo, null], and the loop gives ctas[0]
            // to buttonOne and ctas[1] to buttonTwo.
            val buttonViewList = listOf<Button?>(buttonOne, buttonTwo, buttonThree)

            var index = 0

            // The model's subtitle string is used as the background colour, for example "#FF0000"
            // gives red.
            backgroundView.apply {
                model.subtitle?.let {
                    val col = Color.parseColor(it)
                    setBackgroundColor(col)
                }
            }

            // When footer is present, it is parsed as a colour and applied to both the title text
            // and the body text.
            model.footer?.let {
                val col = Color.parseColor(it)
                titleView.setTextColor(col)
                bodyView.setTextColor(col)
            }

            for (buttonModel in ctas) {
                // index++ returns the current slot and then advances, so the first cta takes slot
                // 0.
                val button = buttonViewList[index++]
                button?.apply {
                    background.setTint(Color.parseColor(buttonModel.displayButton.backgroundColor))
                    setTextColor(Color.parseColor(buttonModel.displayButton.textColor))

                    visibility = View.VISIBLE
                    text = buttonModel.displayButton.text

                    // Each listener captures its own buttonModel and passes model.report as the
                    // params given to actionCallback.
                    setOnClickListener {
                        performButtonAction(
                            buttonModel,
                            model.report,
                            activity,
                            dialog,
                            callback
                        )
                    }
                }

            }

            titleView.text = title

            // With a body the title uses 24sp; without one the title may wrap, grows to 30sp, and
            // the body view is GONE so it takes no space.
            body?.let {
                titleView.apply {
                    textSize = 24f
                }
                bodyView.apply {
                    text = it
                }
            } ?: run {
                titleView.apply {
                    isSingleLine = false
                    textSize = 30f
                }
                bodyView.apply {
                    visibility = View.GONE
                }
            }

            // Picasso loads the image asynchronously. The optional top spacing view is shown or
            // hidden together with the image.
            model.imageUrl?.let {
                Picasso.get().load(it).into(imageView)

                imageView.apply {
                    visibility = View.VISIBLE
                }

                titleTopPaddingView?.apply {
                    visibility = View.VISIBLE
                }
            } ?: run {
                imageView.apply {
                    visibility = View.GONE
                }

                titleTopPaddingView?.apply {
                    visibility = View.GONE
                }
            }


            try {
                setKeyDismissAction {
                    dismissCallback?.invoke(InAppDismissedAnalyticsEvent.DismissedType.BackButton)
                }
                setTouchOutsideAction {
                    dismissCallback?.invoke(InAppDismissedAnalyticsEvent.DismissedType.TouchOutside)
                }
                setOnShowListener { showCallback?.invoke(Unit) }
                // This listener fires on every dismissal, including the X button and button
                // actions, so those paths also report null besides any specific DismissedType sent
                // elsewhere.
                setOnDismissListener { dismissCallback?.invoke(null) }

                setCancelable(true)

                // When render already runs on the UI thread, show runs immediately inside this
                // try; otherwise it is posted and runs later, outside the catch.
                activity.runOnUiThread {
                    show()
                }
            } catch (ex: Exception) {
                InappLog.error("Unable to render html rendering with exception ${ex.message}")
            }
        }
    }

    companion object
}
