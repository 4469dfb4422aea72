package toolbar;

/**
 * Stand-in for the support-chat SDK's chat toolbar settings (the SDK is not served): resource ids
 * of the background, logo, texts and colours, and a theme. Nothing reads them before the chat
 * screen exists.
 */
public final class AppBarConfig {

    public AppBarConfig(int background, int logo, boolean logoVisible, int title, int subtitle, int titleColor,
            int subtitleColor, float subtitleAlpha, int iconColor, Integer extra, Theme theme, Integer extra2) {
    }

    public enum Theme {
        GREY
    }
}
