/*
 * Answers every query, whatever the URI, selection, selection arguments or sort order, with one
 * row per file that ffprobe reads, in file-name order. The platform MediaStore provider instead
 * filters and sorts by those arguments.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * Stand-in for the device's MediaStore (authority "media"), which the host has not got: it answers
 * a video query with one row a video file in the folder it is given, the duration read with
 * ffprobe. Register it with the host: ShadowContentResolver.registerProviderInternal("media", ...).
 */
public class MediaProvider extends ContentProvider {
    private final File folder;

    public MediaProvider(File folder) {
        this.folder = folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] files = folder.listFiles(File::isFile);
        if (files == null) {
            return cursor;
        }
        Arrays.sort(files);
        long id = 1;
        for (File file : files) {
            Long duration = durationMs(file);
            if (duration == null) {
                continue; // not a media file
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                switch (column) {
                    case MediaStore.Video.Media._ID: row.add(id); break;
                    case MediaStore.Video.Media.DATA: row.add(file.getAbsolutePath()); break;
                    case MediaStore.Video.Media.DISPLAY_NAME: row.add(file.getName()); break;
                    case MediaStore.Video.Media.SIZE: row.add(file.length()); break;
                    case MediaStore.Video.Media.DURATION: row.add(duration); break;
                    case MediaStore.Video.Media.DATE_ADDED: row.add(file.lastModified() / 1000); break;
                    default: row.add(null);
                }
            }
            id++;
        }
        return cursor;
    }

    /** The file's length in ms as ffprobe reads it, or null when ffprobe reads no media in it. */
    private static Long durationMs(File file) {
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "csv=p=0", file.getAbsolutePath())
                    .redirectErrorStream(true).start();
            String line;
            try (BufferedReader out = new BufferedReader(new InputStreamReader(probe.getInputStream()))) {
                line = out.readLine();
            }
            if (probe.waitFor() != 0 || line == null) {
                return null;
            }
            return Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (IOException | NumberFormatException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Insert, delete and update throw here, while the platform MediaStore provider supports them.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
