package pl.velvolin.fragments.dialogs.simple.bus;

/**
 * The primary button of the simple dialog of the id was pressed.
 */
public class PrimaryActionEvent {

    private final int dialogId;

    public PrimaryActionEvent(int dialogId) {
        this.dialogId = dialogId;
    }

    public int getDialogId() {
        return dialogId;
    }
}
