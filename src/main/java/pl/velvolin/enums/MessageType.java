/*
 * Names message filters by their string codes. fromType matches a code case-sensitively and falls
 * back to ALL for null or unknown input, so "Star" gives ALL.
 */
package pl.velvolin.enums;

import java.io.Serializable;

public enum MessageType implements Serializable {

    ALL("all"),
    STAR("star"),
    UNREADED("unreaded");

    private String type;

    MessageType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static MessageType fromType(String messageTypeFromType) {
        if (messageTypeFromType != null) {
            for (MessageType messageType : MessageType.values()) {
                if (messageType.getType().equals(messageTypeFromType)) {
                    return messageType;
                }
            }
        }
        return ALL;
    }
}
