package androidx.databinding;

/** What the data-binding compiler generates for this app: empty, as the app has no @BindingAdapter instances. */
public interface DataBindingComponent {
}
