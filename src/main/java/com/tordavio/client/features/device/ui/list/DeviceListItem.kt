/*
 * Draws one full-width device row inside a Surface. The row has 16 dp padding, and its content is
 * centred vertically: a 48 dp pet image sits on the left, with the device name 16 dp to its right.
 */
package com.tordavio.client.features.device.ui.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.PetImage

/**
 * The caller's modifier goes only to the outer Surface, joined with fillMaxWidth, so the inner
 * padding and sizes stay fixed.
 */
@Composable
internal fun DeviceListItem(
    petId: Int,
    @DrawableRes imageRes: Int,
    deviceName: String,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // imageRes is handed over only as PetImage's placeholder, and PetImage itself decides
            // what is drawn for petId.
            PetImage(
                petId = petId,
                placeholder = imageRes,
                modifier = Modifier.size(48.dp),
            )
            Text(
                text = deviceName,
                modifier = Modifier.padding(start = 16.dp),
            )
        }
    }
}
