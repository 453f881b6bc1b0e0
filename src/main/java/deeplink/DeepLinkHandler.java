/*
 * Wraps a deep-linking activity as a callbacks listener, exposing it through a public final field.
 */
package deeplink;

import com.tordavio.client.ui.activity.DeepLinkingActivity;

import callbacks.Callbacks;

public final class DeepLinkHandler implements Callbacks.Listener {

    public final DeepLinkingActivity activity;

    public DeepLinkHandler(DeepLinkingActivity activity) {
        this.activity = activity;
    }
}
