package unnamed;

/**
 * Posted (EventBus) about the step dialog.
 */
public class StepDialogEvent {
}
