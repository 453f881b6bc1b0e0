/*
 * Maps each page index of the six-step app tour to its screen and records a screen-view analytics
 * event for that page. Pages 0 to 4 share one step layout fed with banner, title and body
 * resources, while page 5 uses a separate screen built from the context.
 */
package app.intro.tour

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.wagz.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

/**
 * Holds the Context only to hand it to the last step's screen; the tour screen builds a new
 * instance for every pager page it composes.
 */
class AppTourPageContent(val context: Context) {
    @Composable
    @OptIn(ExperimentalPagerApi::class)
    fun PageContent(pagerScope: PagerScope, page: Int) {
        when (page) {
            0 -> {
                AppTourStepScreen(
                    bannerDrawableRes = R.drawable.app_tour_step_one_banner,
                    textRes = R.string.the_wagz_dashboard,
                    textBodyRes = R.string.the_wagz_dashboard_body,
                )
                // This call runs in an effect, so it fires once each time this page enters
                // composition, not on every recomposition. Analytics names are one-based, so page 0
                // logs "app_tour_page_1".
                LaunchedEffect(page) { WagzAnalytics.instance.screenView("app_tour_page_1") }
            }

            // Same pattern as page 0: the effect is keyed on page, so it restarts only if this
            // slot is recomposed with a different index.
            1 -> {
                AppTourStepScreen(
                    bannerDrawableRes = R.drawable.app_tour_step_two_banner,
                    textRes = R.string.geofences,
                    textBodyRes = R.string.app_tour_geofences_body,
                )
                LaunchedEffect(page) { WagzAnalytics.instance.screenView("app_tour_page_2") }
            }

            2 -> {
                AppTourStepScreen(
                    bannerDrawableRes = R.drawable.app_tour_step_three_banner,
                    textRes = R.string.location_tracking,
                    textBodyRes = R.string.location_tracking_body,
                )
                LaunchedEffect(page) { WagzAnalytics.instance.screenView("app_tour_page_3") }
            }

            3 -> {
                AppTourStepScreen(
                    bannerDrawableRes = R.drawable.app_tour_step_four_banner,
                    textRes = R.string.health_activity_stats,
                    textBodyRes = R.string.health_activity_stats_body,
                )
                LaunchedEffect(page) { WagzAnalytics.instance.screenView("app_tour_page_4") }
            }

            4 -> {
                AppTourStepScreen(
                    bannerDrawableRes = R.drawable.app_tour_step_five_banner,
                    textRes = R.string.training_with_confidence,
                    textBodyRes = R.string.training_with_confidence_body,
                )
                LaunchedEffect(page) { WagzAnalytics.instance.screenView("app_tour_page_5") }
            }

            // The last step takes the context rather than resource ids, so its layout lives in
            // AppTourStepSixScreen and not in the shared step screen.
            5 -> {
                AppTourStepSixScreen(context = context)
                LaunchedEffect(page) { WagzAnalytics.instance.screenView("app_tour_page_6") }
            }
        }
    }

}
