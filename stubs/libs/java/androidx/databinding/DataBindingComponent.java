// Stand-in for the data-binding runtime, which the registry doesn't serve: the component interface the
// binding classes pass around. The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
