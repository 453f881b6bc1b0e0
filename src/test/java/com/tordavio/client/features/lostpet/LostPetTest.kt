package com.tordavio.client.features.lostpet

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.tordavio.client.start.JobTest
import com.tordavio.wagz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: the Locate sheet's poster button builds a lost-pet flyer from the pet's photo and the typed details, and shares it as an image. */
@RunWith(RobolectricTestRunner::class)
class LostPetTest : JobTest() {
    @Test
    fun flyerIsBuiltAndShared() {
        petPhoto(1)
        val main = host.signedIn()
        host.settle(3000)
        host.openTab(main, R.id.navigation_locate)
        main.findViewById<View>(R.id.poster_layout)!!.performClick()
        val form = host.follow(main).last()
        assertEquals(LostPetActivity::class.java, form.javaClass)
        host.settle(2000)

        form.findViewById<EditText>(R.id.last_seen_on)!!.setText("June 01, 2024")
        form.findViewById<EditText>(R.id.last_seen_at)!!.setText("Back Cove, Portland")
        form.findViewById<EditText>(R.id.phone_number)!!.setText("555-0101")
        form.findViewById<View>(R.id.btn_use_wagz_photo)!!.performClick()
        host.settle(1500)
        form.findViewById<View>(R.id.share_image)!!.performClick()
        host.settle(500)

        val send = host.shared(form)
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
    }
}
