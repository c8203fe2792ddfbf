// Stand-in for Google Analytics' hit builders (an analytics service): build() gives the hit's fields.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders
{
    public static class ScreenViewBuilder
    {
        public Map<String, String> build()
        {
            // Empty in this stub, unlike Analytics, whose screen-view hit carries its hit type.
            return new HashMap<String, String>();
        }
    }

    public static class EventBuilder
    {
        private final Map<String, String> fields = new HashMap<String, String>();

        public EventBuilder setCategory(String category)
        {
            fields.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action)
        {
            fields.put("action", action);
            return this;
        }

        public Map<String, String> build()
        {
            return new HashMap<String, String>(fields);
        }
    }
}
