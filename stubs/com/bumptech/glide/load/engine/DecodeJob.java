package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.DataSource;

import java.util.concurrent.Callable;

import unnamed.Resource;

/**
 * Stands in for Glide's (package-private) DecodeJob, with its Callback written against the
 * project's Resource: run on an executor, it runs the decode it is given, unless cancelled first,
 * and calls back with the resource or with the failure.
 */
public class DecodeJob<R> implements Runnable {
    public interface Callback<R> {
        void onResourceReady(Resource<R> resource, DataSource dataSource);

        void onLoadFailed(GlideException e);

        void reschedule(DecodeJob<?> job);
    }

    private Callable<Resource<R>> decoder;
    private DataSource dataSource;
    private Callback<R> callback;
    private volatile boolean isCancelled;

    public DecodeJob(Callable<Resource<R>> decoder, DataSource dataSource, Callback<R> callback) {
        this.decoder = decoder;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    /** True when the data comes from the disk cache, so the job runs on the disk cache executor. */
    public boolean willDecodeFromCache() {
        return dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.RESOURCE_DISK_CACHE;
    }

    public void cancel() {
        isCancelled = true;
    }

    /** Drops what the job was given; it runs no more. */
    public void release(boolean isRemovedFromQueue) {
        decoder = null;
        dataSource = null;
        callback = null;
    }

    @Override
    public void run() {
        Resource<R> resource;
        try {
            if (isCancelled) {
                throw new IllegalStateException("Cancelled");
            }
            resource = decoder.call();
        } catch (Exception e) {
            callback.onLoadFailed(new GlideException("Failed to load resource", e));
            return;
        }
        callback.onResourceReady(resource, dataSource);
    }
}
