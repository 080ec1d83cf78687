package com.syletia.laquesis.main;

/** The SDK's repeating alarms: refreshing the definitions, and dropping the flag bans that expired. */
enum AlarmType {
    DEFINITIONS(1, "definitions"),
    BANNED_FLAGS(2, "banned flags");

    final int value;
    final String description;

    AlarmType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    static AlarmType fromValue(int value) {
        for (AlarmType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
