package com.tordavio.client.features.account.ui;

/**
 * Component entry point that injects an {@link AccountActivity}.
 */
public interface AccountActivityInjector {
    /**
     * Called once per activity, from the base class's context callback.
     */
    void injectAccountActivity(AccountActivity activity);
}
