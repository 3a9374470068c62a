/*
 * Shows, sorted by name, the files whose names begin with convert in the VideoConvertor folder on
 * external storage, one simple text row each.
 */
package jsn.totalvideoconverter;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;

import java.io.File;
import java.util.Arrays;

/** Lists the converted videos: the files named convert* in the VideoConvertor folder. */
public class Album extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = new File(Environment.getExternalStorageDirectory(), "VideoConvertor")
                .list((dir, name) -> name.startsWith("convert"));
        // File.list gives null when the folder is missing or cannot be read, and an empty array
        // then gives an empty list instead of a crash in sort.
        if (names == null) {
            names = new String[0];
        }
        Arrays.sort(names);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
