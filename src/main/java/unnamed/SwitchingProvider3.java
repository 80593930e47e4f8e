/*
 * A provider that chooses what to build from the id it was given. With id 0 it builds the SDK
 * database from the SdkContext supplied by the dependency provider. With any other id it builds an
 * UploadingFileAdapter for a fragment's view lifecycle. Each get builds a new object.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.fensanix.sdk.db.SdkDb;

import java.util.Objects;

public final class SwitchingProvider3
  implements Provider2
{
  public final Provider2 dependency;
  public final Object kind;
  public final int owner;
  
  public SwitchingProvider3(Object module, Provider2 provider, int id)
  {
    owner = id;
    kind = module;
    dependency = provider;
  }
  
  @Override
  public final Object get()
  {
    // Only 0 is checked explicitly, and every other id falls to the adapter branch, which casts
    // kind to CachedSettingsIo.
    switch (owner)
    {
    case 0: 
      ResultKt dbModule = (ResultKt)kind;
      SdkContext sdkContext = (SdkContext)dependency.get();
      Objects.requireNonNull(dbModule);
      Checks.requireNonNullParam(sdkContext, "sdkContext");
      // The database takes the application context from sdkContext and a fixed file name, so every
      // build opens the same database file.
      return (SdkDb)DatabaseBuilders.databaseBuilder(sdkContext.appContext, SdkDb.class, "jivo-sdk-db").build();
    default: 
      CachedSettingsIo fragmentModule = (CachedSettingsIo)kind;
      Provider2 viewModelProvider = dependency;
      Objects.requireNonNull(fragmentModule);
      Checks.requireNonNullParam(viewModelProvider, "viewModelProvider");
      // getViewLifecycleOwner throws IllegalStateException when the fragment's view does not
      // exist, so this branch needs get to be called while that view is alive.
      LifecycleOwner viewLifecycleOwner = ((Fragment)fragmentModule.fragment).getViewLifecycleOwner();
      Checks.checkExpressionValue(viewLifecycleOwner, "fragment.viewLifecycleOwner");
      return new UploadingFileAdapter(viewLifecycleOwner, viewModelProvider);
    }
  }
}
