package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler writes for each app; no served artifact
 * holds it. The app's layouts use no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
