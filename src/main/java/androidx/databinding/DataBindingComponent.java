package androidx.databinding;

/**
 * The binding component, as the data binding compiler generates it: it would hand the bindings
 * the objects of the app's instance binding adapters, and the app's adapters are all static.
 */
public interface DataBindingComponent {
}
