/*
 * A VideoView sized in code instead of by its layout: onMeasure reports the stored width and
 * height, 800 by 700 until setFixedVideoSize changes them.
 */
package jsn.totalvideoconverter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView {

    int videoHeight = 700, videoWidth = 800;
    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also fixes the surface buffer size, then remeasures and redraws.
     */
    public void setFixedVideoSize(int width, int height) {
        videoHeight = height;
        videoWidth = width;
        getHolder().setFixedSize(width,height);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(videoWidth, videoHeight);
    }
}
