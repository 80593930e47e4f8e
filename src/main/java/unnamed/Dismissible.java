package unnamed;

/**
 * Интерфейс `Dismissible` предоставляет метод для закрытия диалогов или окон.
 */
public interface Dismissible {

    /**
     * Закрывает диалог или окно.
     */
    void dismiss();
}
