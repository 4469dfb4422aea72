package toolbar;

import com.game.strategy.R;

/**
 * Stand-in for the support-chat SDK's chat toolbar settings (the SDK is not served): resource ids
 * of the background, logo, texts and colours, and a theme, whose colour tints the visitor's
 * message bubbles.
 */
public final class AppBarConfig {
    public final Integer background;
    public final Integer logo;
    public final boolean logoVisible;
    public final Integer titleText;
    public final Integer subtitleText;
    public final Integer titleColor;
    public final Integer subtitleColor;
    public final float subtitleAlpha;
    public final Integer iconColor;
    public final Theme theme;

    public AppBarConfig(int background, int logo, boolean logoVisible, int title, int subtitle, int titleColor,
            int subtitleColor, float subtitleAlpha, int iconColor, Integer extra, Theme theme, Integer extra2) {
        this.background = background;
        this.logo = logo;
        this.logoVisible = logoVisible;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.subtitleAlpha = subtitleAlpha;
        this.iconColor = iconColor;
        this.theme = theme;
    }

    public enum Theme {
        GREY(R.color.chat_outgoing_grey);

        public final int outgoingMessageColor;

        Theme(int outgoingMessageColor) {
            this.outgoingMessageColor = outgoingMessageColor;
        }
    }
}
