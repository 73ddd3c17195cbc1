package unnamed;

/** Hears when a job ends: complete (resource null when it failed) or cancelled. */
public interface EngineJobListener {
    void onEngineJobComplete(EngineJob<?> engineJob, Key key, EngineResource<?> resource);

    void onEngineJobCancelled(EngineJob<?> engineJob, Key key);
}
