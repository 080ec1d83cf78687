package pl.norravia.adview.request;

import java.util.HashMap;
import java.util.List;

/**
 * A request to the Dfp vendor, which may name the devices that get test ads.
 */
public class DfpRequest extends AdRequest {

    private List<String> testDevices;

    public DfpRequest(String id, int format, HashMap<String, Object> tracking) {
        super(id, format, tracking);
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    public void setTestDevices(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
