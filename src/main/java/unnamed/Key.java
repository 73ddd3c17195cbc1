package unnamed;

/** Names one load: the caller hands it to the job and gets it back in the job's and the resource's events. */
public interface Key {
}
