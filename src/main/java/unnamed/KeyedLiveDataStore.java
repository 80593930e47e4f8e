/*
 * Holds one backing collection whose type the constructor picks from a mode number; each method
 * casts that collection to the type it needs. The LiveData methods keep one MutableLiveData per
 * key in a ConcurrentHashMap, writing on the main thread directly and posting from other threads.
 * getFloat reads a two-level HashMap of float arrays.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class KeyedLiveDataStore {
	public Object store;

	/**
	 * getOrCreateLiveData and setValue need mode 3, and getFloat needs mode 1; any other mode
	 * makes their cast throw ClassCastException.
	 */
	public KeyedLiveDataStore(int i) {
		switch (i) {
			case 1:
				this.store = new HashMap();
				return;
			case 3:
				this.store = new ConcurrentHashMap();
				return;
			default:
				this.store = new ArrayDeque();
				return;
		}
	}

	public final LiveData getOrCreateLiveData(Object obj, Object obj2) {
		MutableLiveData valueLiveData = (MutableLiveData) ((ConcurrentHashMap) this.store).get(obj);
		// The second argument seeds only a newly created entry; an existing LiveData is returned
		// with its value unchanged.
		if (valueLiveData == null) {
			valueLiveData = new MutableLiveData<>();
			if (isMainThread()) {
				valueLiveData.setValue(obj2);
			} else {
				// postValue applies the value later on the main thread, so a new LiveData read at
				// once off the main thread may not hold it yet.
				valueLiveData.postValue(obj2);
			}
			((ConcurrentHashMap) this.store).put(obj, valueLiveData);
		}
		return valueLiveData;
	}

	public final float getFloat(Object obj, String str) {
		float[] fArr;
		HashMap hashMap2 = (HashMap) this.store;
		if (!hashMap2.containsKey(obj)) {
			return Float.NaN;
		}
		HashMap hashMap3 = (HashMap) hashMap2.get(obj);
		// Returns NaN when the outer key, inner map, inner key or array is missing, or when the
		// array is empty. For example, an inner entry of {2.5f, 7f} yields 2.5f.
		return (hashMap3 == null || !hashMap3.containsKey(str) || (fArr = (float[]) hashMap3.get(str)) == null || fArr.length <= 0) ? Float.NaN : fArr[0];
	}

	public final boolean isMainThread() {
		return Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread());
	}

	public final void setValue(Object obj, Object obj2) {
		MutableLiveData valueLiveData = (MutableLiveData) ((ConcurrentHashMap) this.store).get(obj);
		if (valueLiveData == null) {
			valueLiveData = new MutableLiveData<>();
			((ConcurrentHashMap) this.store).put(obj, valueLiveData);
		}
		// Unlike getOrCreateLiveData, the value is written whether or not the entry already
		// existed.
		if (isMainThread()) {
			valueLiveData.setValue(obj2);
		} else {
			valueLiveData.postValue(obj2);
		}
	}
}
