/*
 * Two phone platform constants with no attached data.
 */
package app.settings.model;

public enum PhoneType {
    ANDROID,
    HUAWEI
}
