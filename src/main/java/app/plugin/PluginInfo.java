package app.plugin;

/** A promoted plugin (app or page) as the promo notification shows it. */
public class PluginInfo {
    /** Notification title. */
    public String title;
    /** Notification text. */
    public String text;
    /** Picture shown in the notification; a file path or URL. */
    public String imageUrl;
    /** The plugin's own name, shown in place of the installed app's label when set. */
    public String pluginName;
}
