package androidx.databinding;

/**
 * Stand-in for the data-binding library's per-app generated component interface. The app declares
 * no binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
