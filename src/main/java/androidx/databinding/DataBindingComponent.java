package androidx.databinding;

/**
 * Declares no getters: every @BindingAdapter in the app is a static method, so no generated
 * binding needs an adapter instance from a component.
 */
public interface DataBindingComponent {
}
