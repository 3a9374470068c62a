package unnamed;

import android.app.Activity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File and log helpers for the conversion screen. */
public class ConverterUtils {
    static final String STATUS_FAILED = "Transcoding Status: Failed";
    static final String STATUS_FINISHED = "Transcoding Status: Finished OK";

    /** Copies the file into the folder under its own name, replacing an older copy. */
    public static void copyFileToFolder(String file, String folder) {
        File source = new File(file);
        try {
            Files.copy(source.toPath(), new File(folder, source.getName()).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            android.util.Log.e("ConverterUtils", "copy failed: " + file, e);
        }
    }

    public static void initWorkFolder(Activity activity, String folder) {
        new File(folder).mkdirs();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /**
     * ffmpeg ends a good run with its stats line ("video:... muxing overhead: ..."); a failed one
     * ends with "Conversion failed!" or an error line and no stats line. A missing log is a
     * failure.
     */
    public static String getStatusFromLog(String logPath) {
        String log;
        try {
            log = new String(Files.readAllBytes(new File(logPath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return STATUS_FAILED;
        }
        if (log.contains("Conversion failed!") || !log.contains("muxing overhead")) {
            return STATUS_FAILED;
        }
        return STATUS_FINISHED;
    }
}
