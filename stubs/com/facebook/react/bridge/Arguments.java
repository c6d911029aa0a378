// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// makes the maps and arrays passed between Java and JS, here plain Java ones.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Arguments {
    public static WritableMap createMap() {
        return new PlainMap();
    }

    public static WritableArray createArray() {
        return new PlainArray();
    }

    private static final class PlainMap implements WritableMap {
        private final HashMap<String, Object> mMap = new HashMap<>();

        @Override
        public String getString(String name) {
            return (String) mMap.get(name);
        }

        @Override
        public boolean getBoolean(String name) {
            return (Boolean) value(name);
        }

        @Override
        public double getDouble(String name) {
            return ((Number) value(name)).doubleValue();
        }

        private Object value(String name) {
            Object value = mMap.get(name);
            if (value == null) {
                throw new IllegalArgumentException("No value for key " + name);
            }
            return value;
        }

        @Override
        public HashMap<String, Object> toHashMap() {
            return new HashMap<>(mMap);
        }

        @Override
        public void putString(String key, String value) {
            mMap.put(key, value);
        }

        @Override
        public void putDouble(String key, double value) {
            mMap.put(key, value);
        }
    }

    private static final class PlainArray implements WritableArray {
        private final List<ReadableMap> mList = new ArrayList<>();

        @Override
        public int size() {
            return mList.size();
        }

        @Override
        public ReadableMap getMap(int index) {
            return mList.get(index);
        }

        @Override
        public void pushMap(ReadableMap map) {
            mList.add(map);
        }
    }
}
