/*
 * Shows one ad by trying vendors in a comma-separated order until one loads. Each loader receives
 * this view as its AdViewListener, and onAdFailed steps to the next vendor, so vendors and
 * vendorIndex carry the progress between callbacks. When the list runs out, the layout is hidden
 * and the status listener gets onNoAdAvailable. With autoLoad on, loading starts inside the
 * constructor, so ids, order and listeners set afterwards through setters only apply after
 * reload().
 */
package pl.norravia.adview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import pl.norravia.adview.interfaces.AdViewListener;
import pl.norravia.adview.interfaces.CustomVendor;
import pl.norravia.adview.request.AdMobRequest;
import pl.norravia.adview.request.AdRequest;
import pl.norravia.adview.request.DfpRequest;
import pl.norravia.adview.loader.AdMobLoader;
import pl.norravia.adview.loader.DfpLoader;
import pl.norravia.adview.loader.FacebookLoader;
import pl.norravia.adview.exceptions.InvalidCallbackException;

/**
 * Container for ads.
 */
public class Container extends LinearLayout implements AdViewListener {

	/**
	 * Holds what inflate returned with attachToRoot true, which is this container itself, so
	 * hiding it hides the whole view.
	 */
	protected LinearLayout adLayout;
	
	protected String order;
	protected String adMobId;
	protected String fbAudienceId;
	protected String dfpId;
    protected int adFormat;
    protected CustomVendor customVendor;

    protected AdRequestStatusListener statusListener;
	private String[] vendors;
	/**
	 * Position of the next vendor to try; it is advanced before a load starts so a later
	 * onAdFailed continues after it.
	 */
	private int vendorIndex = 0;
	/**
	 * The field initializer runs before the constructor body, so readAttributes can turn it off
	 * before initView checks it.
	 */
	protected boolean autoLoad = true;
    protected List<String> testDevices;

    protected HashMap<String, Object> tracking;

	public Container(Context context) {
		super(context);
		initView();
	}

	public Container(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		initView();
	}

	@TargetApi(11)
	public Container(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		initView();
	}

	protected void initView() {

		LayoutInflater inf = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		adLayout = (LinearLayout) inf.inflate(R.layout.ad_view_container, this, true);

		if (autoLoad) {
			loadVendors();
		}
	}

	protected void readAttributes(Context context, AttributeSet attrs) {

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdViewParams, 0, 0);

		if (a.hasValue(R.styleable.AdViewParams_adMobId)) {
			adMobId = a.getString(R.styleable.AdViewParams_adMobId);
        }

        if (a.hasValue(R.styleable.AdViewParams_adFormat)) {
            adFormat = a.getInt(R.styleable.AdViewParams_adFormat, 0);
        }

		if (a.hasValue(R.styleable.AdViewParams_fbAudienceId)) {
			fbAudienceId = a.getString(R.styleable.AdViewParams_fbAudienceId);
		}

		if (a.hasValue(R.styleable.AdViewParams_dfpId)) {
			dfpId = a.getString(R.styleable.AdViewParams_dfpId);
		}

		if (a.hasValue(R.styleable.AdViewParams_order)) {
			order = a.getString(R.styleable.AdViewParams_order);
        }

        if (a.hasValue(R.styleable.AdViewParams_loadManually)) {
            // The attribute is inverted: loadManually true means initView loads nothing, leaving
            // reload() to start it.
            autoLoad = !a.getBoolean(R.styleable.AdViewParams_loadManually, false);
        }

        if (TextUtils.isEmpty(order)) {
            order = getDefaultOrder();
        }

        if (a.hasValue(R.styleable.AdViewParams_adMobTestDevices)) {
            int arrayResId = a.getResourceId(R.styleable.AdViewParams_adMobTestDevices, 0);
            // A zero id means no resource was referenced, so testDevices stays null and requests
            // get no test devices.
            if (arrayResId != 0) {
                testDevices = Arrays.asList(a.getResources().getStringArray(arrayResId));
            }
		}

