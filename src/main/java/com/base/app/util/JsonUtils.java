/*
 * Reads asset files as UTF-8 text and parses JSON into a given class with the shared Gson
 * instance.
 */
package com.base.app.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.common.GsonHolder;

public class JsonUtils {

    /**
     * The text of an asset file, "" when it can't be read.
     */
    public static String readAssetFile(String name, Context context) {
        // Copies the stream in 8 KB chunks until read returns -1, then decodes the bytes as UTF-8.
        // Try-with-resources closes the stream either way, and any IOException, including a
        // missing asset, gives the empty string.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GsonHolder.getGson().fromJson(json, type);
    }
}
