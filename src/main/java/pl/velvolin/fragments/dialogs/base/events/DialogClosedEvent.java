package pl.velvolin.fragments.dialogs.base.events;

/**
 * A dialog of the class was closed without acting.
 */
public class DialogClosedEvent {

    private final Class<?> dialogClass;

    public DialogClosedEvent(Class<?> dialogClass) {
        this.dialogClass = dialogClass;
    }

    public Class<?> getDialogClass() {
        return dialogClass;
    }
}
