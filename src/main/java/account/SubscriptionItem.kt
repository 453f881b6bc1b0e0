/*
 * Renders one subscription as a vertical column of text lines: a bold name, a product line, an
 * optional plan row and a status row. SubscriptionItem is the only public entry point, and each
 * private composable draws one of those lines. The plan row is drawn only when a plan is given.
 * The status value is hidden when blank and otherwise turns to the error color when the
 * subscription is not active.
 */
package account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.error
import app.theme.onBackground
import com.tordavio.wagz.R

@Composable
fun SubscriptionItem(
    petName: String,
    productType: String,
    plan: String?,
    status: String,
    isActive: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The call order fixes the top-to-bottom order of the lines; a null plan omits the plan
        // row entirely instead of showing an empty label.
        Pet_Name(petName)
        V1Product(productType)
        if (plan != null) {
            Plan(plan)
        }
        Status(status = status, isActive = isActive)
    }
}

@Composable
private fun Pet_Name(name: String) {
    Text(
        text = name,
        color = onBackground,
        fontWeight = FontWeight.Bold
    )
}


@Composable
private fun V1Product(productType: String) {
        // The product type is not shown raw but inserted into the product_v1 string resource as
        // its format argument.
        Text(
            text = stringResource(R.string.product_v1, productType),
            color = onBackground
        )
}

@Composable
private fun Plan(plan: String) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.plan),
                color = onBackground
            )

            // The value fills the remaining row width, and the 4dp start padding keeps it off the
            // preceding label.
            Text(
                text = plan,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp),
                color = onBackground
            )
        }
}

@Composable
private fun Status(
    status: String, isActive: Boolean
) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The label is drawn even when no status value follows it.
            Text(
                text = stringResource(R.string.status_v1, ""),
                color = onBackground
            )
            // A blank status, such as the empty string SubscriptionsList passes for an
            // unrecognised plan status, leaves only the label; otherwise isActive false switches
            // the value to the error color.
            if (!status.isBlank()) {
                Text(
                    text = status,
                    color = if (isActive)
                        onBackground
                    else error
                )
            }
        }
}
