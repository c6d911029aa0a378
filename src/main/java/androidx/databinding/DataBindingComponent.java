package androidx.databinding;

/**
 * Generated per app by the data-binding compiler, which does not run here; the app binds no
 * instance adapters, so it is empty.
 */
public interface DataBindingComponent {
}
