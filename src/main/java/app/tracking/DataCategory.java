/*
 * Names four data categories as plain constants with no fields or behavior.
 */
package app.tracking;

public enum DataCategory {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS
}
