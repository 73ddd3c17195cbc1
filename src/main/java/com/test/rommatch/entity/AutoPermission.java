package com.test.rommatch.entity;

/** A permission the app asks for, by its id (PermissionRomManager.init keys its map by it). */
public class AutoPermission {
    /**
     * Fixed at construction, so it stays usable as a map key.
     */
    private final int permissionId;

    public AutoPermission(int permissionId) {
        this.permissionId = permissionId;
    }

    public int getPermissionId() {
        return permissionId;
    }
}
