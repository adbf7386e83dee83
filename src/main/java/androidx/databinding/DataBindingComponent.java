package androidx.databinding;

/** The app's DataBindingComponent; empty, since no binding adapter is an instance method. */
public interface DataBindingComponent {
}
