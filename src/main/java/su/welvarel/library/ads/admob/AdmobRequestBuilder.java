/*
 * Builds the AdRequest that AdmobHelper uses for both its banner load and its fullscreen load.
 */
package su.welvarel.library.ads.admob;

import com.google.android.gms.ads.AdRequest;

import su.welvarel.library.ads.AdsLoader;

public class AdmobRequestBuilder {
    
    public static AdRequest getRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // When AdsLoader's debug flag is set, the six device ids below are registered as test
        // devices; otherwise a plain request is built.
        if (AdsLoader.isDebug()) {
            builder.addTestDevice("0CA44F742A0F1CA34BE81D461786F2D3")
            				.addTestDevice("1C9DBA022472BB89ECC6BC497498433D")
            				.addTestDevice("4F2410759985917A81A31E580327222A")
            				.addTestDevice("A7536DD349B5B9387EF2F9C44EE4EB0C")
            				.addTestDevice("A3CC28885C57C75387D65F1EAAA2CB04")
            				.addTestDevice("618B191093671EE068B4C0091401BBC4");
        }
        return builder.build();
    }
}
