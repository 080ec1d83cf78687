/*
 * Package-private string codes for the action types a response can name. ActionDetailsType
 * implements this interface so its constants can use these codes unqualified.
 */
package pl.velvolin.data.net.responses;

interface ActionDetailsConsts {

    String ACTION_ACTIVATE = "activate";
    String ACTION_ACTIVATE_AND_PAY = "activateAndPay";
    String ACTION_CONFIRM = "confirm";
    String ACTION_EDIT = "edit";
    String ACTION_FINISH = "finish";
    String ACTION_PROMOTE = "promote";
    String ACTION_PUSHUP = "pushup";
    String ACTION_REFRESH = "refresh";
    String ACTION_REMOVE = "remove";
    String ACTION_SHARE_INTERNAL = "share_internal";
    String ACTION_STATISTICS = "statistics";
}
