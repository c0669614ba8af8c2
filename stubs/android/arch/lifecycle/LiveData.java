// Stand-in for android.arch.lifecycle (Android Architecture Components 1.1.1), not served by Maven Central: the support library 28.0.0 calls it.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {

    private final Map<Observer<? super T>, LifecycleBoundObserver> mObservers = new LinkedHashMap<>();
    private T mData;
    private int mVersion;
    private int mActiveCount;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Any repeat observe is ignored here, whereas the library throws IllegalArgumentException
        // when the same observer comes with a different owner.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || mObservers.containsKey(observer)) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        mObservers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        LifecycleBoundObserver wrapper = mObservers.remove(observer);
        if (wrapper != null) {
            wrapper.mOwner.getLifecycle().removeObserver(wrapper);
            wrapper.activeStateChanged(false);
        }
    }

    protected void postValue(T value) {
        // Posts one setValue per call, so every posted value arrives; the library delivers only
        // the latest of the values posted before its runnable runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    protected void setValue(T value) {
        // This stub makes no thread check, whereas the library throws here when called off the
        // main thread.
        mVersion++;
        mData = value;
        for (LifecycleBoundObserver wrapper : new ArrayList<>(mObservers.values())) {
            wrapper.considerNotify();
        }
    }

    public T getValue() {
        return mData;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasActiveObservers() {
        return mActiveCount > 0;
    }

    // Delivers values to its observer while the owner is at least STARTED; goes away at ON_DESTROY.
    private class LifecycleBoundObserver implements GenericLifecycleObserver {

        final LifecycleOwner mOwner;
        final Observer<? super T> mObserver;
        boolean mActive;
        int mLastVersion;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            mOwner = owner;
            mObserver = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = mOwner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(mObserver);
            } else {
                activeStateChanged(state.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        void activeStateChanged(boolean active) {
            if (active == mActive) {
                return;
            }
            mActive = active;
            mActiveCount += active ? 1 : -1;
            if (active && mActiveCount == 1) {
                onActive();
            } else if (!active && mActiveCount == 0) {
                onInactive();
            }
            considerNotify();
        }

        void considerNotify() {
            if (mActive && mLastVersion < mVersion) {
                mLastVersion = mVersion;
                mObserver.onChanged(mData);
            }
        }
    }
}
