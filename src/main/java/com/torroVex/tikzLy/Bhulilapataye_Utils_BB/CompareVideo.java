package com.torroVex.tikzLy.Bhulilapataye_Utils_BB;

import java.io.File;
import java.util.Comparator;

// Orders files by last modification time, newest first.
public class CompareVideo implements Comparator {
    /**
     * Stateless, so one shared instance serves every sort.
     */
    public static final CompareVideo compareVideo = new CompareVideo();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped so a larger timestamp sorts first; throws ClassCastException for
        // anything but File.
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
