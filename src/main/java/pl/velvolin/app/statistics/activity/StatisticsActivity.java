/*
 * Shows statistics for one ad, with the ad's photo and title in the toolbar and a
 * StatisticsFragment as content. When launched with a whole Ad and a refresh URL, it fills the
 * views at once. When launched with only an ad id, it runs two loaders, one for the ad and one for
 * the owner actions, and stores their results in shared fields. Each loader posts message 1 to the
 * handler, and refreshIfReady fills the views and adds the fragment only once both fields are set.
 */
package pl.velvolin.app.statistics.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import pl.norravia.android.loader.callbacks.ResultLoaderCallbacks;
import pl.norravia.android.loader.result.LoaderResult;
import pl.norravia.android.util.ToastUtils;
import pl.norravia.android.util.ViewUtils;
import pl.norravia.base.activity.BaseBackActivity;
import pl.norravia.base.loader.ModelLoaderManager;
import pl.velvolin.AppResources;
import pl.velvolin.app.ad.loader.AdLoader;
import pl.velvolin.app.statistics.fragments.StatisticsFragment;
import pl.velvolin.data.ad.PhotoSize;
import pl.velvolin.data.net.responses.ActionDetails;
import pl.velvolin.data.net.responses.myaccount.OwnerActionsResponse;
import pl.velvolin.data.net.responses.openapi.AdModel;
import pl.velvolin.data.openapi.Ad;
import pl.velvolin.data.openapi.AdPhoto;
import pl.velvolin.logic.loaders.myaccount.OwnerActionsLoader;
import pl.velvolin.util.BitmapTarget;
import pl.velvolin.util.ImageLoader;

public class StatisticsActivity extends BaseBackActivity implements StatisticsFragment.TabLayoutProvider {
    /**
     * Set from the "ad" extra, or by the ad loader when the activity is started by id; null until
     * one of them supplies it.
     */
    private Ad ad;
    /**
     * Comes from startWithAd, or, in the id path, from the first "pushup" owner action. It is
     * handed on to StatisticsFragment.
     */
    private String refreshButtonUrl;
    private String adId;
    /**
     * Set only in the id path. Its non-null value is the second condition that refreshIfReady
     * waits for.
     */
    private OwnerActionsResponse ownerActions;
    /**
     * Created only in the id path, before either loader starts, because both loader callbacks post
     * to it.
     */
    private Handler handler;
    private ImageView photoView;
    private View photoFrame;
    private TextView subtitleView;
    private SmartTabLayout tabLayout;

    @Override
    public SmartTabLayout getTabLayout() {
        return tabLayout;
    }

    public static void startWithAd(Context context, Ad ad, String refreshButtonUrl) {
        Intent intent = new Intent(context, StatisticsActivity.class);
        intent.putExtra("ad", ad);
        intent.putExtra("refresh_button_url", refreshButtonUrl);

        context.startActivity(intent);
    }

    /**
     * Only the id is passed, so onCreate must fetch the ad and its owner actions before it can
     * show anything.
     */
    public static void startWithId(Context context, String adId) {
        Intent intent = new Intent(context, StatisticsActivity.class);
        intent.putExtra("adId", adId);

        context.startActivity(intent);
    }

    @Override
    protected void setContentLayout() {
        setContentView(AppResources.layout.statistics_activity);
    }

    @Override
    protected void initViews() {
        super.initViews();
        photoView = (ImageView) findViewById(AppResources.id.toolbar_photo);
        photoFrame = findViewById(AppResources.id.toolbar_photo_frame);
        subtitleView = (TextView)findViewById(AppResources.id.toolbar_custom_subtitle);
        tabLayout = (SmartTabLayout) findViewById(AppResources.id.pager_indicator);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null ad here means the id-only start. The handler is created before the loaders so
        // that their callbacks can post to it.
        if (ad == null) {
            createHandler();
            loadAd();
            loadOwnerActions();
        }
        else {
            updateViews();
        }
    }

    /**
     * Uses the first photo at 100 by 100 as a circular avatar, or hides the photo frame when the
     * ad has no images. A null title leaves the subtitle unchanged.
     */
    private void updateViews() {
        if (ad.getImagesCount() > 0) {
            loadPhoto(this, ((AdPhoto) ad.getPhotos().get(0)).getUrlFor(new PhotoSize(100, 100)), photoView);
        } else {
            ViewUtils.hide(photoFrame);
        }
        if (ad.getTitle() != null) {
            subtitleView.setText(ad.getTitle());
        }
    }