		a.recycle();
	}

	protected void loadVendors() {
		// Views created from code have no attributes, so no order was read yet.
		if (order == null) {
			order = getDefaultOrder();
		}
		// No trimming is done, so "fb, admob" gives " admob", which matches no vendor and is
		// skipped; a string of only commas such as "," splits to an empty array, so nothing loads
		// and no listener is called.
		vendors = order.split(",");
		if (vendors.length > 0) {
			loadNextVendor();
		}
	}

    /**
     * Starts over from the first vendor and splits order again, so call it after changing ids,
     * order or listeners.
     */
    public void reload() {
        vendorIndex = 0;
        loadVendors();
    }

	protected void loadNextVendor() {

		// Example with order "fb,admob" and no ids: fb fails, index 1 tries admob, which fails,
		// index 2 equals length 2, so the layout is hidden and onNoAdAvailable fires.
		if (vendorIndex >= vendors.length) {
			adLayout.setVisibility(GONE);
            if (statusListener != null) {
                statusListener.onNoAdAvailable();
            }
            Log.d(Container.class.getName(), "There is no ad to display");
		} else {
			String vendor = vendors[vendorIndex];
			vendorIndex++;
			if ("fb".equals(vendor)) {
				adLayout.setVisibility(VISIBLE);
				loadFacebookAd();
			} else if ("admob".equals(vendor)) {
				adLayout.setVisibility(VISIBLE);
				loadAdMobAd();
			} else if ("dfp".equals(vendor)) {
				adLayout.setVisibility(VISIBLE);
				loadDfpAd();
            } else if ("custom".equals(vendor) && customVendor != null) {
                adLayout.setVisibility(VISIBLE);
                loadCustomAd();
			} else {
				Log.i(Container.class.getName(), "Unknown ad type " + vendor);
				// Each call has already advanced vendorIndex, so this recursion ends at the
				// exhausted branch.
				loadNextVendor();
			}
		}
	}

    private void loadCustomAd() {
        try {
            // The custom vendor gets an empty id string; format and tracking are passed as for the
            // other vendors.
            AdRequest adRequest = new AdRequest("", adFormat, tracking);
            customVendor.load(getContext(), adLayout, adRequest, this);
        } catch (InvalidCallbackException e) {
            Log.e(this.getClass().getSimpleName(), e.getLocalizedMessage(), e);

            // A refused callback counts as a failed load, so the chain goes on to the next vendor.
            onAdFailed();
        }
    }

	private void loadAdMobAd() {
		// Without an id the vendor is skipped at once through onAdFailed.
		if (!TextUtils.isEmpty(adMobId)) {
            AdMobRequest adMobRequest = new AdMobRequest(adMobId, adFormat, tracking);
            // Test devices are applied only to AdMob and DFP requests.
            if (testDevices != null) {
                adMobRequest.setTestDevices(testDevices);
            }
			AdMobLoader adMobLoader = new AdMobLoader();
			try {
				adMobLoader.load(getContext(), adLayout, adMobRequest, this);
			} catch (InvalidCallbackException e) {
				Log.e(this.getClass().getSimpleName(), e.getLocalizedMessage(), e);

				onAdFailed();
			}
		} else {
			onAdFailed();
		}
	}

	private void loadDfpAd() {
		if (!TextUtils.isEmpty(dfpId)) {
            DfpRequest dfpRequest = new DfpRequest(dfpId, adFormat, tracking);
            if (testDevices != null) {
                dfpRequest.setTestDevices(testDevices);
            }
			DfpLoader dfpLoader = new DfpLoader();
			try {
				dfpLoader.load(getContext(), adLayout, dfpRequest, this);
			} catch (InvalidCallbackException e) {
				Log.e(this.getClass().getSimpleName(), e.getLocalizedMessage(), e);

				onAdFailed();
			}
		} else {
			onAdFailed();
		}
	}

	private void loadFacebookAd() {
		if (!TextUtils.isEmpty(fbAudienceId)) {
            AdRequest adRequest = new AdRequest(fbAudienceId, adFormat, tracking);
			FacebookLoader facebookLoader = new FacebookLoader();
			try {
				facebookLoader.load(getContext(), adLayout, adRequest, this);
			} catch (InvalidCallbackException e) {
				Log.e(this.getClass().getSimpleName(), e.getLocalizedMessage(), e);

				onAdFailed();
			}
		} else {
			onAdFailed();
		}
	}

    /**
     * Used by both readAttributes and loadVendors; a subclass can override it to change the
     * fallback order.
     */
    protected String getDefaultOrder() {
        return "fb,admob,dfp,custom";
    }

	@Override
	public void onAdFailed() {
		loadNextVendor();
	}

    @Override
    public void onAdStatus(String status) {
        if (statusListener != null) {
            statusListener.onAdStatus(status);
        }
    }

    public void setOrder(String order) {
		this.order = order;
	}

	public void setAdMobId(String adMobId) {
		this.adMobId = adMobId;
	}

	public void setFBAudienceId(String audienceId) {
		this.fbAudienceId = audienceId;
	}

	public void setDfpId(String dfpId) {
		this.dfpId = dfpId;
	}

    public void setCustomVendor(CustomVendor vendor) {
        this.customVendor = vendor;
    }

    public void setFormat(int format) {
        this.adFormat = format;
    }

    public void setAdRequestStatusListener(AdRequestStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setTracking(HashMap<String, Object> tracking) {
        this.tracking = tracking;
    }

    /**
     * Receives onNoAdAvailable once every vendor in the order has failed or been skipped, plus
     * each status string from loaders.
     */
    public static interface AdRequestStatusListener {

        public void onNoAdAvailable();
        public void onAdStatus(String status);
    }
}
