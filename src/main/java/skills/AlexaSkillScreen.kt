package skills

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import g3.ActionButton
import g3.AlexaSkillScreenSingletons

/**
 * The Alexa skill description, scrolling above a fixed button that runs [onOpenSkill].
 */
@Composable
fun AlexaSkillScreen(onOpenSkill: () -> Unit) {
    Scaffold(
        bottomBar = { ActionButton(onClick = onOpenSkill) },
        content = AlexaSkillScreenSingletons.scrollContentLambda
    )
}
