package unnamed;

/**
 * Posted (EventBus) when the web withdraw page is shown.
 */
public class ShowWebWithdrawEvent {
}
