// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// a Context that holds the native modules of the packages and the JS modules. With no JS to run, the
// one JS module the Java side calls, DeviceEventManagerModule.RCTDeviceEventEmitter, records what is
// emitted; getEmittedEvents() reads it back.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    private final Map<Class<?>, NativeModule> mNativeModules;
    private final List<EmittedEvent> mEmittedEvents;
    private final DeviceEventManagerModule.RCTDeviceEventEmitter mDeviceEventEmitter;

    public ReactContext(Context base) {
        super(base);
        mNativeModules = Collections.synchronizedMap(new LinkedHashMap<>());
        mEmittedEvents = new CopyOnWriteArrayList<>();
        mDeviceEventEmitter = (eventName, data) -> mEmittedEvents.add(new EmittedEvent(eventName, data));
    }

    /** A context on another base that shares the modules and the events of {@code shared}. */
    protected ReactContext(Context base, ReactContext shared) {
        super(base);
        mNativeModules = shared.mNativeModules;
        mEmittedEvents = shared.mEmittedEvents;
        mDeviceEventEmitter = shared.mDeviceEventEmitter;
    }

    /** Used by ReactInstanceManager to register what the packages make. */
    public void addNativeModules(List<NativeModule> modules) {
        for (NativeModule module : modules) {
            mNativeModules.put(module.getClass(), module);
        }
    }

    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        NativeModule module = mNativeModules.get(nativeModuleInterface);
        if (module == null) {
            synchronized (mNativeModules) {
                for (NativeModule candidate : mNativeModules.values()) {
                    if (nativeModuleInterface.isInstance(candidate)) {
                        module = candidate;
                        break;
                    }
                }
            }
        }
        if (module == null) {
            throw new IllegalArgumentException(nativeModuleInterface.getName() + " is not in any package");
        }
        return nativeModuleInterface.cast(module);
    }

    public <T> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            return jsInterface.cast(mDeviceEventEmitter);
        }
        throw new IllegalArgumentException(jsInterface.getName() + " is not a JS module of the stand-in");
    }

    /** The events emitted through RCTDeviceEventEmitter, oldest first. */
    public List<EmittedEvent> getEmittedEvents() {
        return new ArrayList<>(mEmittedEvents);
    }

    public static final class EmittedEvent {
        public final String name;
        public final Object data;

        EmittedEvent(String name, Object data) {
            this.name = name;
            this.data = data;
        }
    }
}
