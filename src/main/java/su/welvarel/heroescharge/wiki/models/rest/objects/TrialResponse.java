/*
 * Gson target for trial teams with one list per JSON key: "crashed_hill", "cursed_city" and
 * "valkyrie_showdown". The annotations map these snake_case keys to camelCase fields, and all
 * three lists reuse the time rift team type.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.TimeRiftTeam;

public class TrialResponse {
    @SerializedName("crashed_hill")
    ArrayList<TimeRiftTeam> crashedHill;

    @SerializedName("cursed_city")
    ArrayList<TimeRiftTeam> cursedCity;

    @SerializedName("valkyrie_showdown")
    ArrayList<TimeRiftTeam> valkyrieShowdown;

    public ArrayList<TimeRiftTeam> getCrashedHill() {
        return crashedHill;
    }

    public ArrayList<TimeRiftTeam> getCursedCity() {
        return cursedCity;
    }

    public ArrayList<TimeRiftTeam> getValkyrieShowdown() {
        return valkyrieShowdown;
    }
}
