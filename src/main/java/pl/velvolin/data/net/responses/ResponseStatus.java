/*
 * Maps status strings in server replies to a two-value enum, whose getName returns the matching
 * constant from ResponseStatusConsts.
 */
package pl.velvolin.data.net.responses;

public enum ResponseStatus implements ResponseStatusConsts {
    Success(STATUS_SUCCESS),
    Error(STATUS_ERROR);

    private String name;

    ResponseStatus(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Checks status consts
     * @param typeStr string version of enum
     * @return enum view of status field
     */
    public static ResponseStatus fromName(String typeStr) {
        // Matching ignores case: "OK" and "Success" give Success, and "ERROR" gives Error; null or
        // any other text leaves the result null.
        ResponseStatus resType = null;
        if (typeStr != null) {
            if (typeStr.equalsIgnoreCase(STATUS_SUCCESS) || typeStr.equalsIgnoreCase(STATUS_SUCCESS_2)) {
                resType = Success;
            } else if (typeStr.equalsIgnoreCase(STATUS_ERROR)) {
                resType = Error;
            }
        }
        return resType;
    }
}
