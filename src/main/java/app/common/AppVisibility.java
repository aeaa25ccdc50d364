/*
 * Two states telling whether the app is in the foreground or the background.
 */
package app.common;

public enum AppVisibility {
    FOREGROUND,
    BACKGROUND
}
