package unnamed;

import android.content.Intent;

/** A permission id and the provider of the intent that opens its page. */
public class PermissionScheme {

    public interface IntentProvider {
        Intent getIntent();
    }

    /**
     * Holds the provider, not an intent; the intent is built only when getIntent is called.
     */
    private final int permissionId;
    private final IntentProvider intentProvider;

    public PermissionScheme(int permissionId, IntentProvider intentProvider) {
        this.permissionId = permissionId;
        this.intentProvider = intentProvider;
    }

    public int getPermissionId() {
        return permissionId;
    }

    public IntentProvider getIntentProvider() {
        return intentProvider;
    }
}
