/*
 * Gives the card offset animation a fixed 256 ms tween, the same for every transition segment.
 */
package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal object TransitionSpecProvider {
    operator fun invoke(transition: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> =
        tween(durationMillis = 256)
}
