package com.bumptech.glide.load;

/** Stands in for Glide's DataSource: where a load's data came from. */
public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
