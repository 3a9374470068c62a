/*
 * Builds a 160x120, 10 fps red source with a blue fill switched on from half the length (65 gives
 * 32.5 s), plus a sine tone, muxed into the named file. -shortest ends the output at the shorter
 * input, -y overwrites an older file, and a nonzero ffmpeg exit throws.
 */
package jsn.totalvideoconverter;

import java.io.File;

/** Makes small test videos with the machine's ffmpeg: red for the first half, blue after. */
final class TestVideos {
    static File make(File folder, String name, int seconds) throws Exception {
        File video = new File(folder, name);
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y",
                "-f", "lavfi", "-i", "color=c=red:size=160x120:rate=10:duration=" + seconds
                        + ",drawbox=c=blue:t=fill:enable='gte(t," + seconds / 2.0 + ")'",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", video.getPath())
                .inheritIO().start();
        if (ffmpeg.waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + video);
        }
        return video;
    }
}
