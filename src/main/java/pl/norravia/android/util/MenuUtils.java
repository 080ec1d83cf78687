package pl.norravia.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Menu;

/**
 * Helpers for the screens' menus.
 */
public final class MenuUtils {

    private MenuUtils() {
    }

    /** Tints the icon of each item of the menu with the colour of the resource. */
    public static void tintMenuIcons(Menu menu, Context context, int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                menu.getItem(i).setIcon(DrawableUtils.tint(icon.mutate(), color));
            }
        }
    }
}
