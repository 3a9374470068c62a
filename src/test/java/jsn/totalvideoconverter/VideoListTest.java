/*
 * Follows the launch path against the MediaProvider stub serving a temporary folder of ffmpeg-made
 * videos. Splash's intent opens MainActivity, and its rows are checked for name, duration and
 * size. A recycled row is then checked, and a tap is followed to the trim screen with AppGlobals
 * filled in.
 */
package jsn.totalvideoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import java.io.File;

import jsn.totalvideoconverter.splash.Splash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads laid-out child views, so it works only for rows that are on screen; getChildAt gives
     * null for any other row.
     */
    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheVideosAndATapOpensTheTrimScreenWithThatVideo() throws Exception {
        TestVideos.make(folder.getRoot(), "a.mp4", 2);
        File second = TestVideos.make(folder.getRoot(), "b.mp4", 65);
        TestVideos.make(folder.getRoot(), "trim.mp4", 1);
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider(folder.getRoot()));

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent toList = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toList.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, toList).setup().get();
        // Idles so that work posted to the main looper by the list screen finishes before the rows
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.lv_video);
        assertEquals(3, list.getChildCount());
        assertEquals("a.mp4", text(list, 0, R.id.tv_videoname));
        // Durations print as mm:ss, so 2 s is 00:02 and 65 s is 01:05. Size is bytes / (1024 ×
        // 1024) with two decimals.
        assertEquals("00:02", text(list, 0, R.id.tv_videoduration));
        assertEquals("b.mp4", text(list, 1, R.id.tv_videoname));
        assertEquals("01:05", text(list, 1, R.id.tv_videoduration));
        assertEquals(String.format("SIZE:%.2fMB", second.length() / (1024f * 1024f)),
                text(list, 1, R.id.tv_videosize));
        // Row 0's view is passed as convertView for row 2, and the test expects the returned
        // view's name text to be empty rather than a.mp4 left over from row 0.
        View recycled = list.getAdapter().getView(2, list.getChildAt(0), list);
        assertEquals("", ((TextView) recycled.findViewById(R.id.tv_videoname)).getText().toString());

        // Clicking row 1 (b.mp4) must store its name, absolute path and mm:ss duration in
        // AppGlobals, finish the list and start Convert_Video.
        list.performItemClick(list.getChildAt(1), 1, 1);

        assertEquals("b.mp4", AppGlobals.videoName);
        assertEquals(second.getAbsolutePath(), AppGlobals.videoPath);
        assertEquals("01:05", AppGlobals.videoDuration);
        assertTrue(activity.isFinishing());
        assertEquals(Convert_Video.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
