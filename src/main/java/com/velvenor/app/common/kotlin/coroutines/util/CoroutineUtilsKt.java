/*
 * Static helpers for coroutines and collections: they build a scope, launch a block on it, size an
 * iterable and turn a failure value into an exception.
 */
package com.velvenor.app.common.kotlin.coroutines.util;

import java.util.Collection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The app's coroutine helpers.
 */
public final class CoroutineUtilsKt {
    private CoroutineUtilsKt() {
    }

    /**
     * Each call builds a new scope around the dispatcher.
     */
    public static CoroutineScope scopeOf(MainCoroutineDispatcher dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }

    /**
     * Runs the block on the scope's dispatcher, the main looper.
     */
    public static void launch(CoroutineScope scope, Object context, int start, Function2 block, int mask, Object unused) {
        // The block is launched with no extra context and the default start, so it is scheduled on
        // the scope's dispatcher at once.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Only a Collection reports its size: an ArrayList of 3 gives 3, while any other Iterable
        // gives defaultSize.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static void throwOnFailure(Object result) {
        // A Throwable result is rethrown wrapped in IllegalStateException; any other value, null
        // included, returns normally.
        if (result instanceof Throwable) {
            throw new IllegalStateException((Throwable) result);
        }
    }
}
