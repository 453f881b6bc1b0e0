package app.common2

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Delete confirmations: the red delete dialog, Cancel when no other button is given, Delete runs the action. */
@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {

    @Test
    fun deleteDialogRunsTheActionOnDelete() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var deleted = false

        DialogHelper.showDeleteDialog(activity, R.string.pet_delete_confirmation, { deleted = true })

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val delete = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Delete", delete.text.toString())
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.red_500), delete.currentTextColor)

        delete.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(deleted)
        assertFalse(dialog.isShowing)
    }
}
