/*
 * End-to-end tests of the trim-and-convert screen under Robolectric, using the machine's real
 * ffmpeg and ffprobe. openPrepared builds a red-then-blue video, drags on the slice bar set the
 * trim, an output button picks the extension, and convert presses Convert and polls until the
 * screen finishes. The first test checks the converted file's length, its opening colour and the
 * Album listing. The second clears the extension and expects a failure toast followed by one that
 * names the log.
 */
package jsn.totalvideoconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    /**
     * Each test gets a fresh folder for its source videos; converted files go to external storage
     * under VideoConvertor instead.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Presses Convert and waits for ConvertTask to end on the screen; answers the next screen. */
    private static Intent convert(Convert_Video screen) throws Exception {
        screen.findViewById(R.id.imgConvert).performClick();
        // Polls for up to 600 × 100 ms = 60 s and idles the main looper each time, so results
        // posted from the background task run. The loop stops early once the screen is finishing.
        for (int i = 0; i < 600 && !screen.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Returns the container duration in seconds, which ffprobe prints as its only line. A missing
     * line makes parseDouble throw and fails the test.
     */
    private static double probeSeconds(File video) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", video.getPath()).start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
            return Double.parseDouble(out.readLine());
        }
    }

    /** The colour of the first frame at or after the given second, as red, green and blue. */
    private static int[] colourAt(File video, int second) throws Exception {
        // Putting -ss before -i seeks the input, and scale=1:1 reduces the frame to a single
        // pixel, so the three rgb24 bytes give that frame's colour. The & 0xff turns the signed
        // bytes into 0..255.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "" + second, "-i", video.getPath(),
                "-frames:v", "1", "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        try (InputStream out = ffmpeg.getInputStream()) {
            byte[] rgb = out.readNBytes(3);
            return new int[] {rgb[0] & 0xff, rgb[1] & 0xff, rgb[2] & 0xff};
        }
    }

    @Test
    public void theSliceIsConvertedToTheChosenFormatAndListedInAlbum() throws Exception {
        // The video lasts 8 s: red for 0–4 s and blue from 4 s. The first drag moves the right
        // thumb from the end to 7/8 of the width (about 7 s), and the second moves the left thumb
        // from 0 to 5/8 (about 5 s), so the slice is about 2 s long and lies wholly in the blue
        // half.
        Convert_Video screen = TrimScreenTest.openPrepared(folder, "holiday clip, day 2.mp4", 8000);
        VideoSliceSeekBar bar = screen.findViewById(R.id.seek_bar);
        TrimScreenTest.drag(bar, bar.getWidth() - 1, bar.getWidth() * 7 / 8f);
        TrimScreenTest.drag(bar, 0, bar.getWidth() * 5 / 8f);
        assertEquals(5, bar.getLeftProgress() / 1000);
        // Advances the paused main-looper clock by 1.5 s, so callbacks posted with delays up to
        // that run before the format is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        screen.findViewById(R.id.imgMKV).performClick();

        Intent next = convert(screen);

        // Exactly one toast, the finished status from getStatusFromLog, which needs ffmpeg's
        // muxing overhead line in the log.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Transcoding Status: Finished OK", ShadowToast.getTextOfLatestToast());
        File outputs = new File(Environment.getExternalStorageDirectory(), "VideoConvertor");
        String[] converted = outputs.list((dir, name) -> name.startsWith("convert") && name.endsWith(".mkv"));
        assertEquals(1, converted.length);
        // The output must last the 2 s slice within 0.3 s. Its first frame must match the source
        // at 5 s (blue) within 40 per channel, which shows the cut starts at the left thumb and
        // not at 0 (red).
        assertEquals(2.0, probeSeconds(new File(outputs, converted[0])), 0.3);
        int[] expected = colourAt(new File(AppGlobals.videoPath), 5);
        int[] first = colourAt(new File(outputs, converted[0]), 0);
        for (int channel = 0; channel < 3; channel++) {
            assertEquals(expected[channel], first[channel], 40);
        }
        assertTrue(new File(outputs, "vk.log").exists());
        assertEquals(Album.class.getName(), next.getComponent().getClassName());
        // Album is built from the intent the screen started, and its first row must be the name of
        // the one converted file.
        ListView album = Robolectric.buildActivity(Album.class, next).setup().get().getListView();
        assertEquals(converted[0], album.getAdapter().getItem(0));
    }

    @Test
    public void withNoFormatFfmpegFailsAndTheLogIsNamed() throws Exception {
        Convert_Video screen = TrimScreenTest.openPrepared(folder, "clip.mp4", 2000);
        // Runs with the extension null. showedToast searches every toast shown, so the failed
        // status may come at any point, but the toast starting with Check: must be the last one.
        AppGlobals.outputExtension = null;

        Intent next = convert(screen);

        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Transcoding Status: Failed"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Check: "));
        assertEquals(Album.class.getName(), next.getComponent().getClassName());
    }
}
