package unnamed;

import android.os.Bundle;

public abstract class BaseActivity extends ActivityFragmentManagerProvider {

    public ViewModelResolver.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initialize runs before super.onCreate, so the base setup already sees its results.
        initialize();
        super.onCreate(savedInstanceState);
    }

    public abstract void initialize();
}
