/*
 * Checks getStatusFromLog on four logs: a missing file, one ending with Conversion failed!, one
 * with an output-format error and no stats line, and a successful run whose stats line contains
 * muxing overhead and is followed by more output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConverterUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String status(String log) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), log.getBytes());
        return ConverterUtils.getStatusFromLog(file.getPath());
    }

    @Test
    public void statusComesFromWhatFfmpegWrote() throws Exception {
        assertEquals("Transcoding Status: Failed",
                ConverterUtils.getStatusFromLog(new File(folder.getRoot(), "none.log").getPath()));
        assertEquals("Transcoding Status: Failed", status("Input #0, mov,mp4\n"
                + "[mpeg @ 0x1] Unsupported audio codec.\nConversion failed!\n"));
        assertEquals("Transcoding Status: Failed", status("Input #0, mov,mp4\n"
                + "[NULL @ 0x1] Unable to find a suitable output format for 'out'\nout: Invalid argument\n"));
        // Success needs only the muxing overhead text somewhere in the log, so lines after the
        // stats line do not change the result.
        assertEquals("Transcoding Status: Finished OK", status("Output #0, matroska\n"
                + "video:51kB audio:6kB subtitle:0kB other streams:0kB global headers:0kB muxing overhead: 3.1%\n"
                + "[aac @ 0x1] Qavg: 3.4\n"));
    }
}
