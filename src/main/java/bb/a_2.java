/*
 * Wraps a Context: a() resolves its Application through Hilt's Contexts helper, while b() returns
 * the stored Context unchanged.
 */
package bb;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class a_2 {
    private final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    Application a() {
        return Contexts.getApplication(a);
    }

    Context b() {
        return a;
    }
}
