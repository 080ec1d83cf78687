/*
 * Names the four ad list states and the lowercase strings used for them, converting in both
 * directions.
 */
package pl.velvolin.data.net.responses;

public enum MyAdListType {
    Moderated("moderated"),
    Active("active"),
    Archive("archive"),
    Waiting("waiting");

    private String value;

    MyAdListType(String value) {
        this.value = value;

    }

    public String getValue() {
        return value;
    }

    /**
     * Matching is case-sensitive, so "Active" or any unknown value gives null. A null argument
     * also gives null, since equals is called on the literal and does not throw.
     */
    public static MyAdListType fromString(String type) {
        if ("moderated".equals(type)) {
            return Moderated;
        }
        if ("active".equals(type)) {
            return Active;
        }
        if ("archive".equals(type)) {
            return Archive;
        }
        if ("waiting".equals(type)) {
            return Waiting;
        }
        return null;
    }
}
