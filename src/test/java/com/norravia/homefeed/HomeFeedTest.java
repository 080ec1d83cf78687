package com.norravia.homefeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pl.velvolin.activities.BottomNavigationActivity;
import pl.velvolin.start.StartProgram;
import pl.velvolin.stubs.server.HomeFeedApi;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFeedTest {

    /**
     * Lets the screen finish what it posted: Compose's main dispatcher outlives the test, and a
     * dispatch that the next test's reset of the main looper drops would stall it there.
     */
    @After
    public void settle() {
        settleMainLooper();
    }

    public static void settleMainLooper() {
        StartProgram.closeScreens();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theHomepageShowsTheAdsThatTheServerHolds() throws Exception {
        HomeFeedApi api = StartProgram.startServer().api(HomeFeedApi.class);
        api.clear();
        api.addAd(Map.of("id", "1001", "title", "Oak bookcase",
                "params", List.of(Map.of("key", "price", "type", "price", "value", Map.of("label", "250 zł")))));
        api.addAd(Map.of("id", "1002", "title", "Road bike"));

        Activity top = StartProgram.open(StartProgram.launcherIntent());

        assertEquals(BottomNavigationActivity.class, top.getClass());
        List<String> texts = textsOnceShown(top, "Road bike");
        assertTrue(texts.toString(), texts.containsAll(List.of("Oak bookcase", "250 zł", "Road bike")));
    }

    /**
     * The screen's texts once all of [shown] are among them, or after five seconds: what the screen
     * loads comes in the background, and each frame draws it.
     */
    public static List<String> textsOnceShown(Activity activity, String... shown) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + 5000;
        List<String> texts = StartProgram.texts(activity);
        while (!texts.containsAll(List.of(shown)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(frame));
            texts = StartProgram.texts(activity);
        }
        return texts;
    }
}
