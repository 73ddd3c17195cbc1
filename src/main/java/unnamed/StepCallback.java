package unnamed;

public interface StepCallback {
    void onStep();
}
