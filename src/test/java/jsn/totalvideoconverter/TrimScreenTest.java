/*
 * Tests the trim screen and the slice bar on their own under Robolectric, and provides drag and
 * openPrepared, which ConversionTest reuses. openPrepared makes a real video, opens the screen,
 * then hands the VideoView's prepared listener a shadow MediaPlayer that reports the requested
 * duration, so the screen sets up its bar as if playback were ready. drag sends one down, one move
 * and one up at mid-height, so a thumb jumps straight to its target with no positions in between.
 */
package jsn.totalvideoconverter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import jsn.totalvideoconverter.splash.Splash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class TrimScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Opens the trim screen on a video that the player reports as durationMs long. */
    static Convert_Video openPrepared(TemporaryFolder folder, String name, int durationMs) throws Exception {
        AppGlobals.videoName = name;
        // The file lasts durationMs / 1000 whole seconds (8000 gives 8 s). The duration the screen
        // sees comes from the player info registered below, not from the file.
        AppGlobals.videoPath = TestVideos.make(folder.getRoot(), name, durationMs / 1000).getPath();
        Convert_Video screen = Robolectric.buildActivity(Convert_Video.class).setup().get();
        // Idles the looper so that work posted during setup runs before the prepared callback is
        // invoked.
        shadowOf(Looper.getMainLooper()).idle();
        DataSource source = DataSource.toDataSource(AppGlobals.videoPath);
        // The shadow player reads no real media. Registering MediaInfo for this data source, with
        // no preparation delay, lets prepare() succeed and getDuration return durationMs.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(AppGlobals.videoPath);
        player.prepare();
        VideoView video = screen.findViewById(R.id.finalvideo);
        // Invokes the listener the screen itself registered on its VideoView, with the prepared
        // player.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        return screen;
    }

    @Test
    public void draggingTheSliceSetsTheTrimAndAFormatIsChosen() throws Exception {
        Convert_Video screen = openPrepared(folder, "clip.mp4", 20000);
        TextView min = screen.findViewById(R.id.tvminduration);
        TextView max = screen.findViewById(R.id.tvmaxduration);
        // A 20000 ms video labels the bar 00:00 to 00:20, as minutes and seconds.
        assertEquals("00:00", min.getText().toString());
        assertEquals("00:20", max.getText().toString());

        VideoSliceSeekBar bar = screen.findViewById(R.id.seek_bar);
        // Starting at the right edge picks the right thumb, because it is nearer, and dropping it
        // at mid-width gives exactly 10000 ms. The screen shows that as 00:10 and copies it to
        // trimDuration.
        drag(bar, bar.getWidth() - 1, bar.getWidth() / 2f);
        assertEquals(10000, bar.getRightProgress());
        assertEquals("00:10", max.getText().toString());
        assertEquals(10000, AppGlobals.trimDuration);

        ImageButton mp4 = screen.findViewById(R.id.imgMP4);
        // Choosing MP4 sets .mp4 and swaps its button to the mp41 image. Choosing MKV afterwards
        // switches the extension and puts MP4 back to its mp4 image, so only the current choice
        // shows the alternate image.
        mp4.performClick();
        assertEquals(".mp4", AppGlobals.outputExtension);
        assertEquals(R.drawable.mp41, shadowOf(mp4.getDrawable()).getCreatedFromResId());
        ImageButton mkv = screen.findViewById(R.id.imgMKV);
        mkv.performClick();
        assertEquals(".mkv", AppGlobals.outputExtension);
        assertEquals(R.drawable.mp4, shadowOf(mp4.getDrawable()).getCreatedFromResId());

        View play = screen.findViewById(R.id.btnpuaseplay);
        // The play button's background becomes the pause image once playback starts.
        play.performClick();
        assertEquals(R.drawable.con_pause, shadowOf(play.getBackground()).getCreatedFromResId());

        // Home starts Splash, which in turn opens the video list.
        screen.findViewById(R.id.btnHome).performClick();
        assertEquals(Splash.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theThumbsStayOnTheBarApartAndStillWhileBlocked() {
        // Lays out a bar with no attributes at 1000 px by 40 px, so its positions can be tested
        // without any screen.
        VideoSliceSeekBar bar = new VideoSliceSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.layout(0, 0, 1000, 40);
        int[] seen = new int[2];
        bar.setSeekBarChangeListener((left, right) -> {
            seen[0] = left;
            seen[1] = right;
        });
        bar.setMaxValue(1000);
        // Out-of-range values are clamped to 0 and 1000, and each set reports both values to the
        // listener.
        bar.setLeftProgress(-5);
        bar.setRightProgress(1500);
        assertEquals(0, seen[0]);
        assertEquals(1000, seen[1]);

        bar.setProgressMinDiff(100);
        // With a gap of 100, the left thumb dragged to near the end stops at 1000 − 100 = 900.
        // Next, x 999 is nearer the right thumb, and dragging it far left stops at 900 + 100 =
        // 1000, so it stays put. Last, x 500 is nearer the left thumb at 900, and dragging past
        // the start clamps it to 0, which the listener reports.
        drag(bar, 0, 990);
        assertEquals(900, bar.getLeftProgress());
        drag(bar, 999, -50);
        assertEquals(1000, bar.getRightProgress());
        drag(bar, 500, -50);
        assertEquals(0, bar.getLeftProgress());
        assertEquals(0, seen[0]);

        bar.setSliceBlocked(true);
        drag(bar, 0, 500);
        assertEquals(0, bar.getLeftProgress());
    }
}
