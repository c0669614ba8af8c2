// Stand-in for android.arch.lifecycle (Android Architecture Components 1.1.1), not served by Maven Central: the support library 28.0.0 calls it.
package android.arch.lifecycle;

public abstract class Lifecycle {

    /**
     * This stub takes only GenericLifecycleObserver, while the library accepts any
     * LifecycleObserver.
     */
    public abstract void addObserver(GenericLifecycleObserver observer);

    public abstract void removeObserver(GenericLifecycleObserver observer);

    public abstract State getCurrentState();

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
