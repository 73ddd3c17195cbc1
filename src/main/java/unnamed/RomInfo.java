package unnamed;

import com.test.rommatch.entity.AutoPermission;

import java.util.Map;

/**
 * What is known of the device's ROM; once set on PermissionRomManager, its ROM getters answer from it.
 */
public class RomInfo {
    /**
     * Fields start as false, 0 or null until whoever builds this sets them.
     */
    public boolean supported;
    public boolean romSupported;
    public String settingsAction;
    public String romVersion;
    public String manufacturer;
    public int checkType;
    public Map<Integer, AutoPermission> permissionMap;
}
