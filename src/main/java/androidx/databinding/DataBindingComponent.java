package androidx.databinding;

/**
 * The component that the data-binding compiler would make; this app's layouts use no binding
 * adapters, so it is empty.
 */
public interface DataBindingComponent {
}
