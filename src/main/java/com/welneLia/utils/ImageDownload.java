package com.welneLia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ImageDownload {

    /**
     * Returns null when the connection fails, the status is not 200, or the data can't be decoded.
     * Network I/O runs on the calling thread.
     */
    public Bitmap downloadImage(String url) {
        // Initialize a new BitmapFactory.Options object
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 1 decodes at full resolution, with no downscaling.
        options.inSampleSize = 1;

        Bitmap bitmap = null;

        try {
            // Download image from url
            InputStream inputStream = getHttpConnection(url);

            // Convert the input stream to a bitmap
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);

            // Close the input stream
            if (inputStream != null) {
                inputStream.close();
            }
        }
        catch ( IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /*
       Establishes an HTTP connection.
    */
    public InputStream getHttpConnection(String urlString)
            throws IOException {
        // Returns null instead of throwing for any non-200 status or exception after
        // openConnection, including a non-HTTP URL failing the cast. Only a malformed URL or an
        // openConnection failure propagates. The caller owns and must close the returned stream.
        InputStream inputStream = null;
        int response;

        // Prepare a url object from given image url string
        URL url = new URL(urlString);

        // Create a url connection to the give image url
        URLConnection urlConnection = url.openConnection();

        try {
            // Convert to HttpURLConnection
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;

            // Make GET request
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.connect();

            response = httpURLConnection.getResponseCode();

            // Check for OK response code
            if (response == HttpURLConnection.HTTP_OK) {
                inputStream = httpURLConnection.getInputStream();
            } else {
                httpURLConnection.disconnect();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).disconnect();
            }
        }

        // Return input stream
        return inputStream;
    }
}
