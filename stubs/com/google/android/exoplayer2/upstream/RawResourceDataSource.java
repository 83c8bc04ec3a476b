package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer 2.x (not served at a line that fits; a device/renderer cannot run here): RawResourceDataSource. open checks the
 * "rawresource:///<id>" uri and that the raw resource exists; nothing is read.
 */
public class RawResourceDataSource {
    public static final String RAW_RESOURCE_SCHEME = "rawresource";
    private final Resources resources;
    private Uri uri;

    public RawResourceDataSource(Context context) {
        resources = context.getResources();
    }

    public static Uri buildRawResourceUri(int rawResourceId) {
        return Uri.parse(RAW_RESOURCE_SCHEME + ":///" + rawResourceId);
    }

    public long open(DataSpec dataSpec) throws RawResourceDataSourceException {
        uri = dataSpec.uri;
        if (!RAW_RESOURCE_SCHEME.equals(uri.getScheme())) throw new RawResourceDataSourceException("URI must use scheme " + RAW_RESOURCE_SCHEME);
        try {
            // getResourceName only confirms that the id exists; ExoPlayer opens the resource
            // itself.
            resources.getResourceName(Integer.parseInt(uri.getLastPathSegment()));
        } catch (NumberFormatException e) {
            throw new RawResourceDataSourceException("Resource identifier must be an integer.");
        } catch (Resources.NotFoundException e) {
            throw new RawResourceDataSourceException(e.getMessage());
        }
        // Always -1 here and nothing is read; ExoPlayer returns the bytes left to read.
        return -1;
    }

    public Uri getUri() {
        return uri;
    }

    public static class RawResourceDataSourceException extends IOException {
        public RawResourceDataSourceException(String message) {
            super(message);
        }
    }
}
