/*
 * HiltSupportActivity casts its component to this contract to inject a SupportActivity.
 */
package com.tordavio.client.features.support;

public interface SupportActivityInjector {
  void inject(SupportActivity param);
}
