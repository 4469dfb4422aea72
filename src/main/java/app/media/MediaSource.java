package app.media;

import androidx.lifecycle.LiveData;

/**
 * Загружает файлы по ссылке с медиа сервера
 */
public interface MediaSource {

    /**
     * Кэширует livedata по пути и каждый следующий вызов возвращает один и тот же livedata
     * и все подписчики получат одинаковые данные
     *
     * @param path путь файла
     * @return LiveData, которые будет содержать текущее состояние ссылки
     */
    LiveData<MediaInfo> loadMedia(String path);
}
