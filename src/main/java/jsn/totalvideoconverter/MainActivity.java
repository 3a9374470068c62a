/*
 * Lists the videos in the external media store with name, length, size and a small thumbnail, and
 * hands the tapped one to Convert_Video. loadVideos runs one query and keeps the cursor in a
 * field. VideoListAdapter and the click listener both move that cursor to a row before reading
 * from it. On a tap, the name, the shown duration and the file path go into AppGlobals, which
 * Convert_Video reads in onCreate, and this screen closes.
 */
package jsn.totalvideoconverter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.Thumbnails;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AppGlobals;

public class MainActivity extends Activity {
    ImageView backButton;
    private Cursor cursor;
    Bitmap thumbnail;
    ListView videoList;
    int videoCount;
    private int columnIndex;

    @SuppressLint("NewApi")
    private void loadVideos() {

        System.gc();

        String[] proj = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_ADDED
        };

        // managedQuery ties the cursor to this activity's lifecycle. There is no selection and no
        // sort order, so rows come in the provider's default order, and list positions are cursor
        // positions.
        this.cursor = managedQuery(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);

        // getCount returns this value, which is fixed when the query runs.
        videoCount = cursor.getCount();
        videoList = findViewById(R.id.lv_video);
        videoList.setAdapter(new VideoListAdapter(getApplicationContext()));
        videoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                System.gc();

                // columnIndex is a field shared with the adapter, so it is looked up again right
                // before each read.
                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                cursor.moveToPosition(position);
                AppGlobals.videoName = cursor.getString(columnIndex);


                TextView tv_videoduration = v.findViewById(R.id.tv_videoduration);
                // The duration is taken from the tapped row's text, so it is the formatted mm:ss
                // string, not milliseconds.
                AppGlobals.videoDuration = tv_videoduration.getText().toString();

                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                cursor.moveToPosition(position);
                AppGlobals.videoPath = cursor.getString(columnIndex);


                // SINGLE_TOP reuses a Convert_Video already at the top of the task instead of
                // starting another.
                Intent intent = new Intent(MainActivity.this, Convert_Video.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
                MainActivity.this.finish();
            }
        });

    }

    class VideoListAdapter extends BaseAdapter {
        LayoutInflater inflater;
        Context context;

        public VideoListAdapter(Context c) {
            this.context = c;
            inflater = (LayoutInflater) c.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Reads the cursor's current row, so callers must move the cursor first.
         */
        private int getIntColumn(Cursor c, String columnName) {
            return c.getInt(c.getColumnIndexOrThrow(columnName));
        }

        /**
         * Example: a DURATION of 90000 ms gives "01:30".
         */
        private String getColumnText(Cursor c, String columnName) {
            return Convert_Video.formatTime(getIntColumn(c, columnName), true);
        }

        @Override
        public int getCount() {

            return videoCount;
        }

        @Override
        public Object getItem(int position) {

            return position;
        }

        @Override
        public long getItemId(int position) {

            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.video_image_view, null);

            }
            columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            cursor.moveToPosition(position);
            String name = cursor.getString(columnIndex);

            // Rows whose display name starts with "trim" are not filled in, but they still count
            // in getCount; they get a fresh row, so a recycled one keeps no other video's data.
            if (!name.startsWith("trim")) {
                TextView tv_videoname = convertView.findViewById(R.id.tv_videoname);
                tv_videoname.setText(name);

                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                cursor.moveToPosition(position);

                TextView tv_videoduration = convertView.findViewById(R.id.tv_videoduration);
                tv_videoduration.setText(getColumnText(cursor, MediaStore.Video.Media.DURATION));

                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
                cursor.moveToPosition(position);
                // SIZE holds bytes, and dividing by 1048576 gives MB. Example: 5242880 bytes shows
                // as "SIZE:5.00MB". String.format uses the default locale, so the decimal mark may
                // be a comma.
                float sizeInMB = Float.parseFloat(cursor.getString(columnIndex));
                sizeInMB = sizeInMB / (1024.0f * 1024.0f);
                TextView tv_videosize = convertView.findViewById(R.id.tv_videosize);
                tv_videosize.setText("SIZE:" + String.format("%.2f", sizeInMB) + "MB");


                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                cursor.moveToPosition(position);
                String videopath = cursor.getString(columnIndex);
                ImageView iv_img_video = convertView.findViewById(R.id.iv_img_video);


                /* creates a bitmap for the thumb nail image */
                thumbnail = ThumbnailUtils.createVideoThumbnail(videopath, Thumbnails.MICRO_KIND);
                /* sets the decoded bitmap into the image view. */
                iv_img_video.setImageBitmap(thumbnail);
            } else {
                convertView = inflater.inflate(R.layout.video_image_view, null);
            }
            return convertView;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Back just closes the list.
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RelativeLayout adContainer = findViewById(R.id.adView_container);
        AppGlobals.loadContainerAd(MainActivity.this,adContainer);
        loadVideos();

        backButton = findViewById(R.id.btnBack_video);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Destroys the shared ad view kept in AppGlobals when this screen ends.
        if (AppGlobals.adView != null) {
            AppGlobals.adView.destroy();
        }
        super.onDestroy();
    }

}