    private void createHandler() {
        // Bound to the thread that runs onCreate. Posting through it moves refreshIfReady, and
        // with it the fragment commit, out of the loader callbacks.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    refreshIfReady();
                }
            }
        };
    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // Each extra is null when the activity was started the other way: startWithAd gives no
        // adId, and startWithId gives no ad and no URL.
        ad = getIntent().getParcelableExtra("ad");
        refreshButtonUrl = getIntent().getStringExtra("refresh_button_url");
        adId = getIntent().getStringExtra("adId");
    }

    @Override
    protected int getTitleResId() {
        return AppResources.string.statistics;
    }

    @Override
    protected Fragment createContentFragment() {
        return StatisticsFragment.newInstance(ad, refreshButtonUrl);
    }

    @Override
    protected void addContentFragment() {
        // Nothing is added until the ad is known, so the fragment is never built with a null ad.
        // refreshIfReady calls this again once both loads finish.
        if (ad != null) {
            super.addContentFragment();
        }
    }

    private void loadAd() {
        // Runs AdLoader for adId. On success it stores the ad and posts message 1; on error it
        // shows a toast and finishes the activity.
        ModelLoaderManager loaderManager = new ModelLoaderManager<AdModel>(getSupportLoaderManager(), new AdLoader(this, adId), new ModelLoaderManager.Callback<AdModel>() {
            @Override
            public void onError(@NonNull AdModel data) {
                ToastUtils.show(StatisticsActivity.this, getResources().getString(AppResources.string.error_default));
                finish();
            }

            @Override
            public void onSuccess(@NonNull AdModel data) {
                ad = data.getData();
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onReset() {
            }
        });
        // Id 8589 differs from the owner-actions loader's 2423, so both loaders can run side by
        // side under the same LoaderManager.
        getSupportLoaderManager().initLoader(8589, null, loaderManager);
    }

    /**
     * As with the ad, an error shows a toast and finishes, since the content needs both.
     */
    private void loadOwnerActions() {
        ResultLoaderCallbacks callbacks = new ResultLoaderCallbacks<OwnerActionsResponse>() {
            // Captured in onCreateMyLoader so that loadFinished can destroy this same loader.
            private int loaderId;

            @Override
            public void calledSuccessfully(OwnerActionsResponse result) {
                // Stops at the first action of type "pushup". If there is none, refreshButtonUrl
                // keeps its earlier value.
                for (ActionDetails actionDetails : result.getActionDetails()) {
                    if ("pushup".equals(actionDetails.getType())) {
                        refreshButtonUrl = actionDetails.getUrl();
                        break;
                    }
                }
                ownerActions = result;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void errorOccured(Exception e) {
                ToastUtils.show(StatisticsActivity.this, getResources().getString(AppResources.string.error_default));
                finish();
            }

            @Override
            public Loader<LoaderResult<OwnerActionsResponse>> onCreateMyLoader(int id, Bundle args) {
                loaderId = id;
                String adId = args.getString("adId");
                return new OwnerActionsLoader(getApplicationContext(), adId);
            }

            @Override
            public void loadFinished(LoaderResult loaderResult) {
                super.loadFinished(loaderResult);
                // Destroying the loader after its result stops it from delivering the same
                // response again.
                getSupportLoaderManager().destroyLoader(loaderId);
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("adId", adId);
        getSupportLoaderManager().initLoader(2423, bundle, callbacks);
    }

    // Shows the content only once both the ad and its owner actions are loaded
    private void refreshIfReady() {
        if (ad != null && ownerActions != null) {
            updateViews();
            addContentFragment();
        }
    }

    protected void loadPhoto(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Shows the loaded bitmap as a circular RoundedBitmapDrawable, with adjustViewBounds on so
        // that the view follows the image's aspect ratio.
        ImageLoader.with(context).load(url).into(imageView, new BitmapTarget() {
            @Override
            public void onBitmapLoaded(ImageView imageView, Bitmap bitmap) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), bitmap);
                roundedBitmapDrawable.setCircular(true);
                imageView.setAdjustViewBounds(true);
                imageView.setImageDrawable(roundedBitmapDrawable);
            }
        });
    }
}
