/*
 * Collapsible titled section. On construction it inflates its own layout into itself, finds the
 * arrow icon, the title and the inner container, and makes both icon and title toggle the
 * container. Whether the block is expanded is not kept in a field; it is read from the container's
 * visibility, so expand, collapse and closeWithoutAnimation change the state only by showing or
 * hiding that container. Children added through addView go into the inner container. The openable
 * flag blocks collapsing by click and hides the icon when false.
 */
package pl.velvolin.widgets.forms;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.norravia.android.util.UiUtils;
import pl.norravia.android.util.ViewUtils;
import pl.velvolin.AppResources;

public class AccordionBlock extends LinearLayout {

    protected LinearLayout container;
	protected ImageView expandIcon;

	protected TextView titleView;
    protected boolean openable = true;

	public AccordionBlock(Context context) {
		super(context);

        initView();
	}

	public AccordionBlock(Context context, AttributeSet attrs) {
		super(context, attrs);

        initView();
	}

	@TargetApi(11)
	public AccordionBlock(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

        initView();
	}

    protected void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(AppResources.LayoutResources.widget_form_accordion_block, this, true);

        // findViews must run after the inflate above, because the id lookups search the views that
        // the inflate has just attached to this layout.
        findViews();
    }

	protected void findViews() {
		expandIcon = (ImageView) findViewById(AppResources.IdResources.more);
		titleView = (TextView) findViewById(AppResources.IdResources.blockTitle);
		container = (LinearLayout) findViewById(AppResources.IdResources.container);

		OnClickListener listener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When openable is false, a click on an expanded block falls through to expand,
				// which shows the container again and replays the arrow rotation, so a click
				// always leaves the container visible.
				if (isExpanded() && openable) {
					collapse(false);
				} else {
					expand(false);
				}
			}
		};

		expandIcon.setOnClickListener(listener);
		titleView.setOnClickListener(listener);
	}

	public boolean isExpanded() {
		return container.getVisibility() == View.VISIBLE;
	}

    public void setIsOpenable(boolean openable) {
        this.openable = openable;

        if (!openable) {
            closeWithoutAnimation();
        }

        // The icon is hidden together with disabling, so only the title remains clickable when the
        // block is not openable.
        ViewUtils.setVisible(expandIcon, openable);
    }

	/**
	 * With force true nothing changes. Otherwise the container is shown at once, and the 0 to 180
	 * degree arrow rotation over 250 ms runs only when UiUtils reports animations enabled; if they
	 * are not, the icon keeps its current rotation.
	 */
	public void expand(boolean force) {
		if (!force) {
            ViewUtils.show(container);

			if (UiUtils.animationsEnabled()) {
				AnimatorSet expandAnimatorSet = new AnimatorSet();
				expandAnimatorSet.setInterpolator(new DecelerateInterpolator());

				expandAnimatorSet
						.playTogether(ObjectAnimator.ofFloat(expandIcon,
								"rotation", 0, 180));

				expandAnimatorSet.setDuration(250).start();
			}
		}
	}

    /**
     * Sets the rotation straight to 0 with no animator, the same end state that collapse animates
     * towards.
     */
    protected void closeWithoutAnimation() {
        ViewUtils.hide(container);
        expandIcon.setRotation(0);
    }

	protected void collapse(boolean force) {
		if (!force) {
            ViewUtils.hide(container);

			if (UiUtils.animationsEnabled()) {
				AnimatorSet collapseAnimatorSet = new AnimatorSet();
				collapseAnimatorSet.setInterpolator(new DecelerateInterpolator());

				collapseAnimatorSet
						.playTogether(ObjectAnimator.ofFloat(expandIcon,
								"rotation", 180, 0));

				collapseAnimatorSet.setDuration(250).start();
			}
		}
	}

	/**
	 * Only the single-argument addView overload is redirected into the inner container; the other
	 * overloads still add to this layout directly.
	 */
	@Override
	public void addView(View child) {
		container.addView(child);
	}

	@Override
	public void removeAllViews() {
		container.removeAllViews();
	}

	public void setTitle(String title) {
		if(titleView != null){
			titleView.setText(title);
		}
	}

	public String getTitle() {
		return titleView.getText().toString();
	}

}
