package unnamed;

/**
 * Posted (EventBus) when a withdrawal has succeeded.
 */
public class WithdrawSuccessEvent {
}
