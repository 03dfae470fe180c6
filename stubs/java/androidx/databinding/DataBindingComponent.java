// Stand-in for androidx databinding-runtime (not served here), written from this app's callers:
// only the members this app calls, with the androidx names and signatures.
package androidx.databinding;

/** Holder of instance binding adapters; this app has none, so it declares nothing. */
public interface DataBindingComponent {
}
