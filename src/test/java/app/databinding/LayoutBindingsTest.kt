package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Layouts: each binding inflates its layout and finds every view it binds, by id, type and tag. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
    )

    @Test
    fun bindingsFindTheirViews() {
        // View bindings throw from bind() when a view is missing or of another type.
        val assignPet = AssignPetBinding.inflate(inflater, null, false)
        assertEquals(R.id.assign_pet_recycler_view, assignPet.recyclerView.id)
        val tips = CollarStatusTipsBinding.inflate(inflater)
        assertEquals(R.id.to_top, tips.toTop.id)

        // Data bindings map their views through the root's layout tag and the id table.
        val root = inflater.inflate(R.layout.activity_new_password, null, false)
        val password = PasswordDialogBinding(null, root)
        assertSame(root, password.rootLayout)
        assertEquals(R.id.password, password.passwordInput.id)
        assertEquals(R.id.submit_button, password.submitButton.id)
    }
}
