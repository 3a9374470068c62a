/*
 * Static fields carry the chosen video, the trim length and the output extension from one screen
 * to the next, and each keeps whatever was last set until it is overwritten. The container and
 * banner ad calls each create a NativeExpressAdView, add it to the given layout, load it and keep
 * it in their own static field. The dialog call only loads the banner it is handed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.NativeExpressAdView;

/** The state that the screens hand on to each other, and their ad calls. */
public class AppGlobals {
    public static String videoPath;
    public static String videoName;
    public static String videoDuration;
    public static int videoWidth;
    public static int videoHeight;
    public static int trimDuration;
    public static int playerState;
    public static String outputExtension;

    public static NativeExpressAdView adView;
    public static NativeExpressAdView adLoader;

    public static void loadContainerAd(Activity activity, RelativeLayout container) {
        adView = new NativeExpressAdView(activity);
        container.addView(adView);
        adView.loadAd();
    }

    public static void loadBannerAd(Activity activity, RelativeLayout container) {
        adLoader = new NativeExpressAdView(activity);
        container.addView(adLoader);
        adLoader.loadAd();
    }

    public static void loadDialogAd(Context context, LinearLayout layout, NativeExpressAdView banner) {
        banner.loadAd();
    }
}
