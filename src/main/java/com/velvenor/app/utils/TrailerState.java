/*
 * Idle and Error each expose one shared INSTANCE, while Ready and Empty have none. Ready and Empty
 * objects are therefore best checked by type, not by identity.
 */
package com.velvenor.app.utils;

/**
 * Where the request for a trailer stands.
 */
public abstract class TrailerState {
    public static final class Ready extends TrailerState {
    }

    public static final class Empty extends TrailerState {
    }

    public static final class Idle extends TrailerState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Error extends TrailerState {
        public static final Error INSTANCE = new Error();
    }
}
