import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import java.io.File;

import jsn.totalvideoconverter.MainActivity;
import jsn.totalvideoconverter.R;
import jsn.totalvideoconverter.splash.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The start: runs the app in its host, Robolectric. It serves the stand-in MediaStore with the
 * videos of the folder given as -Dvideos=FOLDER, launches Splash, follows it to the video list
 * and prints each row that the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        File folder = new File(System.getProperty("videos", "."));
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider(folder));

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity list = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView videos = list.findViewById(R.id.lv_video);
        ListAdapter adapter = videos.getAdapter();
        System.out.println("Videos in " + folder.getAbsolutePath() + ":");
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, videos);
            System.out.println(text(row, R.id.tv_videoname) + "  " + text(row, R.id.tv_videoduration)
                    + "  " + text(row, R.id.tv_videosize));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
