package kotlin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer, Object lock, int mask) {
        // bit 2 set means no lock was passed
        if ((mask & 2) != 0) {
            lock = null;
        }
        if (initializer == null) {
            Intrinsics.throwParameterIsNullException("initializer");
            throw null;
        }
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = lock == null ? this : lock;
    }

    @Override
    public String toString() {
        return value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    public T getValue() {
        Object current = this.value;
        if (current != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) current;
        }
        synchronized (lock) {
            Object synchronizedValue = this.value;
            if (synchronizedValue == UNINITIALIZED_VALUE.INSTANCE) {
                Function0<? extends T> pendingInitializer = initializer;
                if (pendingInitializer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                synchronizedValue = pendingInitializer.invoke();
                this.value = synchronizedValue;
                initializer = null;
            }
            return (T) synchronizedValue;
        }
    }
}
