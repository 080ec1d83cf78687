package pl.velvolin.fragments.dialogs.simple.bus;

/**
 * The tertiary button of the simple dialog of the id was pressed.
 */
public class TertiaryActionEvent {

    private final int dialogId;

    public TertiaryActionEvent(int dialogId) {
        this.dialogId = dialogId;
    }

    public int getDialogId() {
        return dialogId;
    }
}
