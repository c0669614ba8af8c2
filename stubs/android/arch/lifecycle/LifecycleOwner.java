// Stand-in for android.arch.lifecycle (Android Architecture Components 1.1.1), not served by Maven Central: the support library 28.0.0 calls it.
package android.arch.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
