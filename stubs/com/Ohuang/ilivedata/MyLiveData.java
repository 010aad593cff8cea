/*
 * Replacement of the ILiveData library's MyLiveData (com.Ohuang.ilivedata), written for this
 * project: an event bus with one MutableLiveData per key.
 */
package com.Ohuang.ilivedata;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class MyLiveData {
    private static final MyLiveData INSTANCE = new MyLiveData();
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static MyLiveData getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new MutableLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) data;
    }
}
