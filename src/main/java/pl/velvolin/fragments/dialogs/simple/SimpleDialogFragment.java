/*
 * Parcels a Builder into the arguments and rebuilds the AlertDialog from it in onCreateDialog, so
 * a recreated dialog comes back the same. All buttons share one click listener that maps the
 * button to a post method. Each post method hands the matching DialogInterface constant to the
 * activity, when the activity implements the listener.
 */
package pl.velvolin.fragments.dialogs.simple;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.app.AlertDialog;

/**
 * A dialog of a title, a message and up to three buttons, as its {@link Builder} sets them. A
 * pressed button is posted as the primary (positive), secondary (negative) or tertiary (neutral)
 * event; here each goes to the {@link SimpleDialogListener} of the screen.
 */
public class SimpleDialogFragment extends DialogFragment {

    /** Tells the dialog's events apart where a screen shows more than one. */
    protected int dialogId;

    /**
     * Protected: Builder.build is the public way in.
     */
    protected static SimpleDialogFragment newInstance(Builder builder) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("builder", builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Builder builder = getArguments().getParcelable("builder");
        // Copied from the builder whenever the dialog is built, so it is set again after
        // recreation.
        dialogId = builder.dialogId;
        // The fragment's cancelable flag decides whether back and outside taps close the dialog.
        setCancelable(builder.cancelable);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // 0 means no title, since no resource has id 0; the same holds for the message.
        if (builder.title != 0) {
            dialog.setTitle(builder.title);
        }
        if (builder.message != 0) {
            dialog.setMessage(builder.message);
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Example: BUTTON_NEGATIVE goes to postSecondaryEvent, and the neutral button, the
                // only other one, goes to postTertiaryEvent.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    postPrimaryEvent();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    postSecondaryEvent();
                } else {
                    postTertiaryEvent();
                }
            }
        };
        // A null button text leaves that button out.
        if (builder.positiveButton != null) {
            dialog.setPositiveButton(builder.positiveButton, listener);
        }
        if (builder.negativeButton != null) {
            dialog.setNegativeButton(builder.negativeButton, listener);
        }
        if (builder.neutralButton != null) {
            dialog.setNeutralButton(builder.neutralButton, listener);
        }
        return dialog.create();
    }

    /**
     * Public, so code can fire a button's action without a click.
     */
    public void postPrimaryEvent() {
        notifyListener(DialogInterface.BUTTON_POSITIVE);
    }

    public void postSecondaryEvent() {
        notifyListener(DialogInterface.BUTTON_NEGATIVE);
    }

    public void postTertiaryEvent() {
        notifyListener(DialogInterface.BUTTON_NEUTRAL);
    }

    private void notifyListener(int which) {
        // An activity that doesn't implement the listener hears nothing. The listener gets the
        // button constant, not the dialog id.
        if (getActivity() instanceof SimpleDialogListener) {
            ((SimpleDialogListener) getActivity()).onDialogButtonClicked(which);
        }
    }

    /** What the dialog shows; texts are string resources. */
    public static class Builder implements Parcelable {
        int title;
        int message;
        /**
         * A null button is left out; the Integer type allows that, where an int couldn't.
         */
        Integer positiveButton;
        Integer negativeButton;
        Integer neutralButton;
        /**
         * Dialogs are cancelable unless set otherwise.
         */
        boolean cancelable = true;
        int dialogId;

        public Builder() {
        }

        public Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(Integer text) {
            this.positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(Integer text) {
            this.negativeButton = text;
            return this;
        }

        public Builder setNeutralButton(Integer text) {
            this.neutralButton = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public SimpleDialogFragment build() {
            return newInstance(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match Builder(Parcel) field by field, or the fields are read
            // back shifted. writeValue keeps a null button null.
            dest.writeInt(title);
            dest.writeInt(message);
            dest.writeValue(positiveButton);
            dest.writeValue(negativeButton);
            dest.writeValue(neutralButton);
            dest.writeByte(cancelable ? (byte) 1 : (byte) 0);
            dest.writeInt(dialogId);
        }

        protected Builder(Parcel in) {
            // Reads back in the order writeToParcel wrote: title, message, the three buttons,
            // cancelable as a byte, then the dialog id.
            title = in.readInt();
            message = in.readInt();
            positiveButton = (Integer) in.readValue(Integer.class.getClassLoader());
            negativeButton = (Integer) in.readValue(Integer.class.getClassLoader());
            neutralButton = (Integer) in.readValue(Integer.class.getClassLoader());
            cancelable = in.readByte() != 0;
            dialogId = in.readInt();
        }

        /**
         * Needed by getParcelable to rebuild the Builder from the arguments.
         */
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
