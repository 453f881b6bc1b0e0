package com.tordavio.client.features.alexa.ui;

/**
 * Contract the activity base casts its generated component to before injecting.
 */
public interface AlexaSkillActivityComponent {
  /**
   * Injects the dependencies of {@link AlexaSkillActivity}.
   */
  void injectAlexaSkillActivity(AlexaSkillActivity activity);
}
