package pl.velvolin.fragments.dialogs.simple.bus;

/**
 * The secondary button of the simple dialog of the id was pressed.
 */
public class SecondaryActionEvent {

    private final int dialogId;

    public SecondaryActionEvent(int dialogId) {
        this.dialogId = dialogId;
    }

    public int getDialogId() {
        return dialogId;
    }
}
