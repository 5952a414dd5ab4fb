import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.activities.HeroDetailActivity;
import su.welvarel.heroescharge.wiki.views.activities.MainActivity;
import su.welvarel.library.ads.AdsLoader;

/** Ads on back: a fullscreen ad is due unless one was shown within the minute; none ever loads, so back goes through. */
@RunWith(RobolectricTestRunner.class)
public class AdsBackPressTest {
    private static WikiStubServer server;

    @BeforeClass
    public static void startServer() {
        server = TestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Ads never load here, so only this test records a shown fullscreen ad, at its end; until then
     * none has been shown and one is due. (The rule reads the wall clock, which a test cannot move.)
     */
    @Test
    public void detailBackGoesBackWhenAnAdIsDueButNoneLoadedAndNoneIsDueRightAfterOne() {
        MainActivity main = TestSupport.startApp();
        RecyclerView heroes = main.findViewById(R.id.recycler_hero);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        heroes.findViewHolderForAdapterPosition(0).itemView.performClick();
        HeroDetailActivity detail = Robolectric.buildActivity(HeroDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AdsLoader ads = AdsLoader.getInstance();
        assertTrue(ads.isFullscreenShowable());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());

        ads.setFullscreenShowedTime();
        assertFalse(ads.isFullscreenShowable());
    }
}
