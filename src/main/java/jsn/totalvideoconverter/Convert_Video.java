/*
 * Lets the user play a chosen video, mark a time slice on a VideoSliceSeekBar, pick one of six
 * output formats, and run ffmpeg through LoadJNI to cut and re-encode that slice into the
 * VideoConvertor folder on external storage. onCreate copies the video named in AppGlobals into
 * that folder. It also sets up the seek bar once the player is prepared. The play button drives
 * togglePlayback and PlaybackHandler, which stop playback at the right thumb. The convert button
 * starts a ConvertTask. Its command reads the left thumb, AppGlobals.trimDuration and
 * AppGlobals.outputExtension, and when it ends it shows a status toast and opens Album.
 */
package jsn.totalvideoconverter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.netcompss.loader.LoadJNI;

import java.io.File;
import java.util.Arrays;

import jsn.totalvideoconverter.splash.Splash;

import unnamed.AppGlobals;
import unnamed.CommandValidationException;
import unnamed.ConverterUtils;

public class Convert_Video extends Activity {

    /**
     * Format buttons: onclick swaps their icons so that only the chosen format shows its
     * highlighted image.
     */
    ImageButton wmvButton, aviButton, movButton, mp4Button, mkvButton, flvButton;
    ImageButton backButton, homeButton,convertButton;
    VideoSliceSeekBar seekBar;
    TextView maxDurationText, minDurationText;
    VideoView videoView;
    private Dialog progressDialog;
    String ffmpegCommand;
    /**
     * 0 while paused and 1 while playing; the play button's icon follows it, and PlaybackHandler
     * sets it back to 0 when playback reaches the right thumb.
     */
    int playState = 0;
    ImageButton playPauseButton;

    String appFilesDir = null;
    String outputDir = null;
    String outputFilePath = null;
    /**
     * ffmpeg log in the app's files folder. It is deleted at the start of each conversion and read
     * by onPostExecute for the status. It is copied to outputDir after a run that does not throw.
     */
    String logFilePath = null;
    public int selectedIndex = 0;
    /**
     * Set when LoadJNI rejects the command; onPostExecute then shows a fixed message instead of
     * reading the log.
     */
    private boolean commandFailed = false;


    /**
     * Turns milliseconds into minutes:seconds and drops the leftover milliseconds. Example: 125000
     * gives minutes 2 and seconds 5, so "02:05", or "2:05" when showTeens is false. Minutes are
     * not wrapped into hours, so 3900000 gives "65:00". Seconds are always padded to two digits.
     */
    public static String formatTime(int msec, boolean showTeens) {
        int minutes = msec / 60000;
        int seconds = (msec - minutes * 60 * 1000) / 1000;

        String min, sec;

        if (showTeens && minutes < 10) {
            min = "0" + minutes;
        } else
            min = minutes + "";

        if (seconds < 10) {
            sec = "0" + seconds;
        } else {
            sec = seconds + "";
        }
        return min + ":" + sec;
    }

