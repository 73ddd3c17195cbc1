package unnamed;

/**
 * Posted (EventBus) to switch the main page to the tab of this title.
 */
public class SwitchTabEvent {
    /**
     * A tab title, not an id: SwitchTabEvent("Tasks") selects the tab titled "Tasks".
     */
    private final String tabName;

    public SwitchTabEvent(String tabName) {
        this.tabName = tabName;
    }

    public String getTabName() {
        return tabName;
    }
}
