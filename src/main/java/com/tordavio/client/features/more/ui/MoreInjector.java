/*
 * Contract that the fragment's generated component is cast to for injecting the fragment.
 */
package com.tordavio.client.features.more.ui;

public interface MoreInjector {
	void inject(MoreFragment fragment);
}
