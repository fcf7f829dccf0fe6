/*
 * Parses a JSON string into a Skin with Gson, filling image and name by key.
 */
package app.data.converter;

import com.google.gson.Gson;

import renvanix.skn.mncrft.ui.adapters.Skin;

/**
 * Reads back the skin JSON that the DAO stores.
 */
public final class Converters {
    public Skin toSkin(String json) {
        return new Gson().fromJson(json, Skin.class);
    }
}
