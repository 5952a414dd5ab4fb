/*
 * Gson model of a skill with its per-level values. It and SkillDetail are Serializable and the
 * list is an ArrayList, so the whole skill, levels included, can be placed in a Bundle.
 * HeroDetailActivity takes it from the reply list when a row is tapped.
 */
package su.welvarel.heroescharge.wiki.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A hero skill with its value per level; passed to SkillDetailDialog in a Bundle.
 */
public class Skill implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    @SerializedName("description")
    private String description;

    @SerializedName("detail")
    private ArrayList<SkillDetail> detail;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<SkillDetail> getDetail() {
        return detail;
    }
}
