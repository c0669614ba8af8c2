// Stand-in for android.arch.lifecycle (Android Architecture Components 1.1.1), not served by Maven Central: the support library 28.0.0 calls it.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    /**
     * Held strongly here, whereas the library's registry keeps its owner through a weak reference.
     */
    private final LifecycleOwner mOwner;
    private final Map<GenericLifecycleObserver, State> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public void addObserver(GenericLifecycleObserver observer) {
        mObservers.put(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(GenericLifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                markState(State.CREATED);
                break;
            case ON_START:
            case ON_PAUSE:
                markState(State.STARTED);
                break;
            case ON_RESUME:
                markState(State.RESUMED);
                break;
            default:
                markState(State.DESTROYED);
        }
    }

    public void markState(State state) {
        mState = state;
        // Observers are synced in adding order even when the state falls, whereas the library
        // moves them newest first on the way down.
        for (GenericLifecycleObserver observer : new ArrayList<>(mObservers.keySet())) {
            sync(observer);
        }
    }

    // Moves the observer one state at a time to the current state, sending the event of each step.
    private void sync(GenericLifecycleObserver observer) {
        State state;
        while ((state = mObservers.get(observer)) != null && state != mState) {
            boolean up = state.compareTo(mState) < 0;
            State next = State.values()[state.ordinal() + (up ? 1 : -1)];
            mObservers.put(observer, next);
            if (up && next != State.INITIALIZED) {
                observer.onStateChanged(mOwner, Event.values()[next.ordinal() - State.CREATED.ordinal()]);
            } else if (!up && state != State.INITIALIZED) {
                observer.onStateChanged(mOwner, Event.values()[Event.ON_DESTROY.ordinal() + State.CREATED.ordinal() - state.ordinal()]);
            }
        }
    }
}
