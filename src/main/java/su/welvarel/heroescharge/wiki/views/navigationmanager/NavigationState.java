/*
 * Parcelable record of one navigation page: an int page type and a back stack name derived from
 * it, written to a Parcel and read back in the same field order.
 */
package su.welvarel.heroescharge.wiki.views.navigationmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page on the NavigationManager back stack; backstackName names its fragment back stack entry.
 */
public class NavigationState implements Parcelable {

    public final int pageType;
    public final String backstackName;

    public NavigationState(int pageType) {
        this.pageType = pageType;
        // For pageType 3 the name is "page_3", so two states of the same type share one name.
        this.backstackName = "page_" + pageType;
    }

    private NavigationState(Parcel in) {
        // Reads in the order writeToParcel writes, the int and then the string. Changing one order
        // without the other would mix up restored fields.
        pageType = in.readInt();
        backstackName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageType);
        dest.writeString(backstackName);
    }

    public static final Creator<NavigationState> CREATOR = new Creator<NavigationState>() {
        @Override
        public NavigationState createFromParcel(Parcel in) {
            return new NavigationState(in);
        }

        @Override
        public NavigationState[] newArray(int size) {
            return new NavigationState[size];
        }
    };
}
