/*
 * Abstract activity base whose onCreate calls the subclass initialize hook first and the platform
 * onCreate second; it also holds a public view-model factory.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so anything set up here is already in place when the
        // superclass creation steps run.
        initialize();
        super.onCreate(savedInstanceState);
    }

    public abstract void initialize();
}
