package com.velvenor.app.common.kotlin.coroutines.util;

import java.util.Collection;

import b.a.a.n_2;
import b.a.z;

/**
 * The app's coroutine helpers.
 */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    public static z scopeOf(n_2 dispatcher) {
        return new z(dispatcher);
    }

    /**
     * Runs the block on the scope's dispatcher, the main looper.
     */
    public static void launch(z scope, Object context, int start, j.o.a.p block, int mask, Object unused) {
        ((n_2) scope.dispatcher).dispatch(() -> block.e(scope, null));
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Throwable) {
            throw new IllegalStateException((Throwable) result);
        }
    }
}
