package pl.velvolin.config;

/** One conversion that the app reports: the conversion's id and label, and whether it is on. */
public class ConversionConfig {

    private final String conversionId;
    private final String label;
    private final boolean enabled;

    public ConversionConfig(String conversionId, String label, boolean enabled) {
        this.conversionId = conversionId;
        this.label = label;
        this.enabled = enabled;
    }

    public String getConversionId() {
        return conversionId;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
