package androidx.databinding;

/**
 * What the data-binding compiler generates in an Android build: the component that binding
 * classes and mappers take. No binding adapter here needs an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
