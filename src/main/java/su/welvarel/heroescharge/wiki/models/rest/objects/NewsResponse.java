/*
 * Gson target that reads the JSON "result" array as the list of news items returned by getNews.
 */
package su.welvarel.heroescharge.wiki.models.rest.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.models.News;

public class NewsResponse {

    @SerializedName("result")
    private ArrayList<News> news;

    public ArrayList<News> getNews() {
        return news;
    }

}
