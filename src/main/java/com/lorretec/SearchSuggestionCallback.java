/*
 * HTTP callback for search suggestions. It reads the response body as a string, parses it as a
 * JSON object, gathers the name of each entry in its data array, and posts that list to the search
 * screen's handler.
 */
package com.lorretec;

import com.github.tvbox.osc.ui.activity.SearchActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import okhttp3.Response;

public final class SearchSuggestionCallback extends HttpCallback<String> {
    public final SearchActivity activity;

    public SearchSuggestionCallback(SearchActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(HttpResult<String> result) {
        // Any failure, such as a missing data array or a missing name field, is caught and
        // printed, and then no suggestions are posted.
        try {
            final ArrayList arrayList = new ArrayList();
            // Collects the suggested names with brackets and dashes stripped
            for (JsonElement jsonElement : JsonParser.parseString(result.body).getAsJsonObject().get("data").getAsJsonArray()) {
                // Example: " 《Foo-Bar》 " is trimmed to "《Foo-Bar》" and then becomes "FooBar".
                arrayList.add(((JsonObject) jsonElement).get("name").getAsString().trim().replaceAll("<|>|《|》|-", ""));
            }
            // The list is handed to the activity's handler in a task runnable rather than used
            // directly on the callback's thread.
            this.activity.handler.post(new TaskRunnable(9, this, arrayList));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final String convertResponse(Response response) throws Throwable {
        // Reads the whole response body into memory as one string.
        return response.body().string();
    }
}
