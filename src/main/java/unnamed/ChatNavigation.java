/*
 * Declares the dialog, list and loading operations a chat screen's UI layer must implement.
 * Callers hand over handlers, and the implementation decides when to invoke them.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every show method takes its handlers as Function0 callbacks, except showInputDialog's onCancel,
 * which is a suspend function (a Function1 over a Continuation).
 */
public interface ChatNavigation {
    void hideAll();
    void showConfirmation(Function0<Unit> action);
    void showPrompt(String message, Function0<Unit> onPositive, Function0<Unit> onNegative);
    /**
     * number is a boxed Integer, so implementations must cope with null.
     */
    void showOptionDialog(String option1, Integer number, Function0<Unit> onSelect);
    void showChoiceDialog(Function0<Unit> onPositive, Function0<Unit> onNegative);
    void showInputDialog(String title, String placeholder, Function0<Unit> onSubmit, Function1<? super Continuation<? super Unit>, ?> onCancel);
    /**
     * The list is typed List<?>, so implementations must cast its elements to use them.
     */
    void showList(List<?> optionItems, Function0<Unit> action);
    void showItemDialog(String option1, Integer number, Function0<Unit> onSelect);
    void showActions(Function0<Unit> positiveAction, Function0<Unit> negativeAction);
    void showInfo(Function0<Unit> action);
    void showLoading(Function0<Unit> action);
    void dismissDialog();
    void hideLoading();
}
