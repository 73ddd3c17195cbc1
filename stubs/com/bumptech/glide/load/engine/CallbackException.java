package com.bumptech.glide.load.engine;

/** Stands in for Glide's (package-private) CallbackException: an error thrown by a caller's callback. */
public final class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
