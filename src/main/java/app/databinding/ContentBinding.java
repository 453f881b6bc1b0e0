/*
 * Declares an abstract data-binding base that exposes nine layout views as public final fields, so
 * code holding the binding reaches them without lookups. A subclass supplies the views and the
 * binding setup through the protected constructor, which hands the first three arguments to
 * ViewDataBinding and stores the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  /**
   * Argument order differs from field order: container, subtitleView and titleView come before
   * contentLayout, so subclasses must follow this parameter list, not the field list.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView subtitleView, TextView titleView,
      ConstraintLayout contentLayout, LinearLayout footerLayout, TextView unitView,
      TextView valueView, ProgressBar progressBar, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.unitView = unitView;
    this.valueView = valueView;
  }
}
