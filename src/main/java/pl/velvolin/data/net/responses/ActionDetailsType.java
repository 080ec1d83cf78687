/*
 * Maps each known action code string to a constant, and findType looks up the constant for a given
 * code.
 */
package pl.velvolin.data.net.responses;

public enum  ActionDetailsType implements ActionDetailsConsts {
    Pushup(ACTION_PUSHUP),
    Refresh(ACTION_REFRESH),
    ActivateAndPay(ACTION_ACTIVATE_AND_PAY),
    Confirm(ACTION_CONFIRM),
    Promote(ACTION_PROMOTE),
    Edit(ACTION_EDIT),
    Activate(ACTION_ACTIVATE),
    Finish(ACTION_FINISH),
    Remove(ACTION_REMOVE),
    Statistic(ACTION_STATISTICS),
    ShareInternal(ACTION_SHARE_INTERNAL);

    private String mValue;

    ActionDetailsType(String value) {
        mValue = value;
    }

    public String getValue(){
        return mValue;
    }

    /**
     * Linear scan over all constants with exact, case-sensitive matching. Returns null for null or
     * unknown input, so "Pushup" finds nothing while "pushup" finds Pushup.
     */
    public static ActionDetailsType findType(String type){
        for (ActionDetailsType action : values()) {
            if(action.getValue().equals(type)){
                return action;
            }
        }
        return null;
    }
}
