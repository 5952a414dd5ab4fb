/*
 * Gson model of an app offered for download, plus two helpers that turn its link into store
 * addresses.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

/**
 * An app listed on the More apps screen; link is its Play Store package name.
 */
public class PlayStore {
    private static final String MARKET_LINK = "market://details?id=";
    private static final String WEB_LINK = "https://play.google.com/store/apps/details?id=";

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("icon")
    private String icon;

    @SerializedName("link")
    private String link;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    /**
     * Prefix plus link; with link set to a package name such as com.example.app, the result ends
     * in id=com.example.app. A null link leaves the text null at the end, as Java string joining
     * does.
     */
    public String getMarketPlayLink() {
        return MARKET_LINK + link;
    }

    public String getWebLink() {
        return WEB_LINK + link;
    }
}
