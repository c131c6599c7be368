/*
 * Supplies title, description, button text and tip strings for display.
 */
package sdk.clean.config;

public interface DisplayText {
    String getTitle();
    String getDescription();
    String getButtonText();
    String getTip();
}
