package com.netcompss.loader;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import unnamed.CommandValidationException;

/**
 * Stand-in for the native ffmpeg library that the app was built with: it runs the command with
 * the machine's ffmpeg program instead, writing its output to the work folder's vk.log.
 */
public class LoadJNI {
    public void run(String[] command, String workFolder, Context context)
            throws CommandValidationException, IOException, InterruptedException {
        if (!command[0].equals("ffmpeg")) {
            throw new CommandValidationException("not an ffmpeg command");
        }
        new ProcessBuilder(command)
                .redirectErrorStream(true)
                .redirectOutput(new File(workFolder + "vk.log"))
                .redirectInput(new File("/dev/null"))
                .start()
                .waitFor();
    }
}
