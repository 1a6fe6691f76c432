// Stand-in for the unserved androidx databinding runtime (androidx.databinding:databinding-runtime), written from the callers.
package androidx.databinding;

/**
 * The component handed to bindings. The app's binding adapters are all static methods, so a
 * binding asks its component for nothing: the interface has no members.
 */
public interface DataBindingComponent {
}
