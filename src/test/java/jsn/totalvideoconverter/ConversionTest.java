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
import java.io.InputStreamReader;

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
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Presses Convert and waits for ConvertTask to end on the screen; answers the next screen. */
    private static Intent convert(Convert_Video screen) throws Exception {
        screen.findViewById(R.id.imgConvert).performClick();
        for (int i = 0; i < 600 && !screen.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    private static double probeSeconds(File video) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", video.getPath()).start();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
            return Double.parseDouble(out.readLine());
        }
    }

    @Test
    public void theSliceIsConvertedToTheChosenFormatAndListedInAlbum() throws Exception {
        Convert_Video screen = TrimScreenTest.openPrepared(folder, 4000);
        VideoSliceSeekBar bar = screen.findViewById(R.id.seek_bar);
        TrimScreenTest.drag(bar, bar.getWidth() - 1, bar.getWidth() / 2f);
        screen.findViewById(R.id.imgMKV).performClick();

        Intent next = convert(screen);

        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Transcoding Status: Finished OK", ShadowToast.getTextOfLatestToast());
        File outputs = new File(Environment.getExternalStorageDirectory(), "VideoConvertor");
        String[] converted = outputs.list((dir, name) -> name.startsWith("convert") && name.endsWith(".mkv"));
        assertEquals(1, converted.length);
        assertEquals(2.0, probeSeconds(new File(outputs, converted[0])), 0.3);
        assertTrue(new File(outputs, "vk.log").exists());
        assertEquals(Album.class.getName(), next.getComponent().getClassName());
        ListView album = Robolectric.buildActivity(Album.class, next).setup().get().getListView();
        assertEquals(converted[0], album.getAdapter().getItem(0));
    }

    @Test
    public void withNoFormatFfmpegFailsAndTheLogIsNamed() throws Exception {
        Convert_Video screen = TrimScreenTest.openPrepared(folder, 2000);
        AppGlobals.outputExtension = null;

        Intent next = convert(screen);

        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Transcoding Status: Failed"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Check: "));
        assertEquals(Album.class.getName(), next.getComponent().getClassName());
    }
}
