package unnamed;

import android.util.Patterns;
import android.view.View;

public final class BindingObserver implements Observer {

    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        int i = kind;
        int i2 = 0;
        switch (i) {
            case 0:
                FragmentBinding fragmentBinding = (FragmentBinding) target;
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragmentBinding, "$this_initFlowCollectors");
                View depositBtn = fragmentBinding.depositBtn;
                Intrinsics.checkNotNullExpressionValue(depositBtn, "depositBtn");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (!it.booleanValue()) {
                    i2 = 8;
                }
                depositBtn.setVisibility(i2);
                return;
            default:
                MutableLiveData liveData = (MutableLiveData) target;
                String it2 = (String) value;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                PhoneForm.State state = (PhoneForm.State) liveData.getValue();
                PhoneForm.State newState = null;
                if (state != null) {
                    Intrinsics.checkNotNullExpressionValue(it2, "it");
                    String phoneNumber = StringsKt__StringsKt.trim(it2).toString();
                    Intrinsics.checkNotNullParameter(phoneNumber, "<this>");
                    // only the third flag (phone validity) is replaced; mask 11 keeps the others
                    newState = PhoneForm.State.copy$default(state, false, false, !StringsKt__StringsJVMKt.isBlank(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches(), false, 11);
                }
                liveData.setValue(newState);
        }
    }

    public BindingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
