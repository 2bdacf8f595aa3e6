package androidx.databinding;

/**
 * The component generated binding code passes to bindings. The app declares no binding adapters
 * that need one, so it is empty.
 */
public interface DataBindingComponent {
}
