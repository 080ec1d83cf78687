package pl.velvolin.fragments.dialogs.base.events;

/**
 * A dialog did what it was shown for: the action names what ("deactivated", "removed").
 */
public class DialogActionEvent {

    private final String action;

    public DialogActionEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
