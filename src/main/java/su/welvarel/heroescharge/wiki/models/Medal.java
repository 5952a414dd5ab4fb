package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A medal; id is the API id EMedal maps to an icon.
 */
public class Medal implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
