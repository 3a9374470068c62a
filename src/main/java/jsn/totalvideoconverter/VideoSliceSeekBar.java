/*
 * Draws a horizontal bar with two draggable thumbs whose positions are integer values from 0 to
 * maxValue, and turns touches into new thumb values. Values map linearly to x between thumbRadius
 * and the width minus thumbRadius (toX and toValue). Every change to either thumb goes through
 * changed(), which reports both values to the listener and redraws. A touch-down picks the nearer
 * thumb, and moves then drag it while keeping at least progressMinDiff between the thumbs; up or
 * cancel releases it, and setSliceBlocked makes the bar swallow all touches without moving
 * anything.
 */
package jsn.totalvideoconverter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The two-thumb slice bar: the thumbs mark the start and the end of the slice in value units
 * (0..max), and a line shows the play position while one is set.
 */
public class VideoSliceSeekBar extends View {

    public interface SeekBarChangeListener {
        void onValuesChanged(int leftValue, int rightValue);
    }

    private static final int NONE = 0, LEFT = 1, RIGHT = 2;

    private int maxValue = 100;
    /**
     * Both thumbs start at 0 until set, and playProgress is drawn only while playProgressShown is
     * true.
     */
    private int leftProgress, rightProgress, progressMinDiff, playProgress;
    private boolean sliceBlocked, playProgressShown;
    private int draggedThumb = NONE;
    private SeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The thumb radius in pixels is 10 dp scaled by screen density. It is also the inset at both
     * bar ends, so thumbs at 0 and at max stay fully inside the view.
     */
    private final float thumbRadius;

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = progressMinDiff;
    }

    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    /**
     * Only clamps to 0..maxValue, so a caller can place the thumbs closer than progressMinDiff or
     * crossed; the gap and the left-before-right order are kept only by touch drags.
     */
    public void setLeftProgress(int value) {
        leftProgress = clamp(value, 0, maxValue);
        changed();
    }

    public void setRightProgress(int value) {
        rightProgress = clamp(value, 0, maxValue);
        changed();
    }

    public void setPlayProgress(int value) {
        playProgress = value;
        playProgressShown = true;
        invalidate();
    }

    public void hidePlayProgress() {
        playProgressShown = false;
        invalidate();
    }

    /**
     * Runs for programmatic and dragged changes alike, so the listener also hears values the
     * caller set itself; setLeftProgress(-5) reports left 0.
     */
    private void changed() {
        if (listener != null) {
            listener.onValuesChanged(leftProgress, rightProgress);
        }
        invalidate();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * The span between the two insets is floored at 1, so toValue never divides by zero on a view
     * that is not yet laid out (width 0 gives 1, not -20).
     */
    private float barWidth() {
        return Math.max(1, getWidth() - 2 * thumbRadius);
    }

    /**
     * With width 1000, radius 10 and max 1000, value 500 gives x = 10 + 980 * 500 / 1000 = 500. A
     * maxValue of 0 is divided as 1.
     */
    private float toX(int value) {
        return thumbRadius + barWidth() * value / Math.max(1, maxValue);
    }

    /**
     * Inverse of toX, rounded to the nearest value. An x left of the inset or past the end gives a
     * value below 0 or above maxValue, which the callers clamp; with radius 10 and width 1000, x
     * 990 gives round(980 * 1000 / 980) = 1000.
     */
    private int toValue(float x) {
        return Math.round((x - thumbRadius) * maxValue / barWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the whole gesture, so a blocked bar neither moves a thumb nor
        // passes the touch on.
        if (sliceBlocked) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // Ties go to the left thumb, so when both thumbs sit at the same x a drag moves
                // the left one.
                draggedThumb = Math.abs(x - toX(leftProgress)) <= Math.abs(x - toX(rightProgress))
                        ? LEFT : RIGHT;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The left thumb stays within 0..right minus progressMinDiff and the right within
                // left plus progressMinDiff..maxValue. With max 1000, gap 100 and right at 1000,
                // dragging left to the far end stops it at 900. A move that has no thumb picked
                // changes nothing.
                int value = toValue(event.getX());
                if (draggedThumb == LEFT) {
                    setLeftProgress(clamp(value, 0, rightProgress - progressMinDiff));
                } else if (draggedThumb == RIGHT) {
                    setRightProgress(clamp(value, leftProgress + progressMinDiff, maxValue));
                }
                return true;
            // Clearing the picked thumb makes later moves that arrive without a new down do
            // nothing.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedThumb = NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints back to front: the grey full track, the coloured span between the thumbs, both
        // thumbs, then the white play line, so the play line stays visible over them.
        float y = getHeight() / 2f;
        float left = toX(leftProgress), right = toX(rightProgress);
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(Color.rgb(255, 152, 0));
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(Color.rgb(21, 101, 192));
        canvas.drawCircle(left, y, thumbRadius, paint);
        canvas.drawCircle(right, y, thumbRadius, paint);
        if (playProgressShown) {
            // Only the drawn position is clamped, so a play value past maxValue draws at the right
            // end while the stored value stays as given.
            float play = toX(clamp(playProgress, 0, maxValue));
            paint.setColor(Color.WHITE);
            canvas.drawLine(play, y - thumbRadius, play, y + thumbRadius, paint);
        }
    }
}
