package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Экран запуска с прогресс-баром и анимацией уменьшения иконки.
 */
public final class LaunchAppProgressFragment extends LaunchAppFragment {

    /**
     * Привязка представлений экрана.
     */
    public final LaunchAppBindingProvider binding;

    /**
     * Цвет фона.
     */
    public Integer backgroundColor = com.alvatra.bot.R.color.surface;

    /**
     * Длительность анимации уменьшения иконки.
     */
    public final long animationDuration = DurationKt.toDuration(400, DurationUnit.MILLISECONDS);

    public final int dotCount = 3;

    /**
     * Коэффициент для уменьшения размера иконки.
     */
    public final float iconScaleEnd = 0.55f;

    /**
     * Изначальный коэффициент размера иконки.
     */
    public final float iconScaleStart = 1f;

    /**
     * Конструктор для инициализации зависимостей.
     *
     * @param viewModelFactory Фабрика для создания [ViewModel].
     * @param callback Колбек для передачи результатов.
     * @param alertDialog Диалог для отображения сообщений.
     * @param binding Привязка представлений экрана.
     * @param notificationPermission Сценарий запроса разрешения на уведомления.
     */
    public LaunchAppProgressFragment(
            ViewModelFactory viewModelFactory,
            LaunchAppCallback callback,
            FragmentDialogFactory alertDialog,
            LaunchAppBindingProvider binding,
            NotificationPermissionUseCase notificationPermission
    ) {
        super(viewModelFactory, callback, alertDialog, binding, notificationPermission);
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(alertDialog, "alertDialog");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(notificationPermission, "notificationPermissionUseCase");
        // Kept here as well as in the superclass, so this class can read the concrete binding
        // type.
        this.binding = binding;
    }

    /**
     * Запускает анимацию уменьшения иконки и настраивает прогресс-бар.
     *
     * @param view Созданное представление.
     * @param savedInstanceState Сохранённое состояние.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The progress bar starts fully transparent.
        binding.getProgressBar().setAlpha(0f);
        // Scale is reset to full size before animating, so the shrink always starts from 1, even
        // when the view is reused.
        binding.getProgressInnerImage().setScaleX(iconScaleStart);
        binding.getProgressInnerImage().setScaleY(iconScaleStart);
        ViewPropertyAnimator animator = binding.getProgressInnerImage()
                .animate()
                .scaleX(iconScaleEnd)
                .scaleY(iconScaleEnd);
        Intrinsics.checkNotNullExpressionValue(animator, "binding.progressInnerIma\u2026End).scaleY(iconScaleEnd)");
        // Shrinks the icon from 1 to 0.55 over 400 ms. The end action runs only after the
        // animation finishes.
        ViewUtils.applyDuration(
                animator,
                animationDuration
        ).withEndAction(new FragmentEndAction(this, 3)).start();
        // Switched to determinate mode, so progress shows actual values instead of spinning.
        binding.getProgressBar().setIndeterminate(false);
    }

    @Override
    public void onDestroyView() {
        // A view destroyed while the icon still shrinks cancels the shrink, so its end action
        // (which reads the binding) does not run on a destroyed view.
        binding.getProgressInnerImage().animate().cancel();
        super.onDestroyView();
    }

    @Override
    public final Integer getStatusBarColor() {
        return backgroundColor;
    }

    @Override
    public final ViewContract getBinding() {
        return binding;
    }

}
