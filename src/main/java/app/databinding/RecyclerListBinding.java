/*
 * Holds a RecyclerView, its ConstraintLayout container and two TextViews, one for the empty state
 * and one for a footer, as final fields, each assigned once by a subclass; no inflate method is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView footerText;

    /**
     * emptyText and footerText are both TextView, so a subclass must pass them in this order;
     * swapping them compiles but wires the wrong views.
     */
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView emptyText, ConstraintLayout contentLayout, RecyclerView recyclerView,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }
}
