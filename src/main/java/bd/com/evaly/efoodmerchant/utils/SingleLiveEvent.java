package bd.com.evaly.efoodmerchant.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-shot events: each value set is delivered once, so an observer that
 * re-subscribes (e.g. after a configuration change) does not see the last event again. With
 * several observers only one of them receives each event.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet lets only the first wrapped observer reached consume the flag; every
            // other observer sees false and skips the value.
            if (pending.compareAndSet(true, false))
                observer.onChanged(t);
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before dispatch so that the wrappers called inside super.setValue
        // find it set.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Fires the event without a value, for SingleLiveEvent<Void>.
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
