package com.cyvevo.api.net.tools;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Request bodies built from files.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * The file at path as a multipart form part called name, with its file name.
     */
    public static MultipartBody.Part getPart(String name, String mediaType, String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
    }
}
