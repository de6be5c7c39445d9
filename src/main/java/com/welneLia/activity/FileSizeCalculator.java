/*
 * Sums the byte sizes of a set of file and content URIs and reports the total in whole megabytes.
 * getTotalSizeInMegabytes walks the set and asks getFileSize for each URI. getFileSize sends file
 * URIs to a path-based lookup and content URIs to the content resolver, and throws for any other
 * scheme.
 */
package com.welneLia.activity;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;

class FileSizeCalculator {

    /**
     * Any exception, including an unsupported scheme, ends the loop and returns whatever was
     * summed before it. HashSet order is unspecified, so which URIs were counted first can vary.
     */
    public static long getTotalSizeInMegabytes(HashSet<Uri> uris, ContentResolver contentResolver) {
        long totalSize = 0;
        try {
            for (Uri uri : uris) {
                totalSize += getFileSize(uri, contentResolver);
            }
        } catch (Exception e){}
        // Integer division truncates. Example: 3,500,000 bytes / 1,048,576 = 3 MB, and any total
        // under 1 MB gives 0.
        return totalSize / (1024 * 1024);
    }

    private static long getFileSize(Uri uri, ContentResolver contentResolver) {
        String scheme = uri.getScheme();
        if ("file".equals(scheme)) {
            return getFileSizeFromFileUri(uri.getPath());
        } else if ("content".equals(scheme)) {
            return getContentFileSize(uri, contentResolver);
        } else {
            throw new IllegalArgumentException("Unsupported URI scheme: " + scheme);
        }
    }

    private static long getFileSizeFromFileUri(String filePath) {
        // FileChannel and Paths exist only from API 26. Older devices use File.length, which
        // returns 0 for a missing file instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Path path = Paths.get(filePath);
            try (FileChannel fileChannel = FileChannel.open(path)) {
                return fileChannel.size();
            } catch (IOException e) {
                throw new RuntimeException("Error reading file size", e);
            }
        } else {
            File file = new File(filePath);
            return file.length();
        }
    }

    private static long getContentFileSize(Uri uri, ContentResolver contentResolver) {
        try (ParcelFileDescriptor fileDescriptor = contentResolver.openFileDescriptor(uri, "r")) {
            // getStatSize returns -1 when the provider cannot report a size, and that value is
            // added to the total as is.
            return fileDescriptor.getStatSize();
        } catch (IOException e) {
            throw new RuntimeException("Error reading content size", e);
        }
    }
}
