package pl.velvolin.fragments.dialogs.simple;

/**
 * The screen that shows a {@link SimpleDialogFragment} hears which of its buttons was pressed:
 * {@link android.content.DialogInterface#BUTTON_POSITIVE}, NEGATIVE or NEUTRAL.
 */
public interface SimpleDialogListener {
    void onDialogButtonClicked(int which);
}
