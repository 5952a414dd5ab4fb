/*
 * Holds the ad network settings that AdsLoader.init reads: an optional Admob configuration, an
 * optional MobileCore configuration and an application context. Builder creates each network
 * configuration only when its setter is first called, so a network that is never configured stays
 * null and AdsLoader skips its helper.
 */
package su.welvarel.library.ads;

import android.content.Context;

import su.welvarel.library.ads.admob.AdmobConfiguration;
import su.welvarel.library.ads.mobilecore.MobileCoreConfiguration;

/**
 * Implements Ads Loader configuration, contains config Builder {@code AdsConfiguration.Builder}.
 */
public final class AdsConfiguration {
    /**
     * These fields are package-private, so AdsLoader in this package reads them directly; the
     * MobileCore configuration has no getter.
     */
    AdmobConfiguration mAdmobConfiguration;
    MobileCoreConfiguration mMobileCoreConfiguration;
    Context mContext;

    protected AdsConfiguration(Builder builder) {
        this.mAdmobConfiguration = builder.admobConfiguration;
        this.mMobileCoreConfiguration = builder.mobileCoreConfiguration;
        this.mContext = builder.context;
    }

    /** Returns application context **/
    public Context getContext() {
        return mContext;
    }

    /** Returns admob configuration object **/
    public AdmobConfiguration getAdmobConfiguration() {
        return mAdmobConfiguration;
    }

    /**
     * Builder for {@link AdsConfiguration}
     */
    public static class Builder {
        private final Context context;
        private AdmobConfiguration admobConfiguration;
        private MobileCoreConfiguration mobileCoreConfiguration;

        public Builder(Context context) {
            // The application context is stored here and also handed to AdmobConfiguration, so the
            // built configuration holds no activity.
            this.context = context.getApplicationContext();
            admobConfiguration = null;
        }

        /** Set admob full screen id and banner id **/
        public Builder admobId(String fullScreenId, String bannerId){
            // Repeated calls reuse the same AdmobConfiguration and overwrite both ids.
            if (admobConfiguration == null) admobConfiguration = new AdmobConfiguration(context);
            admobConfiguration.setFullcreenId(fullScreenId);
            admobConfiguration.setBannerId(bannerId);
            return this;
        }

        public Builder mobileCoreDevHash(String id) {
            if (mobileCoreConfiguration == null) mobileCoreConfiguration = new MobileCoreConfiguration();
            mobileCoreConfiguration.setDevId(id);
            return this;
        }

        /**
         * The new AdsConfiguration shares the builder's configuration objects, so setter calls
         * made after build also change it.
         */
        public AdsConfiguration build() {
            return new AdsConfiguration(this);
        }
    }


}
