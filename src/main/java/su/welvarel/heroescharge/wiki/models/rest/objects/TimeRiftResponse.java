/*
 * Gson target splitting a time rift reply into two team lists, one from the "tidal" key and one
 * from the "dwarf" key, each with its own getter.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.TimeRiftTeam;

public class TimeRiftResponse {
    @SerializedName("tidal")
    ArrayList<TimeRiftTeam> tidals;

    @SerializedName("dwarf")
    ArrayList<TimeRiftTeam> dwarfs;

    public ArrayList<TimeRiftTeam> getTidals() {
        return tidals;
    }

    public ArrayList<TimeRiftTeam> getDwarfs() {
        return dwarfs;
    }
}
