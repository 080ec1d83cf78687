/*
 * Text view that underlines whatever text it is given. It wraps the text in a SpannableString with
 * one UnderlineSpan over the whole text, then hands that to TextView.
 */
package pl.norravia.android.views.images;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderlinedTextView extends TextView {
    public UnderlinedTextView(Context context) {
        super(context);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UnderlinedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null becomes an empty string so the SpannableString constructor always gets a value; the
        // span then covers zero characters.
        if (text == null) {
            text = "";
        }
        SpannableString spanned = new SpannableString(text);
        // The span runs from index 0 to the full length with flags 0, so every character is
        // underlined.
        spanned.setSpan(new UnderlineSpan(), 0, spanned.length(), 0);
        super.setText(spanned, type);
    }

}
