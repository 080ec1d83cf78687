/*
 * Search view for SearchParam suggestions that restyles the inherited layout when it is built with
 * XML attributes. It tints the primary and secondary icons with search_view_icons_color, then
 * strips the search frame's margins and background. The context-only constructor skips both steps,
 * so a view created in code keeps the parent's styling.
 */
package pl.velvolin.helpers.suggestions.search;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.velvolin.R;
import pl.velvolin.data.SearchParam;
import pl.velvolin.helpers.suggestions.OlxCustomSearchView;

public class QuerySearchParamSearchViewOlx extends OlxCustomSearchView<SearchParam> {

    public QuerySearchParamSearchViewOlx(final Context context) {
        super(context);
    }

    public QuerySearchParamSearchViewOlx(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyIconTints();
        adjustLayoutParams();
    }

    private void adjustLayoutParams() {
        // The cast assumes searchFrame sits in a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) searchFrame.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        searchFrame.setLayoutParams(params);
        searchFrame.setBackgroundDrawable(null);

        LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) primaryIcon.getLayoutParams();
        // -2 is LayoutParams.WRAP_CONTENT, so the primary icon takes the width of its drawable.
        iconParams.width = -2;
        primaryIcon.setLayoutParams(iconParams);
    }

    private void applyIconTints() {
        tintIcon(primaryIcon);
        tintIcon(secondaryIcon);
    }

    private void tintIcon(ImageView imageView) {
        // The null check lets layouts that lack one of the icons skip it. SRC_IN paints the icon
        // in the given color while keeping its alpha shape.
        if (imageView != null) {
            imageView.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.search_view_icons_color), PorterDuff.Mode.SRC_IN);
        }
    }
}
