/*
 * Stacks the subclass's content and secondary views in a frame, under a centered progress bar and
 * an error panel, then switches their visibility as a load runs. startLoading hides the content,
 * shows the progress and hands over to the subclass's loadAd. The protected show and hide methods
 * are what the subclass has to end the load with. A load starts by itself only when there is no
 * saved state, and only hasError is saved and restored, under the key "hasError".
 */
package pl.velvolin.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.velvolin.R;

/**
 * A fragment whose content loads: it shows a progress while loading, the content once loaded,
 * and an error with a retry button where loading failed. A fresh fragment starts loading; a
 * restored one gets its state back through {@link #restoreState}.
 */
public abstract class LoadableFragment extends Fragment {

    protected boolean isLoading;
    protected boolean hasError;

    private View content;
    private View secondary;
    private ProgressBar progress;
    private View error;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In a FrameLayout, children added later draw on top, so the progress bar and the error
        // panel cover the content rather than push it aside.
        FrameLayout root = new FrameLayout(inflater.getContext());
        content = onCreateContentView(inflater, root, savedInstanceState);
        // A subclass may return null for either view. The show and hide methods check content for
        // null, and nothing here ever hides the secondary view.
        if (content != null) {
            root.addView(content);
        }
        secondary = onCreateSecondaryView(inflater, root, savedInstanceState);
        if (secondary != null) {
            root.addView(secondary);
        }
        progress = new ProgressBar(inflater.getContext());
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        LinearLayout errorView = new LinearLayout(inflater.getContext());
        errorView.setOrientation(LinearLayout.VERTICAL);
        TextView errorText = new TextView(inflater.getContext());
        errorText.setText(R.string.connection_error);
        Button retry = new Button(inflater.getContext());
        retry.setText(R.string.ad_load_retry);
        // Retry runs the whole startLoading path again, and its showProgress hides the error
        // panel.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoading();
            }
        });
        errorView.addView(errorText);
        errorView.addView(retry);
        errorView.setVisibility(View.GONE);
        error = errorView;
        root.addView(error);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring comes first, so hasError is set before any load. A restored fragment does not
        // load again here.
        restoreState(savedInstanceState);
        if (savedInstanceState == null) {
            startLoading();
        }
    }

    /** Takes back what the fragment saved; null for a fresh fragment. */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            hasError = savedInstanceState.getBoolean("hasError");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("hasError", hasError);
    }

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract View onCreateSecondaryView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void loadAd();

    public abstract void clearAd();

    public void startLoading() {
        hideContent();
        showProgress();
        loadAd();
    }

    protected void showProgress() {
        error.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * The progress bar is left as it is, so ending a load also takes hideProgress.
     */
    protected void showContent() {
        error.setVisibility(View.GONE);
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
    }

    protected void hideContent() {
        if (content != null) {
            content.setVisibility(View.GONE);
        }
    }

    /**
     * The progress bar stays visible unless hideProgress is called as well.
     */
    protected void showError() {
        hideContent();
        error.setVisibility(View.VISIBLE);
    }
}
