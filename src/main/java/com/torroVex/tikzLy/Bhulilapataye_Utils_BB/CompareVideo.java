package com.torroVex.tikzLy.Bhulilapataye_Utils_BB;

import java.io.File;
import java.util.Comparator;

// Orders files by last modification time, newest first.
public class CompareVideo implements Comparator<File> {
    /**
     * Stateless, so one shared instance serves every sort.
     */
    public static final CompareVideo compareVideo = new CompareVideo();

    @Override
    public final int compare(File file, File other) {
        // Arguments are swapped so a larger timestamp sorts first.
        return Long.compare(other.lastModified(), file.lastModified());
    }
}
