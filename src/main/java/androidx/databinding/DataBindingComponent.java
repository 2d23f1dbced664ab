package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. No binding adapter of
 * this app is an instance method, so the interface declares no getters.
 */
public interface DataBindingComponent {
}
