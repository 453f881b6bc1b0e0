package app.intro.tour

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.onPrimary

/**
 * One tour page: the banner across the top, then the step's title and body text.
 */
@Composable
fun AppTourStepScreen(
    @DrawableRes bannerDrawableRes: Int,
    @StringRes textRes: Int,
    @StringRes textBodyRes: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxHeight().background(onPrimary)
            .verticalScroll(rememberScrollState())
    ) {
        Image(
            painter = painterResource(bannerDrawableRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        AppTourTitle(textRes)
        AppTourBody(textBodyRes)
    }
}

@Composable
fun AppTourTitle(@StringRes textRes: Int) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp),
        text = stringResource(textRes),
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        color = Color.Black
    )
}

@Composable
fun AppTourBody(@StringRes textRes: Int) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
        text = stringResource(textRes),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        color = Color.Black
    )
}
