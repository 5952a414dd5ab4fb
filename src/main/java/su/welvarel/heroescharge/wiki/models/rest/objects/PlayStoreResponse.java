/*
 * Gson target reading the JSON "result" array as a list of store entries, exposed by
 * getPlayStores.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.PlayStore;

public class PlayStoreResponse {
    @SerializedName("result")
    ArrayList<PlayStore> playStores;

    public ArrayList<PlayStore> getPlayStores() {
        return playStores;
    }
}
