package com.tordavio.client.features.alexa.ui;

/**
 * Contract the fragment base casts its generated component to before injecting.
 */
public interface AlexaSkillFragmentComponent {
  /**
   * Injects the dependencies of {@link AlexaSkillFragment}.
   */
  void injectAlexaSkillFragment(AlexaSkillFragment frag);
}
