package pl.norravia.adview.request;

import java.util.HashMap;
import java.util.List;

/**
 * A request to the AdMob vendor, which may name the devices that get test ads.
 */
public class AdMobRequest extends AdRequest {

    private List<String> testDevices;

    public AdMobRequest(String id, int format, HashMap<String, Object> tracking) {
        super(id, format, tracking);
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public void setTestDevices(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
