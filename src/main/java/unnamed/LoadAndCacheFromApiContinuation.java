/*
 * Holds the suspended state of loadAndCacheFromApi: the last resumed result, a saved preloader and
 * a label.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.account.api.utils.CountryListPreloader", f = "CountryListPreloader.kt", l = {25, 26}, m = "loadAndCacheFromApi")
public final class LoadAndCacheFromApiContinuation extends ContinuationImpl5 {

    public Object result;

    public CountryListPreloader savedPreloader;

    public final CountryListPreloader outerPreloader;

    public int label;

    public LoadAndCacheFromApiContinuation(CountryListPreloader outerPreloader, Continuation<? super LoadAndCacheFromApiContinuation> continuation) {
        super((Continuation) continuation);
        this.outerPreloader = outerPreloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and then re-enters loadAndCacheFromApi with this same object,
        // so its saved state is handed back to that method.
        this.label |= 0x80000000;
        return CountryListPreloader.loadAndCacheFromApi(this.outerPreloader, this);
    }
}
