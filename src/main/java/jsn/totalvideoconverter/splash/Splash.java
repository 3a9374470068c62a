/*
 * Starts the video list screen and finishes at once, so Back from the list does not return here.
 */
package jsn.totalvideoconverter.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import jsn.totalvideoconverter.MainActivity;

/** The launcher: it opens the video list. */
public class Splash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
