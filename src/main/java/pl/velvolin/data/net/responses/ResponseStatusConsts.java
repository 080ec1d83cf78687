package pl.velvolin.data.net.responses;

/**
 * Consts for <code>ResponseStatus</code>
 */
interface ResponseStatusConsts {
    /**
     * Package-private, so other packages reach these values only through ResponseStatus.
     */
    String STATUS_SUCCESS = "success";

    //There some responses with this status, so it must be treat as success result!
    String STATUS_SUCCESS_2 = "ok";

    String STATUS_ERROR = "error";
}
