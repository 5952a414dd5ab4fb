/*
 * Gson model of one outland portal, filled from the JSON key named on each field. It is
 * Serializable with only int and String fields, so it can be put into an Intent extra and read
 * back whole on the other screen.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An outland portal; passed to OutlandDetailActivity in an Intent.
 */
public class OutlandPortal implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("icon")
    private String icon;

    @SerializedName("strategy")
    private String strategy;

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

    public String getStrategy() {
        return strategy;
    }
}
