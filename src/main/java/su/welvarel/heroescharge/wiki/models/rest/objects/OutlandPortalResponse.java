/*
 * Gson target mapping the JSON "outlandPortals" array into the outlands list returned by
 * getOutlands.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.OutlandPortal;

public class OutlandPortalResponse {

    @SerializedName("outlandPortals")
    ArrayList<OutlandPortal> outlands;

    public ArrayList<OutlandPortal> getOutlands() {
        return outlands;
    }
}
