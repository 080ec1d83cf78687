/*
 * Gives subclasses a toolbar-based screen with a transparent action bar and a back arrow tinted
 * with blue_close_cross. initContent inflates activity_with_toolbar and installs its toolbar as
 * the support action bar, and configureActionBar restyles the bar it is handed. The class is
 * abstract, so subclasses supply the remaining screen content.
 */
package pl.velvolin.settings;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import pl.norravia.android.util.DrawableUtils;
import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;

public abstract class BaseTransparentCloseActivity extends BaseBackActivity {

    @Override
    protected void initContent() {
        super.initContent();
        // The layout must be set before findViewById; otherwise the toolbar lookup finds nothing
        // and setSupportActionBar gets null.
        setContentView(R.layout.activity_with_toolbar);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));
    }

    @Override
    protected void configureActionBar(@NonNull ActionBar supportActionBar) {
        super.configureActionBar(supportActionBar);
        supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // mutate() gives this drawable its own state, so tinting it does not recolor other
        // drawables loaded from ic_arrow_back that share the same resource state.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back).mutate();
        supportActionBar.setHomeAsUpIndicator(DrawableUtils.tint(drawable, ContextCompat.getColor(this, pl.velvolin.R.color.blue_close_cross)));
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
    }

    @Override
    protected int getContainerId() {
        return R.id.content;
    }

    @Override
    protected int hasFacebookAppId() {
        return R.string.empty;
    }
}
