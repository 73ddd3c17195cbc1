package com.bumptech.glide.load.engine;

/** Stands in for Glide's GlideException: why a load failed, with the decode's own error as cause. */
public final class GlideException extends Exception {
    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