    /**
     * The player's own state decides the branch, not playState. Pausing unlocks the slice thumbs
     * and hides the play marker. Starting first seeks to the left thumb, so playback covers only
     * the slice. It then locks the thumbs while playing and starts the PlaybackHandler polling
     * that stops at the right thumb.
     */
    private void togglePlayback() {
        if (videoView.isPlaying()) {
            videoView.pause();
            seekBar.setSliceBlocked(false);
            seekBar.hidePlayProgress();
        } else {
            videoView.seekTo(seekBar.getLeftProgress());
            videoView.start();
            seekBar.setSliceBlocked(true);
            seekBar.setPlayProgress(seekBar.getLeftProgress());

            playbackHandler.schedulePlaybackUpdate();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Back goes to the video list; CLEAR_TOP drops any activities above an existing
        // MainActivity in the task.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(i);
    }


    /**
     * Refreshes the start-time text from the player every second. It keeps rescheduling itself
     * while the video plays, and also while paused unless AppGlobals.playerState is 1. The chain
     * is started from the slice listener's onValuesChanged.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {

            if (seekBar != null) {
                // Shows the playback position in the start-time text; doInBackground takes the
                // start from the left thumb, not from this text.
                minDurationText.setText(formatTime(videoView.getCurrentPosition(), true));

            }
            if (videoView.isPlaying()) {
                seekBar.postDelayed(progressUpdater, 1000);
            } else {
                if (AppGlobals.playerState != 1)
                    seekBar.postDelayed(progressUpdater, 1000);
            }
        }
    };

    /**
     * The prepared listener is set before setVideoPath, so onPrepared, which sizes the seek bar
     * from the real duration, fires for this video.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.convert_video);
        RelativeLayout rl = findViewById(R.id.adView);
        AppGlobals.loadBannerAd(Convert_Video.this, rl);
        Convert_Video.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wmvButton = findViewById(R.id.imgWMV);
        aviButton = findViewById(R.id.imgAVI);
        movButton = findViewById(R.id.imgMOV);
        mp4Button = findViewById(R.id.imgMP4);
        mkvButton = findViewById(R.id.imgMKV);
        flvButton = findViewById(R.id.imgFLV);
        convertButton = findViewById(R.id.imgConvert);
        backButton = findViewById(R.id.btnBack);
        homeButton = findViewById(R.id.btnHome);

        File outputFolder = new File(Environment.getExternalStorageDirectory() + "/VideoConvertor");

        if (!outputFolder.exists()) {
            outputFolder.mkdir();
        }

        // Same folder as outputFolder; mkdir creates only that last level.
        outputDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoConvertor/";
        outputFilePath = outputDir + AppGlobals.videoName;
        appFilesDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/";
        logFilePath = appFilesDir + "vk.log";

        // doInBackground takes its ffmpeg input from outputFilePath (outputDir plus the video
        // name), not from AppGlobals.videoPath. The copy runs off the UI thread on AsyncTask's
        // serial executor, so a ConvertTask started later runs only after it.
        AsyncTask.execute(() -> ConverterUtils.copyFileToFolder(AppGlobals.videoPath, outputDir));
        ConverterUtils.initWorkFolder(this, appFilesDir);

        seekBar = findViewById(R.id.seek_bar);
        videoView = findViewById(R.id.finalvideo);
        minDurationText = findViewById(R.id.tvminduration);
        maxDurationText = findViewById(R.id.tvmaxduration);
        playPauseButton = findViewById(R.id.btnpuaseplay);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // Stores the decoded frame size in AppGlobals.
                AppGlobals.videoHeight = mp.getVideoHeight();
                AppGlobals.videoWidth = mp.getVideoWidth();

                seekBar.setSeekBarChangeListener(new VideoSliceSeekBar.SeekBarChangeListener() {
                    @Override
                    public void onValuesChanged(int thumb, int thumbValue) {

                        // thumb is the left position and thumbValue the right, both in ms; their
                        // difference becomes the ffmpeg -t duration. Example: 5000 and 20000 give
                        // 15000, which formatTime shows as "00:15".
                        AppGlobals.trimDuration = thumbValue - thumb;
                        seekBar.postDelayed(progressUpdater, 1000);
                        minDurationText.setText(formatTime(thumb, true));
                        maxDurationText.setText(formatTime(thumbValue, true));

                    }
                });
                // The range and thumbs span the whole video at first. Example: a 60000 ms video
                // gets thumbs at 0 and 60000 and a minimum slice of 6000 ms, one tenth of its
                // length.
                seekBar.setMaxValue(mp.getDuration());


                seekBar.setLeftProgress(0);

                seekBar.setRightProgress(mp.getDuration());

                seekBar.setProgressMinDiff(mp.getDuration() / 10);


                // The listener is set only once the player is prepared, so taps before that do
                // nothing; playState is flipped before togglePlayback runs.
                playPauseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playState == 0) {
                            playPauseButton.setBackgroundResource(R.drawable.con_pause);
                            playState = 1;
                            togglePlayback();
                        } else {
                            playState = 0;
                            playPauseButton.setBackgroundResource(R.drawable.con_play);
                            togglePlayback();
                        }
                    }
                });

            }
        });

        videoView.setVideoPath(AppGlobals.videoPath);


    }

    /**
     * Created while the activity is constructed on the UI thread, so this handler's messages and
     * delayed runnables run on that thread's looper.
     */
    private PlaybackHandler playbackHandler = new PlaybackHandler();

    class PlaybackHandler extends Handler {
        /**
         * True while a message sent by schedulePlaybackUpdate is pending, so repeated calls queue
         * at most one message.
         */
        private boolean scheduled = false;

        private Runnable updateRunnable = new Runnable() {
            @Override
            public void run() {
                schedulePlaybackUpdate();
            }
        };

        private PlaybackHandler() {
        }

        private void schedulePlaybackUpdate() {
            if (!scheduled) {
                scheduled = true;
                sendEmptyMessage(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Clearing the flag first lets the next 50 ms tick queue a new message.
            scheduled = false;
            seekBar.setPlayProgress(videoView.getCurrentPosition());
            // Polls every 50 ms until the right thumb is reached, then pauses, unlocks the slice
            // and shows the play icon again.
            if (videoView.isPlaying() && videoView.getCurrentPosition() < seekBar.getRightProgress()) {
                postDelayed(updateRunnable, 50);
            } else {
                if (videoView.isPlaying()) {
                    videoView.pause();
                }

                seekBar.setSliceBlocked(false);
                seekBar.hidePlayProgress();
                playState = 0;
                playPauseButton.setBackgroundResource(R.drawable.con_play);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Frees the shared ad loader held in AppGlobals when this screen ends.
        if (AppGlobals.adLoader != null) {
            AppGlobals.adLoader.release();
        }
        super.onDestroy();
    }

    /**
     * Handles the buttons of this screen by view id. Each of the six format cases shows the
     * highlighted icon for the chosen format and resets the other five. It then stores the
     * format's extension in AppGlobals.outputExtension, which onPreExecute uses to name the output
     * file. Each convert click makes a new ConvertTask, since an AsyncTask instance runs only
     * once.
     */
    public void onclick(View v) {

        switch (v.getId()) {

            case R.id.btnBack:

                Intent back = new Intent(Convert_Video.this, MainActivity.class);
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(back);
                break;

            case R.id.btnHome:
                Intent home = new Intent(Convert_Video.this, Splash.class);
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(home);
                break;

            case R.id.imgConvert:

                ConvertTask convertTask = new ConvertTask(Convert_Video.this);
                convertTask.execute(new String[0]);
                break;

            case R.id.imgWMV:

                wmvButton.setImageResource(R.drawable.wmv1);
                aviButton.setImageResource(R.drawable.avi);
                movButton.setImageResource(R.drawable.mov);
                mp4Button.setImageResource(R.drawable.mp4);
                mkvButton.setImageResource(R.drawable.mkv);
                flvButton.setImageResource(R.drawable.flv);
                AppGlobals.outputExtension = ".wmv";
                break;

            case R.id.imgAVI:

                wmvButton.setImageResource(R.drawable.wmv);
                aviButton.setImageResource(R.drawable.avi1);
                movButton.setImageResource(R.drawable.mov);
                mp4Button.setImageResource(R.drawable.mp4);
                mkvButton.setImageResource(R.drawable.mkv);
                flvButton.setImageResource(R.drawable.flv);
                AppGlobals.outputExtension = ".avi";
                break;

            case R.id.imgMOV:

                wmvButton.setImageResource(R.drawable.wmv);
                aviButton.setImageResource(R.drawable.avi);
                movButton.setImageResource(R.drawable.mov1);
                mp4Button.setImageResource(R.drawable.mp4);
                mkvButton.setImageResource(R.drawable.mkv);
                flvButton.setImageResource(R.drawable.flv);
                AppGlobals.outputExtension = ".mov";
                break;

            case R.id.imgMP4:

                wmvButton.setImageResource(R.drawable.wmv);
                aviButton.setImageResource(R.drawable.avi);
                movButton.setImageResource(R.drawable.mov);
                mp4Button.setImageResource(R.drawable.mp41);
                mkvButton.setImageResource(R.drawable.mkv);
                flvButton.setImageResource(R.drawable.flv);
                AppGlobals.outputExtension = ".mp4";
                break;

            case R.id.imgMKV:

                wmvButton.setImageResource(R.drawable.wmv);
                aviButton.setImageResource(R.drawable.avi);
                movButton.setImageResource(R.drawable.mov);
                mp4Button.setImageResource(R.drawable.mp4);
                mkvButton.setImageResource(R.drawable.mkv1);
                flvButton.setImageResource(R.drawable.flv);
                AppGlobals.outputExtension = ".mkv";
                break;

            case R.id.imgFLV:

                wmvButton.setImageResource(R.drawable.wmv);
                aviButton.setImageResource(R.drawable.avi);
                movButton.setImageResource(R.drawable.mov);
                mp4Button.setImageResource(R.drawable.mp4);
                mkvButton.setImageResource(R.drawable.mkv);
                flvButton.setImageResource(R.drawable.flv1);
                AppGlobals.outputExtension = ".flv";
                break;


        }

    }

    /**
     * Runs in this order: onPreExecute on the UI thread names the output and shows the dialog,
     * then doInBackground runs the command in the background, then onPostExecute shows the result.
     */
    public class ConvertTask extends AsyncTask<String, Integer, Integer> {



        /**
         * Used to get the power service for the wake lock.
         */
        Activity activity;
        /**
         * Set in onPreExecute, which runs before doInBackground builds the command that writes to
         * this name.
         */
        String outputName;

        public ConvertTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected Integer doInBackground(String... commandToExecute) {
            Log.i("ffmpeg4android", "doInBackground started...");
            // delete the old log
            ConverterUtils.deleteFile(logFilePath);
            // A partial wake lock keeps the CPU running during encoding even if the screen turns
            // off; the finally block releases it.
            PowerManager powerManager = (PowerManager) activity.getSystemService(Activity.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VK_LOCK");
            Log.d("ffmpeg4android", "Acquire wake lock");
            wakeLock.acquire();

            // The start time is the left thumb in mm:ss form, as the slice listener shows it.
            String startTime = formatTime(seekBar.getLeftProgress(), true);
            // Example: a left thumb of 5000 and a trimDuration of 15000 give -ss 00:05 and -t
            // 00:15, a 15 s clip starting at 5 s.
            String duration = formatTime(AppGlobals.trimDuration, true);
            // Fixed output settings: 352x288 frames at 20 fps and a 400k video bitrate, with AAC
            // audio in mono at 8000 Hz and 24k.
            String vSize = "352x288";
            String vBitrate = "400k";
            String vFrameRate = "20";
            String aCodec = "aac";
            String aStrict = "experimental";
            String aSamplingRate = "8000";
            String aChannels = "1";
            String aBitrate = "24k";

            // -y overwrites an existing output file. -ss and -t come after -i, so ffmpeg applies
            // them as output options while reading the copied input. The result goes to the
            // VideoConvertor folder under outputName.
            String[] complexCommand = {"ffmpeg", "-y", "-i", outputFilePath, "-r",
                    vFrameRate, "-s", vSize, "-b", vBitrate, "-acodec", aCodec,
                    "-strict", aStrict, "-ac", aChannels, "-ar", aSamplingRate, "-ab",
                    aBitrate, "-ss", startTime, "-t", duration,
                    Environment.getExternalStorageDirectory().getPath() + "/VideoConvertor/" + outputName };

            // A readable, space-separated form of the command. Example: ["ffmpeg", "-y"] becomes
            // "[ffmpeg, -y]", then "ffmpeg -y". ffmpeg itself gets the array, so paths keep their
            // spaces and commas.
            ffmpegCommand = Arrays.toString(complexCommand);
            ffmpegCommand =    ffmpegCommand.substring(1, ffmpegCommand.length() - 1);
            ffmpegCommand = ffmpegCommand.replaceAll(",", "");
            LoadJNI vk = new LoadJNI();


            try {
                // Runs ffmpeg with appFilesDir as its working folder; the log is copied to
                // outputDir only when run returns without throwing.
                vk.run(complexCommand, appFilesDir, getApplicationContext());
                ConverterUtils.copyFileToFolder(logFilePath, outputDir);

            } catch (CommandValidationException e) {
                Log.e("ffmpeg4android", "vk run exeption.", e);
                commandFailed = true;
            } catch (Throwable e) {
                Log.e("ffmpeg4android", "vk run exeption.", e);
            } finally {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                } else {
                    Log.i("ffmpeg4android", "Wake lock is already released, doing nothing");
                }
            }
            Log.i("ffmpeg4android", "doInBackground finished");

            // onPostExecute decides the outcome from commandFailed and the log, not from this
            // value.
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... data) {
        }

        @SuppressLint("NewApi")
        @Override
        protected void onPostExecute(Integer result) {


            Log.i("ffmpeg4android", "onPostExecute");
            super.onPostExecute(result);


            // Already on the UI thread here, since onPostExecute runs there.
            final String status = commandFailed ? "Command Vaidation Failed" : ConverterUtils.getStatusFromLog(logFilePath);

            // runOnUiThread called from the UI thread runs the block at once.
            runOnUiThread(new Runnable() {

                @Override
                @SuppressLint("NewApi")
                @TargetApi(16)
                public void run() {

                    Toast.makeText(Convert_Video.this, status, Toast.LENGTH_LONG).show();

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Opens Album with CLEAR_TOP and closes this screen whether or not the
                    // conversion worked.
                    Intent back = new Intent(Convert_Video.this, Album.class);
                    back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(back);
                    // The extra hint appears only when the log status is exactly this text.
                    if (status.equals("Transcoding Status: Failed")) {
                        Toast.makeText(Convert_Video.this, "Check: " + logFilePath + " for more information.",
                                Toast.LENGTH_LONG).show();


                    }
                }
            });
        }

        @Override
        protected void onPreExecute() {
            // A full-screen dialog in the app theme that shows the output name and an ad.
            progressDialog = new Dialog(Convert_Video.this, R.style.AppTheme);
            progressDialog.setContentView(R.layout.dialog_process);
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);

            TextView outputNameText = progressDialog.findViewById(R.id.Process);
            // Example: with .mp4 chosen, the name is "convert", then the current time in ms, then
            // ".mp4", so each run writes a new file.
            outputName = "convert"+System.currentTimeMillis()+AppGlobals.outputExtension;
            outputNameText.setText(outputName);
            LinearLayout adviewer_layout = progressDialog.findViewById(R.id.adviewer);
            NativeExpressAdView banner = progressDialog.findViewById(R.id.adView);

            AppGlobals.loadDialogAd(getApplication(), adviewer_layout, banner);
            progressDialog.show();

        }

        @Override
        protected void onCancelled() {
            // Only logs the cancellation.
            Log.i("ffmpeg4android", "onCancelled");
            super.onCancelled();
        }

    }

}
