/*
 * Turns an EditText into a password field with an eye icon on the end side of the line that
 * switches the text between masked and plain when tapped. init fixes the layout side once, starts
 * the field masked, and adds a text watcher that shows the icon only while there is text.
 * updateCompoundIcon picks the show or hide image from passwordVisible, tints it if a tint is set,
 * and places it. setCompoundDrawables records it in currentIcon, which onTouchEvent hit-tests on
 * each finger lift before calling togglePasswordVisibility.
 */
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import pl.norravia.android.views.TintEditText;
import pl.velvolin.AppResources;

/**
 * Provides mechanism to toggle between showing and hiding password in EditText.
 */
public class ModifiedShowHidePasswordEditText extends TintEditText {

    private boolean passwordVisible = false;
    /**
     * Read once in init; both the icon side and the touch zone follow it, so a later change of
     * layout direction is not picked up.
     */
    private boolean isLtrLayout = true;
    /**
     * Zero means no tint. Setting it only takes effect the next time updateCompoundIcon rebuilds
     * the icon.
     */
    private int tintColor = 0;
    private boolean typefaceApplied;
    /**
     * The drawable last set on the end side; it is used only for its bounds when a tap is
     * hit-tested.
     */
    private Drawable currentIcon;
    private Rect iconBounds;

    /**
     * Shown while the text is masked; its counterpart below is shown while the text is plain.
     */
    @DrawableRes
    private int visiblityIndicatorShow = AppResources.drawable.ic_visibility;
    @DrawableRes
    private int visiblityIndicatorHide = AppResources.drawable.ic_visibility_off;

    public ModifiedShowHidePasswordEditText(Context context) {
        super(context);
        init();
    }

    public ModifiedShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModifiedShowHidePasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.typefaceApplied = false;
        this.tintColor = 0;
        // Must run before any icon update, since updateCompoundIcon and onTouchEvent both choose
        // the side from this flag.
        this.isLtrLayout = isLayoutLtr();
        this.passwordVisible = false;

        // Starts masked; the selection is kept so existing text keeps its cursor.
        setInputTypeKeepSelection(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD, true);


        if (!this.typefaceApplied) {
            setTypeface(Typeface.DEFAULT);
        }

        // Text given in XML attributes is already set by the super constructor, so the icon
        // appears at once; otherwise it waits for the first character.
        if (!TextUtils.isEmpty(getText())) {
            updateCompoundIcon(true);
        }

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the icon drawable is fetched again on each keystroke;
                // emptying the field clears all four compound drawables.
                if (s.length() > 0) {
                    updateCompoundIcon(true);
                } else {
                    updateCompoundIcon(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    private boolean isLayoutLtr() {
        // Before API 17 there is no layout direction, so left-to-right is assumed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ||
                (getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Only the end-side drawable is kept; a null on that side leaves currentIcon unchanged.
        if (isLtrLayout && right != null) {
            currentIcon = right;
        } else if (!isLtrLayout && left != null) {
            currentIcon = left;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setTintColor(@ColorInt int color) {
        tintColor = color;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            if (currentIcon != null) {
                iconBounds = currentIcon.getBounds();
                int x_location = (int) event.getX();
                // The width is the icon's intrinsic width, and padding is not counted. For
                // example, in a 400 px wide view with a 48 px icon, an LTR tap toggles at x >= 352
                // and an RTL tap at x <= 48.
                if ((isLtrLayout && x_location >= (getWidth() - iconBounds.width())) ||
                        (!isLtrLayout && x_location <= iconBounds.width())) {
                    togglePasswordVisibility();
                    // Turning the lift into a cancel keeps the base class from treating the tap as
                    // a click or as cursor placement.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * if (show) show the compound drawable (icon) else hide
     */
    private void updateCompoundIcon(boolean show) {
        if (show) {
            Drawable drawable;
            if (passwordVisible) {
                drawable = ContextCompat.getDrawable(getContext(), visiblityIndicatorHide);
            }else{
                drawable = ContextCompat.getDrawable(getContext(), visiblityIndicatorShow);
            }

            // mutate gives this drawable its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            drawable.mutate();
            if (tintColor == 0) {
                // The icon goes on the right for LTR and on the left for RTL; top and bottom stay
                // empty.
                setCompoundDrawablesWithIntrinsicBounds(isLtrLayout ? null : drawable, null, isLtrLayout ? drawable : null, null);
            } else {
                Drawable wrapped = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrapped, tintColor);
                setCompoundDrawablesWithIntrinsicBounds(isLtrLayout ? null : wrapped, null, isLtrLayout ? wrapped : null, null);
            }
        } else {
            setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Toggle the Edit Texts password state, with inverse drawable, keeping the cursor position
     */
    private void togglePasswordVisibility() {

        // The input type changes before the flag flips, so the icon update below reads the new
        // flag and shows the opposite image.
        if (passwordVisible) {
            setInputTypeKeepSelection(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD, true);
        } else {
            setInputTypeKeepSelection(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, true);
        }
        passwordVisible = !passwordVisible;
        updateCompoundIcon(true);
    }

    @Override
    protected void finalize() throws Throwable {
        currentIcon = null;
        iconBounds =  null;
        super.finalize();
    }

    private void setInputTypeKeepSelection(int inputType, boolean keepSelection) {
        // The -1 values are never read, because they stay only when keepSelection is false.
        int selStart = -1, selEnd = -1;
        if (keepSelection) {
            selStart = getSelectionStart();
            selEnd = getSelectionEnd();
        }
        // Changing the input type can move the cursor, so the saved selection is restored right
        // after.
        setInputType(inputType);
        if (keepSelection) {
            setSelection(selStart, selEnd);
        }
    }

    @DrawableRes
    public int getVisiblityIndicatorShow() {
        return visiblityIndicatorShow;
    }

    public void setVisiblityIndicatorShow(@DrawableRes int visiblityIndicatorShow) {
        this.visiblityIndicatorShow = visiblityIndicatorShow;
    }

    @DrawableRes
    public int getVisiblityIndicatorHide() {
        return visiblityIndicatorHide;
    }

    public void setVisiblityIndicatorHide(@DrawableRes int visiblityIndicatorHide) {
        this.visiblityIndicatorHide = visiblityIndicatorHide;
    }
}
