/*
 * LiveData with a no-value and an initial-value constructor. Its j and l overrides only forward to
 * LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ValueLiveData<T> extends LiveData<T>
{
	public ValueLiveData() {
	}
	
	public ValueLiveData(final T t) {
		super(t);
	}
	
	@Override
	public void j(final T t) {
		super.j(t);
	}
	
	@Override
	public void l(final T t) {
		super.l(t);
	}
}
