package unnamed;

/**
 * What a loader is told about the request it serves: the position's id.
 */
public class ExtraInfo {
    private final String id;

    /**
     * The id is fixed here; nothing checks it for null.
     */
    public ExtraInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
